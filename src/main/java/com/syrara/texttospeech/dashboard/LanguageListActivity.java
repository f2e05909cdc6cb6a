/*
 * Builds one Language for each entry of the three parallel StringUtils arrays and shows them in a
 * vertical list through LanguageAdapter. Every keystroke in the search field narrows the list
 * through the adapter's filter. The back arrow only finishes the screen. MainActivity starts this
 * screen for a result, so it reacts to any return from here.
 */
package com.syrara.texttospeech.dashboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.LanguageAdapter;
import com.syrara.texttospeech.model.Language;
import com.syrara.texttospeech.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of speech languages; LanguageAdapter saves the tapped one and closes this screen.
 */
public class LanguageListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.rv_language)
    RecyclerView languageRecyclerView;

    /**
     * Source list handed to the adapter; it is filled once in onCreate and not touched again here.
     */
    List<Language> languageList = new ArrayList<>();
    LanguageAdapter languageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_list);
        ButterKnife.bind(this);

        // namesOfLanguage sets the count, and language and country are read at the same index. All
        // three arrays must be at least that long and in the same order, or this throws
        // ArrayIndexOutOfBoundsException or pairs a name with the wrong locale.
        for (int i = 0; i < StringUtils.namesOfLanguage.length; i++) {
            languageList.add(new Language(StringUtils.namesOfLanguage[i], StringUtils.language[i], StringUtils.country[i]));
        }
        languageAdapter = new LanguageAdapter(this, languageList);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageRecyclerView.setAdapter(languageAdapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change passes the whole current text, not just the edited characters.
                // Android's Filter does the filtering off the UI thread and then publishes the
                // results to the adapter.
                languageAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }
}
