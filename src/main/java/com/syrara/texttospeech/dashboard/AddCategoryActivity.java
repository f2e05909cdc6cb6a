/*
 * Screen for naming a new category. Shortly after opening it focuses the text field and raises the
 * keyboard, and it shows the shared banner ads through BaseActivity. On confirm it writes
 * non-empty text to the category table through DatabaseHelper and closes. The clear, save, back
 * and banner views are wired by ButterKnife, and both back and save hide the keyboard before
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

public class AddCategoryActivity extends BaseActivity {

    DatabaseHelper databaseHelper = new DatabaseHelper(this);
    Handler handler = new Handler();

    @BindView(R.id.et_edit_category)
    EditText editCategory;

    @BindView(R.id.av_banner)
    AdView bannerAdView;
    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;
    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_category);

        ButterKnife.bind(this);
        // Deferred 100 ms instead of run inline, so focus and keyboard handling happen after
        // onCreate has returned. toggleSoftInput flips the keyboard's state, so it would hide a
        // keyboard that is already showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editCategory.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        },100);
        combinationAd(facebookBannerView, bannerAdView,customBannerView);
    }

    @OnClick(R.id.ll_clear_text)
    public void onClickClearText() {
        // Only an empty string compares equal to "" here. Text made only of spaces counts as
        // non-empty, so it is cleared here and would be saved by onClickCategory.
        if(editCategory.getText().toString().compareToIgnoreCase("") == 0) {
            Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
        } else {
            editCategory.setText("");
        }
    }

    @OnClick(R.id.ll_category)
    public void onClickCategory() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editCategory.getWindowToken(), 0);

        // The keyboard is already hidden at this point, so an empty field leaves the screen open
        // with just a toast.
        if(editCategory.getText().toString().compareToIgnoreCase("") == 0) {
            Toast.makeText(this,"Enter text",Toast.LENGTH_SHORT).show();
        } else {
            // Stores the text exactly as typed, without trimming. finish runs only after a save.
            databaseHelper.insertDataInCategory(editCategory.getText().toString());
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editCategory.getWindowToken(), 0);
        finish();
    }
    @OnClick(R.id.custom_banner)
    public void customBannerClick() {
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
        // for this address.
        Intent openLink = new Intent(Intent.ACTION_VIEW);
        openLink.setData(Uri.parse("https://promo.example/banner"));
        startActivity(openLink);
    }
}
