/*
 * Defines avatar views, where lookups and random picks work only on each view's own getAll result.
 */
package app.avatars

import app.avatar.Avatar
import kotlin.random.Random

interface AvatarProvider {
    fun getAll(): List<Avatar>
    fun findById(id: Int): Avatar
    fun getRandom(): Avatar

    object AvatarProviderDefaults {
        fun findById(provider: AvatarProvider, id: Int): Avatar {
            // A missing id falls back to a random avatar from the same provider, so the result is
            // never null.
            return provider.getAll().firstOrNull { it.id == id } ?: provider.getRandom()
        }

        fun getRandom(provider: AvatarProvider): Avatar {
            val all = provider.getAll()
            // The seed comes from the current millisecond cut to Int, so calls within the same
            // millisecond pick the same index. An empty list throws.
            val random: Int = all.indices.random(Random(System.currentTimeMillis().toInt()))
            return all[random]
        }
    }
}
