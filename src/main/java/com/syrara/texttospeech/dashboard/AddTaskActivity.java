/*
 * Screen for adding a task to a category. The category comes from the launching intent, the text
 * field gets focus and the keyboard shortly after opening, and BaseActivity shows the banner ads.
 * Saving hides the keyboard and rejects an empty field with a toast. Otherwise it inserts the text
 * under that category through DatabaseHelper and closes. Back also hides the keyboard before
 * finishing.
 */
package com.syrara.texttospeech.dashboard;

import android.content.Context;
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

public class AddTaskActivity extends BaseActivity {
    DatabaseHelper databaseHelper;
    Handler handler = new Handler();
    /**
     * Category the new task belongs to, read from the name extra in init. It is null if the
     * launching intent did not supply that extra, and it is passed to insertDataInTask unchanged.
     */
    String category;

    @BindView(R.id.et_add_task)
    EditText addTask;

    @BindView(R.id.av_banner)
    AdView bannerAdView;
    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;
    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task);

        ButterKnife.bind(this);
        // Runs 100 ms later rather than inline. Because toggleSoftInput flips the keyboard's
        // state, a keyboard already on screen would be hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addTask.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        },100);
        combinationAd(facebookBannerView, bannerAdView,customBannerView);
        // Runs after the delayed focus task is posted but before it fires. databaseHelper and
        // category must be set here before any click can reach onClickSaveTask.
        init();
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);
        category = getIntent().getStringExtra("name");
    }

    @OnClick(R.id.ll_clear_text)
    public void onClickClearText() {
        if(addTask.getText().toString().compareToIgnoreCase("") == 0) {
            Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
        } else {
            addTask.setText("");
        }
    }

    @OnClick(R.id.ll_save_task)
    public void onClickSaveTask() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addTask.getWindowToken(), 0);

        // Only an exact empty string compares as zero against "", so text of only spaces is saved
        // as a task.
        if(addTask.getText().toString().compareToIgnoreCase("") == 0) {
            Toast.makeText(this,"Enter text",Toast.LENGTH_SHORT).show();
        } else {
            // finish follows only a successful insert, so the screen stays open after the
            // empty-text toast.
            databaseHelper.insertDataInTask(addTask.getText().toString(), category);
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addTask.getWindowToken(), 0);
        finish();
    }
    @OnClick(R.id.custom_banner)
    public void customBannerClick() {
        Intent openLink = new Intent(Intent.ACTION_VIEW);
        openLink.setData(Uri.parse("https://promo.example/banner"));
        startActivity(openLink);
    }
}
