// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): shows no exit ad, only logs under the tag StartAppAd.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public final class StartAppAd {

    public static void onBackPressed(Context context) {
        Log.i("StartAppAd", "onBackPressed");
    }
}
