// Stand-in for the Unity Ads SDK's metadata, which is not available here: no Unity ad is ever
// served, so the values set on it go nowhere.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}
