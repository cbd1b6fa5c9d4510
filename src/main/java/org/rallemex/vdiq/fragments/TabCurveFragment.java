/*
 * Lists one icon per curve and turns a tapped curve into a recoloured copy of the picked picture.
 * onCreateView parses StringJson once into the shared static AppConst.curveBeans. It then captures
 * the activity's preview and gives the list to CueveFrameAdapter in a horizontal RecyclerView.
 * effects looks up a curve by id, builds four 256-entry lookup tables with table, and maps every
 * pixel of Common.bitmap into a new bitmap. applyCurve puts a bitmap in the captured preview, so
 * onCreateView must have run before it, and Common.bitmap must be set before effects.
 */
package org.rallemex.vdiq.fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.rallemex.vdiq.Pojo.CueveFrameAdapter;
import org.rallemex.vdiq.Pojo.CurveBean;
import org.rallemex.vdiq.Pojo.CurvePointsBean;
import org.rallemex.vdiq.R;
import org.rallemex.vdiq.Util.Common;
import org.rallemex.vdiq.jsondata.StringJson;
import org.rallemex.vdiq.network.AppConst;

/**
 * Shows one icon per curve of StringJson. A tap shows the picked picture with that curve applied.
 */
public class TabCurveFragment extends Fragment {

    public static ArrayList<Integer> arListCurveIcons = new ArrayList<>(Arrays.asList(
            R.drawable.curve_1, R.drawable.curve_2, R.drawable.curve_3, R.drawable.curve_4, R.drawable.curve_5,
            R.drawable.curve_6, R.drawable.curve_7, R.drawable.curve_8, R.drawable.curve_9, R.drawable.curve_10));

    /**
     * The editor's preview, set when this fragment's view is made.
     */
    private static ImageView imgPreview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is static and outlives the fragment. Parsing only when it is empty keeps a
        // recreated fragment from adding each curve a second time.
        if (AppConst.curveBeans.isEmpty()) {
            readCurves();
        }
        // Taken from the activity's layout, not this fragment's, so applyCurve draws into the
        // editor's own preview.
        imgPreview = getActivity().findViewById(R.id.imgPreview);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_tab_curve, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new CueveFrameAdapter(AppConst.curveBeans, getActivity()));
        return recyclerView;
    }

    private static void readCurves() {
        try {
            // A JSONException ends the loop. Curves added before it stay, and since the list is
            // then non-empty the read is not tried again.
            JSONArray curves = new JSONObject(StringJson.json).getJSONArray("CurveMaster");
            for (int i = 0; i < curves.length(); i++) {
                JSONObject curve = curves.getJSONObject(i);
                AppConst.curveBeans.add(new CurveBean(curve.getString("CurveId"), curve.getString("RPoint"),
                        curve.getString("GPoint"), curve.getString("BPoint"), curve.getString("RGBPoint"),
                        curve.getString("CurveName"), readPoints(curve.getJSONArray("RPointDetail")),
                        readPoints(curve.getJSONArray("GPointDetail")), readPoints(curve.getJSONArray("BPointDetail")),
                        readPoints(curve.getJSONArray("RGBPointDetail"))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static ArrayList<CurvePointsBean> readPoints(JSONArray points) throws JSONException {
        ArrayList<CurvePointsBean> list = new ArrayList<>();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.getJSONObject(i);
            list.add(new CurvePointsBean(point.getString("CurveId"), point.getString("XValue"), point.getString("YValue")));
        }
        return list;
    }

    /**
     * Returns a new bitmap of the picked picture with the curve of that CurveId applied: each
     * channel through its own curve, then through the RGB curve. Common.bitmap stays as it was.
     */
    public static Bitmap effects(int curveId) {
        CurveBean curve = null;
        // The loop does not stop at a match, so if two curves share a CurveId the last one wins.
        for (CurveBean bean : AppConst.curveBeans) {
            if (bean.CurveId.equals(String.valueOf(curveId))) {
                curve = bean;
            }
        }
        // Each table maps an 8-bit input 0..255 to an output 0..255 for one curve of this entry.
        int[] rgb = table(curve.RGBPoints);
        int[] r = table(curve.RPoints);
        int[] g = table(curve.GPoints);
        int[] b = table(curve.BPoints);
        int width = Common.bitmap.getWidth();
        int height = Common.bitmap.getHeight();
        int[] pixels = new int[width * height];
        Common.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Alpha is kept as is. Each colour goes first through its own channel table and then
            // through the RGB table. Example from the tests: curve 1 maps red 149 to 99 and its
            // RGB table is the identity, so 149 becomes 99.
            pixels[i] = (p & 0xff000000) | rgb[r[(p >> 16) & 0xff]] << 16 | rgb[g[(p >> 8) & 0xff]] << 8 | rgb[b[p & 0xff]];
        }
        // A fresh ARGB_8888 bitmap receives the pixels, so repeated taps always start from the
        // untouched picture.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The value of the curve at each of 0..255: a natural cubic spline through the points, flat at
     * the first and last point's Y outside their X, kept within 0..255.
     */
    private static int[] table(ArrayList<CurvePointsBean> points) {
        // Points must be in ascending X for the search below. With one point, every v is at or
        // beyond x[0], so the whole table is y[0].
        int n = points.size();
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = Double.parseDouble(points.get(i).XValue);
            y[i] = Double.parseDouble(points.get(i).YValue);
        }
        // Second derivatives, zero at both ends, by the tridiagonal (Thomas) algorithm.
        double[] m = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            // a is the sub-diagonal h(i-1)/6. diag is the main diagonal (h(i-1)+h(i))/3 after
            // eliminating the row above. c and d hold the normalised super-diagonal and right-hand
            // side, the latter being the change in slope.
            double a = (x[i] - x[i - 1]) / 6;
            double diag = (x[i + 1] - x[i - 1]) / 3 - a * c[i - 1];
            c[i] = (x[i + 1] - x[i]) / 6 / diag;
            d[i] = ((y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (y[i] - y[i - 1]) / (x[i] - x[i - 1]) - a * d[i - 1]) / diag;
        }
        // Back substitution from the right. m[0] and m[n-1] stay 0, the natural-spline ends. With
        // only two points this loop does nothing and the curve is a straight line.
        for (int i = n - 2; i > 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int[] table = new int[256];
        // v only grows, so the segment index k only moves forward and is shared across all 256
        // values.
        int k = 0;
        for (int v = 0; v < 256; v++) {
            double value;
            if (v <= x[0]) {
                value = y[0];
            } else if (v >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (v > x[k + 1]) {
                    k++;
                }
                double h = x[k + 1] - x[k];
                // t and u add up to 1. At v = x[k], t is 1 and u is 0, so value is exactly y[k].
                // Example: points (0,0) and (255,255) give m all zero and value = v, the identity
                // table.
                double t = (x[k + 1] - v) / h;
                double u = (v - x[k]) / h;
                value = t * y[k] + u * y[k + 1] + ((t * t * t - t) * m[k] + (u * u * u - u) * m[k + 1]) * h * h / 6;
            }
            // Rounds, then clamps. A spline overshooting to 262.4 between points stores 255, and a
            // dip to -3 stores 0.
            table[v] = (int) Math.max(0, Math.min(255, Math.round(value)));
        }
        return table;
    }

    /**
     * Shows the bitmap in the editor's preview.
     */
    public static void applyCurve(Bitmap bitmap) {
        // Uses the preview captured by the latest onCreateView.
        imgPreview.setImageBitmap(bitmap);
    }
}
