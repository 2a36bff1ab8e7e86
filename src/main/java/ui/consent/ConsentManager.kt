/*
 * Decides a numeric consent status, stores it in preferences and passes the user's ad consent to
 * each mediation SDK. requestConsent resolves a stored status of 1 by looking up the country.
 * accept stores 5 and calls grantConsent. grantConsent and revokeConsent set the same five SDK
 * flags to opposite values. Every status read and write uses the "consent_status" key.
 */
package ui.consent

import android.content.Context
import app.analytics.GameEventLogger
import app.analytics.Preferences
import app.analytics.resumeSafely
import app.country.CountryCodeProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.ironsource.mediationsdk.IronSource
import com.unity3d.ads.metadata.MetaData
import com.vungle.warren.Vungle
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentManager(
    private val context: Context,
    private val firebaseLogger: GameEventLogger,
    private val countryCodeProvider: CountryCodeProvider,
) {
    /**
     * Codes must match exactly, so a code in another letter case takes the status-3 branch.
     */
    private val euCountryCodes = listOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU",
        "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
        "SE", "GB"
    )

    // A status of 1 (the default) is resolved to 2 for countries in the list and to 3 elsewhere.
    suspend fun requestConsent(): Int =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation {
                // Registered before the body runs. On cancellation, status 2 is stored and offered
                // as the result.
                saveConsentStatus(2, context)
                cont.resumeSafely(2)
            }
            // The body runs synchronously and resumes at once. For example, a stored 5 is saved
            // again and returned as 5.
            val consentStatus = readConsentStatus()
            if (1 != consentStatus) {
                saveConsentStatus(consentStatus, context)
                cont.resumeSafely(consentStatus)
            } else if (isEuCountry()) {
                saveConsentStatus(2, context)
                firebaseLogger.logConsentNeeded()
                cont.resumeSafely(2)
            } else {
                saveConsentStatus(3, context)
                firebaseLogger.logConsentNotNeeded()
                cont.resumeSafely(3)
            }
        }

    fun readConsentStatus(): Int {
        // Returns 1 when nothing has been stored yet.
        return Preferences.getIntPref(context, "consent_status", 1)
    }

    fun accept() {
        Preferences.setAdsConsent(context, true)
        // The status is saved before the SDKs are told, so a later requestConsent returns 5
        // unchanged.
        saveConsentStatus(5, context)
        grantConsent()
    }

    private fun isEuCountry(): Boolean {
        return euCountryCodes.contains(countryCodeProvider.defaultCountryCode())
    }

    private fun setMetaDataConsent(
        context: Context,
        consent: Boolean,
    ) {
        val metaData = MetaData(context)
        metaData["gdpr.consent"] = consent
        // Values set on MetaData take effect only on commit.
        metaData.commit()
    }

    private fun setAdColonyGdpr(gdpr: Boolean) {
        val options = AdColonyMediationAdapter.getAppOptions()
        // GDPR is always marked as required; only the consent string changes, "1" when granted and
        // "0" when refused.
        options.setPrivacyFrameworkRequired("GDPR", true)
        options.setPrivacyConsentString("GDPR", if (gdpr) "1" else "0")
    }

    fun revokeConsent() {
        setMetaDataConsent(context, false)
        AppLovinPrivacySettings.setHasUserConsent(false, context)
        IronSource.setConsent(false)
        // Each SDK gets the opposite of its grantConsent value, so the two methods must change
        // together when an SDK is added.
        Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT, "1.0.0")
        setAdColonyGdpr(false)
    }

    fun grantConsent() {
        setMetaDataConsent(context, true)
        AppLovinPrivacySettings.setHasUserConsent(true, context)
        IronSource.setConsent(true)
        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0")
        setAdColonyGdpr(true)
    }

    private fun saveConsentStatus(int: Int, context: Context) {
        Preferences.putInt(context, "consent_status", int)
    }

    companion object

}
