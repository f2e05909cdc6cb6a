/*
 * Shows saved favourite phrases newest-first and highlights one chosen row. Tapping a row marks it
 * as chosen, rebinds every row and asks MainActivity to play that phrase. The option button passes
 * the button, the position and the phrase id to MainActivity.initiatePopupWindow. rowIndex holds
 * the chosen position and is shared by the click handler, changesPosition and binding.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.MainActivity;
import com.syrara.texttospeech.fragment.FavoriteFragment;
import com.syrara.texttospeech.model.FavoritePhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritePhraseAdapter extends RecyclerView.Adapter<FavoritePhraseAdapter.ViewHolder> {

    Context context;
    FavoriteFragment favoriteFragment;
    /**
     * -1 matches no position, so no row is highlighted until a tap or changesPosition sets one.
     */
    int rowIndex = -1;

    List<FavoritePhrase> favPhraseList = new ArrayList<FavoritePhrase>();


    public FavoritePhraseAdapter(Context context, List<FavoritePhrase> favPhraseList) {
        this.context = context;
        this.favPhraseList = favPhraseList;

        // Reverses the caller's list in place, so the caller sees the new order as well.
        Collections.reverse(favPhraseList);      //show the list in reverse order
    }

    //replaces the list and lets the fragment update its views
    public void replaceDataList(List<FavoritePhrase> favPhraseList, FavoriteFragment favoriteFragment) {
        this.favPhraseList = favPhraseList;
        // The fragment gets the list before it is reversed, and no RecyclerView notification is
        // sent here.
        favoriteFragment.viewVisibilityCheck(favPhraseList);

        Collections.reverse(favPhraseList);      //show the list in reverse order
    }

    /**
     * Sets the highlighted row without a refresh, so the highlight moves only on the next rebind.
     */
    public void changesPosition(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.save_fav_phrase_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.favPhraseText.setText(favPhraseList.get(position).getTextFavPhrase());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowIndex = position;
                // Rebinding every row clears the old highlight and draws the new one. For example,
                // tapping row 3 after row 1 sets rowIndex to 3, turns row 1's indicator INVISIBLE
                // and row 3's VISIBLE.
                notifyDataSetChanged();

                ((MainActivity) context).playSavedPhrase(favPhraseList.get(position).getTextFavPhrase());

            }
        });

        if (rowIndex == position) {
            holder.selectedItem.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the indicator's space, so a row has the same layout whether it is
            // selected or not.
            holder.selectedItem.setVisibility(View.INVISIBLE);
        }

        holder.optionMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //context cast to MainActivity to access that method and pass the view, position and id
                ((MainActivity)context).initiatePopupWindow(holder.optionMenuView, position,
                        favPhraseList.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return favPhraseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView favPhraseText;
        ImageButton optionMenuView;
        View selectedItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These views are looked up directly with findViewById, so no ViewBinding class is
            // involved for this holder.
            favPhraseText = itemView.findViewById(R.id.tv_fav_phrase_layout);
            optionMenuView = itemView.findViewById(R.id.ib_option_menu);
            selectedItem = itemView.findViewById(R.id.selected_item_highlighted);
        }
    }
}
