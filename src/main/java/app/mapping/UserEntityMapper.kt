/*
 * Converts the locally stored user entity into a User and attaches the storage uuid.
 */
package app.mapping

import app.avatar.Avatar
import app.avatars.AvatarProvider
import app.blackbox.BlackBoxUserEntity
import app.country.CountryCatalog
import online.welrolor.User
import purchases.UserStorage

class UserEntityMapper(
    private val avatarsProvider: AvatarProvider,
    private val countryProvider: CountryCatalog,
    userStorage: UserStorage
) {

    /**
     * Read once when the mapper is built and reused for every user it maps.
     */
    private val uuid = userStorage.uuid

    fun map(userEntity: BlackBoxUserEntity): User {
        val isLoggedIn = userEntity.isLoggedIn
        val userId = userEntity.onlineId
        val userName = userEntity.name
        val premium = userEntity.isVip
        val country = countryProvider.findByCode(userEntity.countryCode)
        // An avatarId of 0 yields a default Avatar without a lookup; any other id goes to the
        // provider.
        val avatar = if (userEntity.avatarId == 0) {
            Avatar()
        } else {
            avatarsProvider.findById(userEntity.avatarId)
        }
        val dirty = userEntity.isDirty

        return User(uuid, userId, isLoggedIn, premium, dirty, userName, avatar, country)
    }
}
