/*
 * Holds static settings shared across the app: two base addresses, an id string and a CurveBean
 * list.
 */
package org.rallemex.vdiq.network;

import java.util.ArrayList;

import org.rallemex.vdiq.Pojo.CurveBean;

public class AppConst {


    /**
     * The trailing question mark lets callers append query parameters directly.
     */
    public static String Url ="http://imagefeed.example/appSER/catwise.php?";

    public static String ImgUrl ="http://www.imagefeed.example/uploads/resized/";


    public static String CID="26";




    public static ArrayList<CurveBean> curveBeans=new ArrayList<>();

}
