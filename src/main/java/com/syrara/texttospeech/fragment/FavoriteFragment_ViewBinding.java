/*
 * Fills FavoriteFragment's two bound view fields from the inflated layout and clears them in
 * unbind. It binds no click handlers, and it leaves the pause field alone because the fragment
 * finds that view itself.
 */
package com.syrara.texttospeech.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    target.favPhrase = Utils.findRequiredViewAsType(source, R.id.rv_fav_phrase, "field 'favPhrase'", RecyclerView.class);
    target.noFavPhrase = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_phrase, "field 'noFavPhrase'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favPhrase = null;
    target.noFavPhrase = null;
  }
}
