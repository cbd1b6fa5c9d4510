package org.rallemex.vdiq.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rallemex.vdiq.R;
import org.rallemex.vdiq.Util.AppPrefs;
import org.rallemex.vdiq.Util.CommonUtilities;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeScreenOpensWithTitleFontAndAsksForStorage() {
        MainActivity activity = start();
        TextView title = activity.findViewById(R.id.txtTitle);
        // The shadow records the asset path the typeface was created from as its family name.
        assertEquals("fonts/PRISTINA.TTF", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The storage permission is expected second in the request, at index 1.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
    }

    @Test
    public void storagePermissionIsNotAskedOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is already granted, start() makes no request at all.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void adsAreAddedAndTheInterstitialShownOnceLoaded() {
        MainActivity activity = start();
        ViewGroup banner = activity.findViewById(R.id.adViewContainer);
        ViewGroup nativeAd = activity.findViewById(R.id.fl_adplaceholder);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(nativeAd.getChildAt(0) instanceof NativeExpressAdView);
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void cardsAndLinksOpenTheirPages() {
        MainActivity activity = start();
        int[] ids = {R.id.card_gn, R.id.card_motivational, R.id.card_hny, R.id.card_gm, R.id.card_valentine,
                R.id.card_diwali, R.id.card_christmas, R.id.LL_RateUS, R.id.LL_MyGallery};
        String[] pages = {"org.rallemex.gnqi", "org.rallemex.inspireimages", "org.rallemex.newyeariq",
                "org.rallemex.gmqi", "org.rallemex.vdiq", "com.photo.diwaliphotoeditor", "org.rallemex.vdiq",
                activity.getPackageName()};
        // There are nine ids but eight pages. The last id, LL_MyGallery at index 8, falls past
        // pages and expects CommonUtilities.MORE_APPS. LL_RateUS at index 7 expects this app's own
        // store page.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            String expected = i < pages.length ? "market://details?id=" + pages[i] : CommonUtilities.MORE_APPS;
            assertEquals(expected, shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    /**
     * The first back press keeps the screen open and shows the rating dialog instead.
     */
    private AlertDialog backShowsRatingDialog(MainActivity activity) {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Lets work posted to the main looper by the click run before the test checks results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void yesOpensTheStorePageAndTheNextBackLeaves() {
        MainActivity activity = start();
        click(backShowsRatingDialog(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=org.rallemex.vdiq", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }

    @Test
    public void noMakesTheNextBackLeave() {
        MainActivity activity = start();
        click(backShowsRatingDialog(activity), DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheScreenAndTheDialogReturnsNextTime() {
        MainActivity activity = start();
        // Cancel closes the screen at once, but a new home screen shows the dialog again on back.
        // So cancel leaves the dialog due.
        click(backShowsRatingDialog(activity), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        backShowsRatingDialog(start());
    }

    @Test
    public void onlyAFlagOtherThanTrueOrBlankLetsBackLeave() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        // Both "TRUE" and a single blank still lead to the dialog on back.
        for (String flag : new String[]{"TRUE", " "}) {
            prefs.setisRatingDialog(flag);
            backShowsRatingDialog(start());
        }
        // With "no" stored, back finishes the screen without a dialog.
        prefs.setisRatingDialog("no");
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
