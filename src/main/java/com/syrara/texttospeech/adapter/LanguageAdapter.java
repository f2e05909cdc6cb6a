/*
 * Shows a searchable list of languages and marks the one stored under the "languageName"
 * preference. It keeps two lists. allLanguageList is a copy of every language taken at
 * construction, and shownLanguageList is the caller's list, which the filter clears and refills
 * with the matches. Tapping a row saves its language value, code and name under "languageValue",
 * "countryValue" and "languageName", then finishes the hosting LanguageListActivity, so closing
 * the screen confirms the choice.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.LanguageListActivity;
import com.syrara.texttospeech.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * This is the caller's list itself, and filtering rewrites its contents, so the caller sees
     * the filtered subset.
     */
    List<Language> shownLanguageList;

    /**
     * The full, unfiltered source for every search. Nothing in this class changes it after
     * construction.
     */
    List<Language> allLanguageList = new ArrayList<Language>();
    int index = -1;

    public LanguageAdapter(Context context, List<Language> shownLanguageList) {
        this.context = context;
        this.shownLanguageList = shownLanguageList;
        // This copy lets a cleared search bring back every language, because shownLanguageList is
        // emptied on each publish.
        allLanguageList = new ArrayList<>(shownLanguageList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_language_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Language language = shownLanguageList.get(position);

        holder.languageName.setText(language.getLanguageName());
        holder.code.setText(language.getCode());
        holder.language.setText(language.getLanguage());

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // If no language has been saved, "English(United States)" is used, so that entry is marked
        // on first use.
        String languageName = pref.getString("languageName", "English(United States)");

        if (languageName.equals(language.getLanguageName())) {
            holder.selectedItem.setVisibility(View.VISIBLE);
        } else {
            holder.selectedItem.setVisibility(View.INVISIBLE);
        }

        //to save the selected language
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("languageValue", language.getLanguage());
                editor.putString("countryValue", language.getCode());
                editor.putString("languageName", language.getLanguageName());
                // apply makes the new values visible to later reads at once, while the disk write
                // happens in the background.
                editor.apply();

                ((LanguageListActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownLanguageList.size();
    }


    @Override
    public Filter getFilter() {
        return languageFilter;
    }

    //Filter
    private Filter languageFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Language> finalFilteringData = new ArrayList<>();

            if (charSequence == null || charSequence.length() == 0) {
                finalFilteringData.addAll(allLanguageList);
            } else {
                // Matching is a case-insensitive substring test on the language name only, not on
                // the code or language value. For example, the query " ENG" becomes "eng" and
                // matches "English(United States)".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (Language language: allLanguageList) {
                    if (language.getLanguageName().toLowerCase().contains(filterPattern)) {
                        finalFilteringData.add(language);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = finalFilteringData;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The same list object is cleared and refilled rather than replaced, so the caller's
            // reference stays in step.
            shownLanguageList.clear();
            shownLanguageList.addAll((List<Language>)filterResults.values);
            notifyDataSetChanged();
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView languageName, code, language;
        View selectedItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.tv_language_name);
            code = itemView.findViewById(R.id.tv_code);
            language = itemView.findViewById(R.id.tv_language);
            selectedItem = itemView.findViewById(R.id.selected_item_highlighted);

        }
    }
}
