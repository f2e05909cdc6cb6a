/*
 * Edits one saved phrase: its text and row id arrive as intent extras, the text fills an edit box,
 * and on save the edited text goes back through DatabaseHelper.updateData before the screen
 * closes. A message view is shown when the user clears or saves an already empty box, and any text
 * change hides it again. The keyboard is forced open shortly after creation and hidden on focus
 * changes, on save and on back.
 */
package com.syrara.texttospeech.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.database.DatabaseHelper;

public class FavouriteEditActivity extends BaseActivity {
    @BindView(R.id.et_edit)
    EditText editText;
    @BindView(R.id.av_banner)
    AdView bannerAdView;
    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;
    @BindView(R.id.tv_enterText)
    TextView enterTextMessage;
    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;

    String phrase;
    int id;
    /**
     * Built with this activity as its context when the instance is constructed, before onCreate
     * runs.
     */
    DatabaseHelper databaseHelper=new DatabaseHelper(FavouriteEditActivity.this);
    Handler handler = new Handler(); // to open keyboard automatically

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_edit);
        ButterKnife.bind(this);

        // Runs on the main thread 100 ms after onCreate posts it; SHOW_FORCED keeps the keyboard
        // up until it is hidden explicitly, as save and back do.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager inputMethodManager =
                        (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 100);

        //ads implementation
        combinationAd(facebookBannerView, bannerAdView, customBannerView);

        //init
        init();
    }

    private void init() {
        //hide keyboard
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
            }
        });

        //edit text change listener to vanish error message
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the message, including clearing the box and the setText(phrase)
                // in init.
                enterTextMessage.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        phrase=getIntent().getStringExtra("phrase");
        editText.setText(phrase);
        // A missing "id" extra gives 0, which is then passed to updateData as the row id.
        id=getIntent().getIntExtra("id",0);

    }

    //to clear text
    @OnClick(R.id.ll_clear_text)
    public void onClickClearText(){
        // compareToIgnoreCase with "" is 0 only for the empty string, so whitespace counts as
        // text. Clearing non-empty text fires the watcher, which hides the message; a second tap
        // on the now-empty box shows it.
        if(editText.getText().toString().compareToIgnoreCase("")==0)
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }
        else {
            editText.setText("");
        }

    }
    @OnClick(R.id.ll_save)
    public void onClickSave(){
        //save
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if(editText.getText().toString().compareToIgnoreCase("")==0)
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }
        else {
            // Whitespace-only text passes the check above and is saved; the screen closes only
            // after a save.
            databaseHelper.updateData(id,editText.getText().toString());
            finish();
        }
    }
    @OnClick(R.id.iv_back)
    public void onClickBack(){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.custom_banner)
    public void customBannerClick(){
        // Opens the promotional address through ACTION_VIEW.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i
                .setData(Uri
                        .parse("http://promo.example/app"));
        startActivity(i);
    }
}
