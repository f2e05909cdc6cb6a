/*
 * Lets the user change the text of one saved phrase. init fills the edit box from the "phrase"
 * extra and keeps the "id" extra. onClickSave writes the text back with updateDataInTask under
 * that id and closes the screen, after which TaskActivity's onResume reloads its list.
 */
package com.syrara.texttospeech.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.database.DatabaseHelper;

public class TaskEditActivity extends BaseActivity {
    @BindView(R.id.et_edit)
    EditText editText;

    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;

    @BindView(R.id.av_banner)
    AdView bannerAdView;

    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;

    /**
     * Built when the activity object is constructed, before onCreate runs.
     */
    DatabaseHelper databaseHelper = new DatabaseHelper(this);
    String phrase;
    int id;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit);
        ButterKnife.bind(this);

        // Focus and the keyboard are requested 100 ms after onCreate, through a handler created on
        // the thread that built the activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which is why
                // save and back both hide it.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 100);

        combinationAd(facebookBannerView, bannerAdView, customBannerView);

        init();
    }

    private void init() {
        phrase = getIntent().getStringExtra("phrase");
        editText.setText(phrase);
        // A missing "id" falls back to 0.
        id = getIntent().getIntExtra("id", 0);
    }

    @OnClick(R.id.ll_clear_text)
    public void onClickClearText() {
        // compareToIgnoreCase("") returns 0 only for an empty string, so whitespace counts as
        // text: "  " gives 2 and takes the else branch.
        if (editText.getText().toString().compareToIgnoreCase("") == 0)
        {
            Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
        } else {
            editText.setText("");
        }
    }

    @OnClick(R.id.ll_favorite)
    public void onClickSave() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (editText.getText().toString().compareToIgnoreCase("") == 0)
        {
            Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
        } else {
            // Saves and closes only for non-empty text; an empty box stays open and shows a toast.
            databaseHelper.updateDataInTask(id, editText.getText().toString());
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.custom_banner)
    public void customBannerClick(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://promo.example/banner"));
        startActivity(intent);
    }
}
