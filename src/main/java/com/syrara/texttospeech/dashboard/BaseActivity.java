package com.syrara.texttospeech.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.util.StringUtils;

/**
 * Shared base of the app's screens: click debouncing, the storage permission for saved audio and
 * the banner shown at the bottom of a screen.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "TextToSpeech";
    private static final int STORAGE_REQUEST_CODE = 200;

    /**
     * Set for 1500 ms by checkClickValidation to ignore repeated taps.
     */
    private boolean processExecuting = false;

    public boolean checkClickValidation() {
        if (processExecuting) {
            return false;
        }
        processExecuting = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processExecuting = false;
            }
        }, 1500);
        return true;
    }

    /**
     * Returns true when saved audio may be written; otherwise asks for the permission and returns
     * false, so the caller stops.
     */
    public boolean allowStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        return false;
    }

    /**
     * Shows the AdMob banner when a network is connected, else the app's own banner. The Facebook
     * container stays hidden.
     */
    public void combinationAd(LinearLayout facebookBannerView, AdView bannerAdView, RelativeLayout customBannerView) {
        facebookBannerView.setVisibility(View.GONE);
        if (StringUtils.isConnectingToInternet(this)) {
            customBannerView.setVisibility(View.GONE);
            bannerAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(StringUtils.TEST_DEVICE).build();
            bannerAdView.loadAd(adRequest);
        } else {
            bannerAdView.setVisibility(View.GONE);
            customBannerView.setVisibility(View.VISIBLE);
        }
    }
}
