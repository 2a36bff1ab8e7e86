/*
 * Narrows the wrapped provider to the avatars the user can use, based on ids kept in UserStorage.
 */
package app.avatars

import app.avatar.Avatar
import purchases.UserStorage

class UnlockedAvatarProvider(
    private val allAvatarsProvider: AvatarProvider,
    private val userStorage: UserStorage
) : AvatarProvider {
    private fun isAvailable(avatar: Avatar): Boolean {
        // A special avatar counts only when its id is in the stored list, even if it is free. A
        // non-special free one always counts, and any stored id counts too.
        return (!avatar.isSpecial && avatar.isFree()) || userStorage.intList.contains(avatar.id)
    }

    override fun getAll() = allAvatarsProvider.getAll().filter { isAvailable(it) }

    override fun findById(id: Int): Avatar = AvatarProvider.AvatarProviderDefaults.findById(this, id)

    override fun getRandom(): Avatar = AvatarProvider.AvatarProviderDefaults.getRandom(this)
}
