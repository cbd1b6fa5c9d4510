// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): init only logs under the tag StartAppSDK.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
