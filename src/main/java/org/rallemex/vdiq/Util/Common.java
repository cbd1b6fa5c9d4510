/*
 * Holds app-wide static configuration: endpoint URLs, ad unit and placement identifiers, and a
 * test device id. It also has two mutable static slots, a Bitmap and a list of image URLs, that
 * any code can read or overwrite.
 */
package org.rallemex.vdiq.Util;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Common {

    public static Bitmap bitmap;

    public static ArrayList<String> imageUrls = new ArrayList<String>();

    public static String smallimageurl = "http://www.photo-cdn.example/uploads/resized/";
    public static String SettingUrl = "http://services.example/editormaterials/AllApps/AppServices/getData.php?";
    public static String Url = "http://photo-cdn.example/appSER/catwise.php?";

    public static String AM_NATIVE_BIG = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String AM_NATIVE_MEDIUM_HOME = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String AM_BANNER_ON_HOME = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String AM_INTERTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String SAP = "YOUR_STARTAPP_APP_ID";
    public static String BF_Native_KEY = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BG_Intertitial_KEY = "YOUR_FACEBOOK_PLACEMENT_ID";
    /**
     * MainActivity passes this empty value to AdRequest.Builder.addTestDevice for each ad request
     * it builds.
     */
    public static String TestDeviceID = "";
}
