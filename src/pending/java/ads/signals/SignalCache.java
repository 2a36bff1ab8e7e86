/*
 * Stores signal entries by string key in a concurrent map, so callbacks on other threads can write
 * while readers iterate it.
 */
package ads.signals;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignalCache {

    private final Map<String, SignalEntry> signals;

    public SignalCache() {
        signals = new ConcurrentHashMap<>();
    }

    public Map<String, SignalEntry> getSignals() {
        return signals;
    }

    public SignalEntry getSignal(String key) {
        return signals.get(key);
    }

    public void putSignal(String key, SignalEntry value) {
        signals.put(key, value);
    }
}
