/*
 * Gives only the avatars with a positive cost from the wrapped provider.
 */
package app.avatars

import app.avatar.Avatar

/**
 * Paid avatar collections (not premium)
 */
class PaidAvatarProvider(
    private val allAvatarsProvider: AvatarProvider
) : AvatarProvider {
    /**
     * Zero-cost specials such as ids 28 and 31 are left out.
     */
    override fun getAll() = allAvatarsProvider.getAll().filter { it.cost > 0 }

    override fun findById(id: Int): Avatar = AvatarProvider.AvatarProviderDefaults.findById(this, id)

    override fun getRandom(): Avatar = AvatarProvider.AvatarProviderDefaults.getRandom(this)
}
