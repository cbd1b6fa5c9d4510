/*
 * Describes one colour-curve preset: an id, a name, and for each of the red, green, blue and
 * combined RGB channels both a single string form and a list of CurvePointsBean points. The
 * constructor stores every argument in the public fields, and the getters and setters read or
 * replace them directly. Callers therefore share the same list objects rather than copies.
 */
package org.rallemex.vdiq.Pojo;

import java.util.ArrayList;

public class CurveBean {

    /**
     * Kept as a string, but CueveFrameAdapter stores it as a view tag and parses it with
     * Integer.parseInt. It must hold a decimal integer for a tap on the preset to work.
     */
    public String CurveId;
    /**
     * The string form of each channel curve is stored alongside the matching point list. Nothing
     * here keeps the two forms consistent with each other.
     */
    public String RPoint;
    public String GPoint;
    public String BPoint;
    public String RGBPoint;
    public String CurveName;
    public ArrayList<CurvePointsBean> RPoints;
    public ArrayList<CurvePointsBean> GPoints;
    public ArrayList<CurvePointsBean> BPoints;
    public ArrayList<CurvePointsBean> RGBPoints;

    /**
     * Parameters arrive as id, four channel strings, name, then four point lists. The assignments
     * below follow a different order and set the id last, so callers must match the parameter
     * order, not the field order.
     */
    public CurveBean(String _CurveId, String _RPoint, String _GPoint, String _BPoint, String _RGBPoint, String _curveName, ArrayList<CurvePointsBean> _RPoints, ArrayList<CurvePointsBean> _GPoints, ArrayList<CurvePointsBean> _BPoints, ArrayList<CurvePointsBean> _RGBPoints) {
        this.RPoint = _RPoint;
        this.GPoint = _GPoint;
        this.BPoint = _BPoint;
        this.RGBPoint = _RGBPoint;
        this.CurveName = _curveName;
        this.RPoints = _RPoints;
        this.GPoints = _GPoints;
        this.BPoints = _BPoints;
        this.RGBPoints = _RGBPoints;
        this.CurveId = _CurveId;
    }

    public String getCurveId() {
        return CurveId;
    }

    public void setCurveId(String curveId) {
        CurveId = curveId;
    }

    public ArrayList<CurvePointsBean> getRPoints() {
        return RPoints;
    }

    /**
     * Each list setter stores the caller's reference, so later changes to that list are visible
     * through this bean.
     */
    public void setRPoints(ArrayList<CurvePointsBean> RPoints) {
        this.RPoints = RPoints;
    }

    public ArrayList<CurvePointsBean> getGPoints() {
        return GPoints;
    }

    public void setGPoints(ArrayList<CurvePointsBean> GPoints) {
        this.GPoints = GPoints;
    }

    public ArrayList<CurvePointsBean> getBPoints() {
        return BPoints;
    }

    public void setBPoints(ArrayList<CurvePointsBean> BPoints) {
        this.BPoints = BPoints;
    }

    public ArrayList<CurvePointsBean> getRGBPoints() {
        return RGBPoints;
    }

    public void setRGBPoints(ArrayList<CurvePointsBean> RGBPoints) {
        this.RGBPoints = RGBPoints;
    }

    public String getRPoint() {
        return RPoint;
    }

    public void setRPoint(String RPoint) {
        this.RPoint = RPoint;
    }

    public String getGPoint() {
        return GPoint;
    }

    public void setGPoint(String GPoint) {
        this.GPoint = GPoint;
    }

    public String getBPoint() {
        return BPoint;
    }

    public void setBPoint(String BPoint) {
        this.BPoint = BPoint;
    }

    public String getRGBPoint() {
        return RGBPoint;
    }

    public void setRGBPoint(String RGBPoint) {
        this.RGBPoint = RGBPoint;
    }

    public String getCurveName() {
        return CurveName;
    }

    public void setCurveName(String curveName) {
        CurveName = curveName;
    }
}
