/*
 * Shows only the wrapped provider's avatars flagged isSpecial, whatever their cost.
 */
package app.avatars

import app.avatar.Avatar

/**
 * Special avatar collection (unlockable via purchase)
 */
class PremiumAvatarProvider(
    private val allAvatarsProvider: AvatarProvider
) : AvatarProvider {
    /**
     * findById on a non-special id returns a random special avatar.
     */
    override fun getAll() = allAvatarsProvider.getAll().filter { it.isSpecial }

    override fun findById(id: Int): Avatar = AvatarProvider.AvatarProviderDefaults.findById(this, id)

    override fun getRandom(): Avatar = AvatarProvider.AvatarProviderDefaults.getRandom(this)
}
