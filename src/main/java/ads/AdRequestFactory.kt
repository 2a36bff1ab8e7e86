/*
 * Builds AdMob ad requests: the default one adds an npa extras bundle for the AdMob adapter, and
 * the fallback one adds Facebook adapter extras with native banner turned on.
 */
package ads

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest

class AdRequestFactory {
  fun createDefaultRequest(): AdRequest =
    AdRequest.Builder()
      .addNetworkExtrasBundle(
        AdMobAdapter::class.java,
        Bundle().apply { putString("npa", "1") },
      )
      .build()

  fun createFallbackRequest(): AdRequest =
    AdRequest.Builder()
      .addNetworkExtrasBundle(
        FacebookAdapter::class.java,
        FacebookExtras().setNativeBanner(true).build(),
      )
      .build()
}
