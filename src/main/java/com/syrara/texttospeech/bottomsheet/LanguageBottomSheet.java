/*
 * Shows a dismissible bottom sheet that lists speech languages in a two-column grid. When the view
 * is created, ButterKnife binds the recycler and the close icon, the fixed language table is
 * filled, and an adapter is built over that list with this sheet as its click callback. The sheet
 * closes from its close icon or from any item click reported through RecyclerViewClickInterface.
 * It never reads the chosen position itself.
 */
package com.syrara.texttospeech.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.BottomSheetLanguageAdapter;
import com.syrara.texttospeech.interfaces.RecyclerViewClickInterface;
import com.syrara.texttospeech.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageBottomSheet extends BottomSheetDialogFragment implements RecyclerViewClickInterface {
    BottomSheetLanguageAdapter bottomSheetLanguageAdapter;
    /**
     * Starts empty for each new sheet instance, is filled only by setDataToList, and is the list
     * object handed to the adapter.
     */
    List<Language> languageList=new ArrayList<>();
    @BindView(R.id.bottom_language_recyclerview)
    RecyclerView languageRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_language_layout, container, false);
        // Must run before the recycler is configured below, because languageRecyclerView stays
        // null until ButterKnife assigns it.
        ButterKnife.bind(this,view);
        // setDataToList appends and never clears. If this method runs again on the same instance,
        // for example when the fragment's view is recreated, every language is added a second
        // time.
        setDataToList();
        bottomSheetLanguageAdapter=new BottomSheetLanguageAdapter(getActivity(), languageList,this);
        // Vertical grid with two spans, so items fill left to right: entries 0 and 1 share the
        // first row, and entries 2 and 3 share the second.
        languageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        languageRecyclerView.setAdapter(bottomSheetLanguageAdapter);
        return view;
    }

    /**
     * Each entry is a display label, a lowercase language code and an uppercase region code, in
     * the style of java.util.Locale. Entries are ordered by language code, but regions within one
     * language are not strictly alphabetical; for example, Spanish lists PH before MX.
     */
    public void setDataToList() {
        languageList.add(new Language("Bulgarian (Bulgaria)","bg","BG"));
        languageList.add(new Language("Catalan (Spain)","ca","ES"));
        languageList.add(new Language("Czech (Czech Republic)","cs","CZ"));
        languageList.add(new Language("Danish (Denmark)","da","DK"));
        // All six German entries share the language code de. Only the region code and the label
        // tell them apart.
        languageList.add(new Language("German (Austria)","de","AT"));
        languageList.add(new Language("German (Belgium)","de","BE"));
        languageList.add(new Language("German (Switzerland)","de","CH"));
        languageList.add(new Language("German (Germany)","de","DE"));
        languageList.add(new Language("German (Liechtenstein)","de","LI"));
        languageList.add(new Language("German (Luxembourg)","de","LU"));
        languageList.add(new Language("Greek (Cyprus)","el","CY"));
        languageList.add(new Language("Greek (Greece)","el","GR"));
        languageList.add(new Language("English (Australia)","en","AU"));
        languageList.add(new Language("English (Belgium)","en","BE"));
        languageList.add(new Language("English (Botswana)","en","BW"));
        languageList.add(new Language("English (Belize)","en","BZ"));
        languageList.add(new Language("English (Canada)","en","CA"));
        languageList.add(new Language("English (United Kingdom)","en","GB"));
        languageList.add(new Language("English (Hong Kong)","en","HK"));
        languageList.add(new Language("English (Ireland)","en","IE"));
        languageList.add(new Language("English (Jamaica)","en","JM"));
        languageList.add(new Language("English (Madagascar)","en","MG"));
        // The one entry with no country: the engine's own English.
        languageList.add(new Language("English","en",""));
        languageList.add(new Language("English (Philippines)","en","PH"));
        languageList.add(new Language("English (Singapore)","en","SG"));
        languageList.add(new Language("English (United States)","en","US"));
        languageList.add(new Language("Spanish (Argentina)","es","AR"));
        languageList.add(new Language("Spanish (Colombia)","es","CO"));
        languageList.add(new Language("Spanish (Costa Rica)","es","CR"));
        languageList.add(new Language("Spanish (Spain)","es","ES"));
        languageList.add(new Language("Spanish (Canary Islands)","es","IC"));
        languageList.add(new Language("Spanish (Philippines)","es","PH"));
        languageList.add(new Language("Spanish (Mexico)","es","MX"));
        languageList.add(new Language("Spanish (Panama)","es","PA"));
        languageList.add(new Language("Spanish (Peru)","es","PE"));
        languageList.add(new Language("Spanish (United States)","es","US"));
        languageList.add(new Language("Spanish (Uruguay)","es","UY"));
        languageList.add(new Language("Spanish (Venezuela)","es","VE"));
        languageList.add(new Language("Estonian (Estonia)","et","EE"));
        languageList.add(new Language("Basque (Spain)","eu","ES"));
        languageList.add(new Language("French (Belgium)","fr","BE"));
        languageList.add(new Language("French (Canada)","fr","CA"));
        languageList.add(new Language("French (Switzerland)","fr","CH"));
        languageList.add(new Language("French (France)","fr","FR"));
        languageList.add(new Language("French (Madagascar)","fr","MG"));
        languageList.add(new Language("Galician (Spain)","gl","ES"));
        languageList.add(new Language("Gujarati (India)","gu","IN"));
        languageList.add(new Language("Hindi (India)","hi","IN"));
        languageList.add(new Language("Croatian (Croatia)","hr","HR"));
        languageList.add(new Language("Hungarian (Hungary)","hu","HU"));
        // Uses in, the older Indonesian code that java.util.Locale has long kept, rather than id.
        languageList.add(new Language("Indonesian (Indonesia)","in","ID"));
        languageList.add(new Language("Icelandic (Iceland)","is","IS"));
        languageList.add(new Language("Italian (Switzerland)","it","CH"));
        languageList.add(new Language("Italian (Italy)","it","IT"));
        // Uses iw, the older Hebrew code kept by java.util.Locale, rather than he.
        languageList.add(new Language("Hebrew (Israel)","iw","IL"));
        languageList.add(new Language("Japanese (Japan)","ja","JP"));
        // The script appears only in the label. The codes carry just language and region, as with
        // the Uzbek entry below.
        languageList.add(new Language("Kazakh (Cyrillic,Kazakhstan)","kk","KZ"));
        languageList.add(new Language("Korean (South Korea)","ko","KR"));
        languageList.add(new Language("Lithuanian (Lithuania)","lt","LT"));
        languageList.add(new Language("Dutch (Belgium)","nl","BE"));
        languageList.add(new Language("Norwegian Nynorsk (Norway)","nn","NO"));
        languageList.add(new Language("Polish (Poland)","pl","PL"));
        languageList.add(new Language("Romanian (Romania)","ro","RO"));
        languageList.add(new Language("Russian (Russia)","ru","RU"));
        languageList.add(new Language("Swedish (Finland)","sv","FI"));
        languageList.add(new Language("Tamil (India)","ta","IN"));
        languageList.add(new Language("Telugu (India)","te","IN"));
        languageList.add(new Language("Thai (Thailand)","th","TH"));
        languageList.add(new Language("Urdu (India)","ur","IN"));
        languageList.add(new Language("Uzbek (Latin,Uzbekistan)","uz","UZ"));
    }

    @OnClick(R.id.iv_close)
    public void OnClickClose() {
        dismiss();
    }

    @Override
    public void onItemClick(int position) {
        dismiss();
    }
}
