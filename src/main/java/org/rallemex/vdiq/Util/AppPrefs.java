/*
 * Wraps the private SharedPreferences file named by USER_PREFS. It exposes string getters and
 * setters for two colours, the last-seen ids of several item kinds, an AM id and a rating-dialog
 * flag. Each instance opens the file once and keeps a single editor. Every setter writes one key
 * and commits it synchronously, and every getter returns a fixed default when the key is absent.
 */
package org.rallemex.vdiq.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    /**
     * These fields are key names, not stored values. The two colour keys are numeric strings that
     * also serve as their getters' default values.
     */
    public String accentcolor="-14575885";
    public String primarycolor="-1499549";
    public String lastImageId = "lastImageId";
    public String lastQuoteId = "lastQuoteId";
    public String lastCID = "lastCID";
    public String lastWID = "lastWID";
    public String lastTID = "lastTID";
    public String LastAMID = "AMID";
    /**
     * Key for the rating flag. Its stored value defaults to an empty string, which MainActivity
     * treats like "true", so the rating dialog is shown.
     */
    public String isRatingDialog = "true";

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // One editor is reused by every setter for the object's lifetime. Each setter's commit
        // writes to disk before returning.
        this.prefEditor = appSharedPref.edit();
    }

    public String getLastAMID() {
        return appSharedPref.getString(LastAMID, "");
    }

    public void setLastAMID(String _LastAMID) {
        prefEditor.putString(LastAMID, _LastAMID).commit();
    }
    public String getAccentcolor() {
        return appSharedPref.getString(accentcolor, "-14575885");
    }

    public void setAccentcolor(String _accentcolor) {
        prefEditor.putString(accentcolor, _accentcolor).commit();
    }

    public String getPrimarycolor() {
        return appSharedPref.getString(primarycolor, "-1499549");
    }

    public void setPrimarycolor(String _primarycolor) {
        prefEditor.putString(primarycolor, _primarycolor).commit();
    }
    public String getLastTID() {
        return appSharedPref.getString(lastTID, "");
    }

    public void setLastTID(String _lastTID) {
        prefEditor.putString(lastTID, _lastTID).commit();
    }
    public String getLastWID() {
        return appSharedPref.getString(lastWID, "");
    }

    public void setLastWID(String _lastWID) {
        prefEditor.putString(lastWID, _lastWID).commit();
    }

    public String getLastCID() {
        return appSharedPref.getString(lastCID, "");
    }

    public void setLastCID(String _lastCID) {
        prefEditor.putString(lastCID, _lastCID).commit();
    }

    public String getLastQuoteId() {
        return appSharedPref.getString(lastQuoteId, "");
    }

    public void setLastQuoteId(String _lastQuoteId) {
        prefEditor.putString(lastQuoteId, _lastQuoteId).commit();
    }

    public String getisRatingDialog() {
        // Returns an empty string, not null, until a value has been saved.
        return appSharedPref.getString(isRatingDialog, "");
    }

    public void setisRatingDialog(String _isRatingDialog) {
        prefEditor.putString(isRatingDialog, _isRatingDialog).commit();
    }

    public String getLastImageId() {
        return appSharedPref.getString(lastImageId, "");
    }

    public void setLastImageId(String _lastImageId) {
        prefEditor.putString(lastImageId, _lastImageId).commit();
    }
}
