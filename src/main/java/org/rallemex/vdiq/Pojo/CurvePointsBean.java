package org.rallemex.vdiq.Pojo;

/**
 * One point of a curve, with the values as the JSON gives them (strings).
 */
public class CurvePointsBean {

    public String CurveId;
    public String XValue;
    public String YValue;

    public CurvePointsBean(String _CurveId, String _XValue, String _YValue) {
        this.CurveId = _CurveId;
        this.XValue = _XValue;
        this.YValue = _YValue;
    }
}
