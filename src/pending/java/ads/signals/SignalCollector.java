/*
 * Gathers query signals for interstitial and rewarded ad units and reports them as one JSON
 * string. For each unit id, the code enters a dispatch group, adds an entry to the shared cache
 * and starts an asynchronous query whose callback is given that entry and the group. When the
 * group notifies, SignalsReporter reads every cached entry and calls the listener.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements signalapi.SignalCollectorContract {

    /**
     * This field is static, so the cache passed to the most recent constructor call is the one
     * every instance and reporter uses.
     */
    private static SignalCache cache;

    public SignalCollector(SignalCache signalCache) {
        cache = signalCache;
    }

    private void requestSignal(Context context, String id, AdFormat adFormat, com.unity3d.scar.adapter.common.DispatchGroup latch) {
        AdRequest adRequest = new AdRequest.Builder().build();
        SignalEntry entry = new SignalEntry(id);
        SignalQueryCallback callback = new SignalQueryCallback(entry, latch);
        // The entry is cached before the query starts, so it is already present when any callback
        // for it runs.
        cache.putSignal(id, entry);
        QueryInfo.generate(context, adFormat, adRequest, callback);
    }

    @Override
    public void collectSignals(Context context, String[] interstitialAdUnitIds, String[] rewardedAdUnitIds, signalapi.SignalCollectionListener callback) {
        com.unity3d.scar.adapter.common.DispatchGroup latch = new com.unity3d.scar.adapter.common.DispatchGroup();

        for (String interstitialAdUnitId : interstitialAdUnitIds) {
            // enter() comes before each request so the group counts every pending query.
            latch.enter();
            requestSignal(context, interstitialAdUnitId, AdFormat.INTERSTITIAL, latch);
        }
        for (String rewardedAdUnitId : rewardedAdUnitIds) {
            latch.enter();
            requestSignal(context, rewardedAdUnitId, AdFormat.REWARDED, latch);
        }

        latch.notify(new SignalsReporter(callback));
    }

    private class SignalsReporter implements Runnable {
        private signalapi.SignalCollectionListener callback;

        public SignalsReporter(signalapi.SignalCollectionListener callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Map<String, String> entries = new HashMap<>();
            String error = null;

            // Reads the whole cache, including entries left from earlier calls, and keeps the last
            // error seen in iteration order.
            for (Map.Entry<String, SignalEntry> e : cache.getSignals().entrySet()) {
                SignalEntry entry = e.getValue();
                entries.put(entry.getKey(), entry.getValue());
                if (entry.getError() != null) {
                    error = entry.getError();
                }
            }

            // Any entry makes the call succeed with a JSON object of key to value, even if some
            // entries recorded errors.
            if (entries.size() > 0) {
                JSONObject object = new JSONObject(entries);
                callback.onSignalsCollected(object.toString());
            } else if (error == null) {
                callback.onSignalsCollected("");
            } else {
                callback.onSignalsCollectionFailed(error);
            }
        }
    }
}
