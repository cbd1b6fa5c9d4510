/*
 * Shows a three-button rating dialog and reports the choice through a static callback. init stores
 * a Config and setCallback a Callback; both live in static fields shared by every caller.
 * showRateDialog builds the dialog on the given context, and each button's listener reads
 * sCallback only when it is clicked. So setCallback must run before the user can press a button.
 * Yes also opens this app's store page before reporting.
 */
package org.rallemex.vdiq.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.rallemex.vdiq.R;

/**
 * Asks the user to rate this app. Yes opens this app's store page; each button reports to the
 * callback.
 */
public class RateThisApp {

    private static Config sConfig;
    /**
     * Read inside each button listener at click time, so a callback set after the dialog opens is
     * still the one called.
     */
    private static Callback sCallback;

    public static void init(Config config) {
        sConfig = config;
    }

    public static void setCallback(Callback callback) {
        sCallback = callback;
    }

    public static void showRateDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.rta_dialog_title)
                .setMessage(R.string.rta_dialog_message)
                .setPositiveButton(R.string.rta_dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        // Runs after the store intent is started, so the callback sees the store
                        // page already requested.
                        sCallback.onYesClicked();
                    }
                })
                .setNegativeButton(R.string.rta_dialog_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sCallback.onNoClicked();
                    }
                })
                .setNeutralButton(R.string.rta_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sCallback.onCancelClicked();
                    }
                })
                .show();
    }

    /**
     * The days since install and the launches after which the dialog is due.
     */
    public static class Config {
        /**
         * Package-private and final; set only through the constructor.
         */
        final int criteriaInstallDays;
        final int criteriaLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            this.criteriaInstallDays = criteriaInstallDays;
            this.criteriaLaunchTimes = criteriaLaunchTimes;
        }
    }

    /**
     * One method per dialog button: positive, negative and neutral.
     */
    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
