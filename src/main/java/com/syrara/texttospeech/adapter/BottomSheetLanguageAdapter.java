/*
 * Lists languages in a RecyclerView and marks with a check icon the row whose name equals the
 * stored "languageNames" preference. Tapping a row writes that language's name, language value and
 * code into the default SharedPreferences under "languageNames", "languageValues" and
 * "countryValues". It then reports the tapped position to the supplied RecyclerViewClickInterface.
 * The preference store is the state that binding and clicking share: binding only reads it, and
 * the click only writes it.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.interfaces.RecyclerViewClickInterface;
import com.syrara.texttospeech.model.Language;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLanguageAdapter extends RecyclerView.Adapter<BottomSheetLanguageAdapter.ViewHolder> {

    Context context;
    List<Language> languageList = new ArrayList<Language>();
    RecyclerViewClickInterface recyclerViewClickInterface;

    /**
     * The list is kept by reference, so changes the caller makes to it show up here once the
     * adapter is notified.
     */
    public BottomSheetLanguageAdapter(Context context, List<Language> languageList, RecyclerViewClickInterface recyclerViewClickInterface) {
        this.context = context;
        this.languageList = languageList;
        this.recyclerViewClickInterface = recyclerViewClickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_language, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.languageName.setText(languageList.get(position).getLanguageName());
        holder.code.setText(languageList.get(position).getCode());
        holder.language.setText(languageList.get(position).getLanguage());

        // The selection is read from preferences on every bind, so a row rebound after a tap shows
        // the newest choice. If nothing is saved yet, "English(United States)" is used, so that
        // row is marked from the start.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String languageName = pref.getString("languageNames", "English(United States)");

        if (languageName.equals(languageList.get(position).getLanguageName())) {
            holder.selectedItem.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, removes the icon's space from unselected rows.
            holder.selectedItem.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView languageName, code, language;
        ImageView selectedItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.tv_language_name);
            code = itemView.findViewById(R.id.tv_code);
            language = itemView.findViewById(R.id.tv_language);
            selectedItem = itemView.findViewById(R.id.selected_item_highlighted);

            // The position is read with getAdapterPosition inside the listener, at tap time, so it
            // stays correct even if rows have moved since this holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putString("languageValues", languageList.get(getAdapterPosition()).getLanguage());
                    editor.putString("countryValues", languageList.get(getAdapterPosition()).getCode());
                    editor.putString("languageNames", languageList.get(getAdapterPosition()).getLanguageName());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the callback below already sees the new selection.
                    editor.apply();

                    recyclerViewClickInterface.onItemClick(getAdapterPosition());
                }
            });

        }
    }
}
