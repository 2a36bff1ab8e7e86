/*
 * Builds placement ads for two load requests: b creates an a_2 and c creates a c_2, each given the
 * placement's signal from one shared SignalCache along with the request, the inherited field d and
 * the caller's callback. The load itself starts inside a Runnable passed to k_2.a, and when a load
 * reports success the ad is stored into the inherited field b under the request's placement. The
 * constructor must run first, because it creates the cache both methods read from.
 */
package app.talnenor;

import adload.AdLoadListener;
import adload.AdRequest;

import android.content.Context;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.v1920.scarads.a_2;
import com.unity3d.scar.adapter.v1920.scarads.c_2;

import ads.signals.SignalCollector;
import ads.signals.SignalCache;

public class TalneNorAdapter extends j_2 {

    private SignalCache signalFactory;

    public TalneNorAdapter(d_2 scarAdapter) {
        super(scarAdapter);
        signalFactory = new SignalCache();
        // The collector is built over the same SignalCache instance that b and c read placement
        // signals from.
        a = new SignalCollector(signalFactory);
    }

    @Override
    public void b(final Context context, final AdRequest request, g_2 adLoadCallback) {
        final a_2 interstitialAd =
                new a_2(
                        context,
                        signalFactory.getSignal(request.getPlacement()),
                        request,
                        d,
                        adLoadCallback);

        // The ad is built right away, but its load is deferred to this Runnable; the caller's
        // callback was passed to the ad's constructor.
        k_2.a(
                new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.b(
                                new AdLoadListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Only a successful load stores the ad, keyed by
                                        // placement, so a later load for the same placement
                                        // replaces the earlier entry.
                                        TalneNorAdapter.this.b.put(request.getPlacement(), interstitialAd);
                                    }
                                });
                    }
                });
    }

    @Override
    public void c(final Context context, final AdRequest request, h_2 adLoadCallback) {
        final c_2 rewardedAd =
                new c_2(
                        context,
                        signalFactory.getSignal(request.getPlacement()),
                        request,
                        d,
                        adLoadCallback);

        k_2.a(
                new Runnable() {
                    @Override
                    public void run() {
                        rewardedAd.b(
                                new AdLoadListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        TalneNorAdapter.this.b.put(request.getPlacement(), rewardedAd);
                                    }
                                });
                    }
                });
    }
}
