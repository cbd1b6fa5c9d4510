/*
 * Static constants and helpers. displayMessage sends a text as a broadcast under a fixed action
 * and extra key. A few shared mutable values live here too. calculateLength measures text in
 * weighted units.
 */
package org.rallemex.vdiq.Util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public final class CommonUtilities {

    public static  int adsCounter=0;
    public static Bitmap bitmap;

    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String SERVER_URL = "http://services.example/GCMServices/appServices/registerGcm.php";
    public static final String TAG = "Social Picture";
    public static String TestDeviceID = "";
    public static String DAID = "1";

    public static String MORE_APPS = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    public static final String DISPLAY_MESSAGE_ACTION = "com.example.sample.photoapp";
    public static final String EXTRA_MESSAGE = "message";
    /**
     * Any receiver registered for DISPLAY_MESSAGE_ACTION gets the text under the EXTRA_MESSAGE
     * key.
     */
    public static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
	/*
	 * To calculate length of the string then return it.
	 */

    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            // Codes 1 to 126 count half a unit, and everything else, including 0 and 127, counts
            // one unit. For "ab" plus one CJK character the total is 0.5 + 0.5 + 1 = 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Math.round rounds halves up, so "abc" (1.5) returns 2 and an empty sequence returns 0.
        return Math.round(len);
    }
}
