/*
 * Shows favourite phrases in a RecyclerView. The adapter comes from the two-argument constructor,
 * or is an empty one built here if none was given. The screen switches to a no-favourites message
 * when that adapter, or a list passed to viewVisibilityCheck, is empty. Unlike CategoryFragment,
 * it reads nothing from the database; its items come only from the adapter. It exposes its pause
 * control as a public field for outside code.
 */
package com.syrara.texttospeech.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.FavoritePhraseAdapter;
import com.syrara.texttospeech.model.FavoritePhrase;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends Fragment {

    FavoritePhraseAdapter favoritePhraseAdapter;
    Context context;
    @BindView(R.id.rv_fav_phrase)
    RecyclerView favPhrase;
    @BindView(R.id.tv_no_fav_phrase)
    TextView noFavPhrase;

    /**
     * The pause control of this instance's view, which MainActivity shows while a phrase plays.
     */
    public LinearLayout pause;


    /**
     * Used when the system recreates the fragment; onCreateView then builds an empty adapter,
     * since MainActivity shows its Home tab again at once.
     */
    public FavoriteFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_favorite,container,false);

        // Looked up directly, not through ButterKnife, and replaced each time the view is
        // inflated.
        pause = v.findViewById(R.id.ll_pause);

        ButterKnife.bind(this,v);

        if(favoritePhraseAdapter == null)
        {
            context = getActivity();
            favoritePhraseAdapter = new FavoritePhraseAdapter(context, new ArrayList<FavoritePhrase>());
        }

        // As in CategoryFragment, this only hides the list; nothing here makes it visible again.
        if(favoritePhraseAdapter.getItemCount()==0)
        {
            favPhrase.setVisibility(View.GONE);
            noFavPhrase.setVisibility(View.VISIBLE);
        }

        favPhrase.setLayoutManager(new LinearLayoutManager(getActivity()));
        favPhrase.setAdapter(favoritePhraseAdapter);
        return v;
    }

    /**
     * The given adapter is kept across view rebuilds of this instance, so its items last as long
     * as the fragment object.
     */
    public FavoriteFragment(Context context,FavoritePhraseAdapter favoritePhraseAdapter)
    {
        this.context = context;
        this.favoritePhraseAdapter = favoritePhraseAdapter;
    }

    public void viewVisibilityCheck(List<FavoritePhrase> favPhraseList)
    {
        // Only ever hides the list; it never makes the list visible again.
        if(favPhraseList.size() == 0)
        {
            favPhrase.setVisibility(View.GONE);
            noFavPhrase.setVisibility(View.VISIBLE);
        }
    }
}
