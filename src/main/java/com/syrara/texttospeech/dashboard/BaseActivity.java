package com.syrara.texttospeech.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.util.StringUtils;
import com.syrara.texttospeech.util.Utils;

import java.io.File;
import java.util.HashMap;

/**
 * Shared base of the app's screens: click debouncing, the storage permission for saved audio, the
 * dialog that saves a text as audio, and the banner shown at the bottom of a screen.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "TextToSpeech";
    /**
     * Identifies the storage permission request when its result comes back to the activity.
     */
    private static final int STORAGE_REQUEST_CODE = 200;

    /**
     * Set for 1500 ms by checkClickValidation to ignore repeated taps.
     */
    private boolean processExecuting = false;

    /**
     * Returns true for the first tap and false for every further tap within 1500 ms; callers go on
     * only when it returns true. The Handler takes the calling thread's looper, so call this on a
     * thread that has one, such as the UI thread.
     */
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
        // The answer arrives later, in the permission result callback. Nothing here repeats the
        // caller's action, so the user has to tap again after granting.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        return false;
    }

    /**
     * Shows the AdMob banner when a network is connected, else the app's own banner. The Facebook
     * container stays hidden.
     */
    public void combinationAd(LinearLayout facebookBannerView, AdView bannerAdView, RelativeLayout customBannerView) {
        // The Facebook container is hidden in both branches.
        facebookBannerView.setVisibility(View.GONE);
        if (StringUtils.isConnectingToInternet(this)) {
            customBannerView.setVisibility(View.GONE);
            bannerAdView.setVisibility(View.VISIBLE);
            // The test device id goes into every request, so that device is served test ads.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(StringUtils.TEST_DEVICE).build();
            bannerAdView.loadAd(adRequest);
        } else {
            bannerAdView.setVisibility(View.GONE);
            customBannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for a file name and synthesizes the message into that mp3 in the saved-audio folder,
     * refusing an empty name or one already used.
     */
    public void showSaveAudioDialog(final Activity context, final String message, final TextToSpeech textToSpeech, final HashMap hashMap) {
        // The dialog is built on the passed activity. Toasts and the input method service below
        // use this activity instead; the two are the same when the caller passes itself.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.save_audio_dialog);
        final EditText audioFileName = dialog.findViewById(R.id.et_audio_file_name);

        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView save = dialog.findViewById(R.id.save);

        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the keyboard before dismissing, because the name field may still have
                // focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(audioFileName.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(audioFileName.getWindowToken(), 0);
                // An empty name is rejected. Whitespace-only names pass.
                if (audioFileName.getText().toString().compareToIgnoreCase("") == 0)
                {
                    Toast.makeText(BaseActivity.this, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    String fileName = audioFileName.getText().toString();
                    // The name is appended to the directory string from Utils.makeDir with ".mp3".
                    // Any separator must already be in that directory string. An existing file is
                    // never overwritten.
                    String audioDirectory = Utils.makeDir(BaseActivity.this) + fileName + ".mp3";

                    File checkFile = new File(audioDirectory);

                    if (checkFile.exists()){
                        Toast.makeText(BaseActivity.this, "File exits with same name", Toast.LENGTH_SHORT).show();
                    } else {
                        // Synthesis runs asynchronously. The toast reports the path before the
                        // file is actually written; a request the engine refuses is reported.
                        if (textToSpeech.synthesizeToFile(message, hashMap, audioDirectory) == TextToSpeech.SUCCESS) {
                            Toast.makeText(BaseActivity.this, "File saved under: " + audioDirectory, Toast.LENGTH_SHORT).show();
                            // The dialog stays open when the name exists or the engine refuses, so
                            // the user can change the name and try again.
                            dialog.dismiss();
                        } else {
                            Toast.makeText(BaseActivity.this, "File not saved", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
}
