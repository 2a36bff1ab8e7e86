/*
 * Builds a User from the stored uuid, the catalog country for the default code, and VIP status
 * from the purchase delegate, whose members this class also exposes.
 */
package purchases

import app.country.CountryCatalog
import app.country.CountryCodeProvider
import app.delegates.PurchaseStateProvider

class UserStateProvider(
    userStorage: UserStorage,
    private val countryProvider: CountryCatalog,
    private val countryCodeProvider: CountryCodeProvider,
    private val userPurchasesDelegate: PurchaseStateProvider
) : PurchaseStateProvider by userPurchasesDelegate {

    /**
     * Read once at construction and reused by every buildState call.
     */
    private val userId = userStorage.uuid

    fun buildState(): online.welrolor.User {
        val countryCode = countryCodeProvider.defaultCountryCode()
        val country = countryProvider.findByCode(countryCode)
        return online.welrolor.User(
            uuid = userId,
            isVip = hasActivePurchase(),
            isLoggedIn = false,
            isDirty = false,
            country = country
        )
    }

}
