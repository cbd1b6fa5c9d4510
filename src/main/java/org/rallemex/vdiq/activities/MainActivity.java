package org.rallemex.vdiq.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.rallemex.vdiq.Main2Activity;
import org.rallemex.vdiq.R;
import org.rallemex.vdiq.Util.AppPrefs;
import org.rallemex.vdiq.Util.Common;
import org.rallemex.vdiq.Util.CommonUtilities;

/**
 * The activity is the shared click listener for every tile registered in onCreate.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    LinearLayout LL_Images, LL_RateUS, LL_MoreApps;
    CardView LL_GN, LL_Motivation, LL_HNY, LL_Morning, LL_Valentine, LL_Diwali, LL_Christmas;
    RecyclerView recyclerView;
    AppPrefs objPref;
    RelativeLayout RL_BannerAd;
    NativeExpressAdView nativeAdView;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialises StartApp with the id from Common. onBackPressed later calls
        // StartAppAd.onBackPressed.
        StartAppSDK.init(this, Common.SAP, true);
        objPref = new AppPrefs(MainActivity.this);

        TextView txtTitle = findViewById(R.id.txtTitle);
        // createFromAsset throws if the font is missing from assets/fonts, which would abort
        // onCreate.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/PRISTINA.TTF");
        txtTitle.setTypeface(tf);
        // The interstitial load starts before the rest of the screen is wired, and it displays
        // itself whenever loading completes.
        displayAdMobInAd();
        RL_BannerAd = findViewById(R.id.adViewContainer);
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Common.AM_BANNER_ON_HOME);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Common.TestDeviceID)
                .build();
        adView.loadAd(adRequest);

        // The banner is added only after a successful load and replaces whatever the container
        // held. If the load fails, the container keeps its layout contents.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                RL_BannerAd.removeAllViews();
                RL_BannerAd.addView(adView);
            }
        });


        frameLayout = findViewById(R.id.fl_adplaceholder);
        nativeAdView = new NativeExpressAdView(MainActivity.this);
        nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Requests a fixed 360 by 132 dp native ad. The layout params above only govern how the
        // view sits in its parent.
        nativeAdView.setAdSize(new AdSize(360, 132));

        nativeAdView.setAdUnitId(Common.AM_NATIVE_MEDIUM_HOME);
        nativeAdView.loadAd(new AdRequest.Builder()
                .addTestDevice(Common.TestDeviceID)
                .build());

        nativeAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Exceptions while swapping the placeholder's views are caught and ignored. Only a
                // successful insertion is logged.
                try {
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                    Log.e("NativeAddStatus", "Loded");
                } catch (Exception e) {

                }
            }
        });


        LL_Images = findViewById(R.id.ll_camera);
        LL_RateUS = findViewById(R.id.LL_RateUS);
        LL_MoreApps = findViewById(R.id.LL_MyGallery);


        LL_GN = findViewById(R.id.card_gn);
        LL_Motivation = findViewById(R.id.card_motivational);
        LL_HNY = findViewById(R.id.card_hny);
        LL_Morning = findViewById(R.id.card_gm);
        LL_Valentine = findViewById(R.id.card_valentine);
        LL_Diwali = findViewById(R.id.card_diwali);
        LL_Christmas = findViewById(R.id.card_christmas);

        // The camera tile's listener set here is replaced further down by an inline one that
        // starts the same activity.
        LL_Images.setOnClickListener(this);
        LL_RateUS.setOnClickListener(this);
        LL_MoreApps.setOnClickListener(this);

        LL_GN.setOnClickListener(this);
        LL_Motivation.setOnClickListener(this);
        LL_HNY.setOnClickListener(this);
        LL_Morning.setOnClickListener(this);
        LL_Valentine.setOnClickListener(this);
        LL_Diwali.setOnClickListener(this);
        LL_Christmas.setOnClickListener(this);


        // The permission request runs without waiting for its result. The rest of onCreate
        // continues whether or not it is granted.
        verifyStoragePermissions(this);
        LL_Images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
            }
        });

    }

    /**
     * Request code sent with the storage permission request to identify it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only write access is checked, but when it is missing, read and write are requested
        // together.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Several tiles open store pages, and two different cards point at
        // the same package.
        switch (v.getId()) {
            case R.id.ll_camera: {
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
            }
            break;
            case R.id.LL_MyGallery:
                moreApps();
                break;
            case R.id.LL_RateUS:
                // getPackageName gives this app's own id, so Rate Us opens its own store listing.
                openStorePage(getPackageName());
                break;
            case R.id.card_diwali:
                openStorePage("com.photo.diwaliphotoeditor");
                break;
            case R.id.card_gn:
                openStorePage("org.rallemex.gnqi");
                break;
            case R.id.card_gm:
                openStorePage("org.rallemex.gmqi");
                break;
            case R.id.card_motivational:
                openStorePage("org.rallemex.inspireimages");
                break;
            case R.id.card_valentine:
                openStorePage("org.rallemex.vdiq");
                break;
            case R.id.card_hny:
                openStorePage("org.rallemex.newyeariq");
                break;
            case R.id.card_christmas:
                openStorePage("org.rallemex.vdiq");
                break;
            default:
                break;
        }
    }

    protected void openStorePage(String packageName) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

    }

    public void moreApps() {

        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(CommonUtilities.MORE_APPS)));
    }

    @Override
    public void onBackPressed() {
        // Back exits only when the stored flag is something other than "true", "" or " ", compared
        // case-insensitively. A fresh install returns "" and so shows the dialog. After Yes or No
        // the flag becomes "false", and later back presses exit and notify StartApp.
        if (!(objPref.getisRatingDialog().equalsIgnoreCase("true")) && !(objPref.getisRatingDialog().equalsIgnoreCase("")) && !(objPref.getisRatingDialog().equals(null)) && !(objPref.getisRatingDialog().equalsIgnoreCase(" "))) {
            super.onBackPressed();
            StartAppAd.onBackPressed(this);

        } else {
            showRatingDialog();
        }
    }
    public void showRatingDialog() {
        RateThisApp.Config config = new RateThisApp.Config(3, 5);
        RateThisApp.init(config);
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
                // Answering Yes stores "false", so later back presses leave normally.
                objPref.setisRatingDialog("false");
            }

            @Override
            public void onNoClicked() {
                // No is treated the same as Yes, and the dialog is not offered again on back.
                objPref.setisRatingDialog("false");
            }

            @Override
            public void onCancelClicked() {
                objPref.setisRatingDialog("true");

                finish();
            }
        });
        RateThisApp.showRateDialog(this);
    }
    public InterstitialAd interstitial;

    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(MainActivity.this);
            interstitial.setAdUnitId(Common.AM_INTERTITIAL);
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Common.TestDeviceID)
                .build();

        // The listener is attached after loadAd is called. When onAdLoaded fires,
        // displayInterstitial shows the ad immediately, whatever the user is doing.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {

            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            // Showing on load means the interstitial appears once per onCreate, as soon as it is
            // ready.
            public void onAdLoaded() {
                super.onAdLoaded();
                displayInterstitial();

            }

            public void onAdOpened() {
                super.onAdOpened();

            }

        });

    }

    public void displayInterstitial() {
        try {
            // show runs only when an ad is ready, and any exception from the ad object is ignored.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {

        }
    }
}
