/*
 * Fills a MyCreationAdapter.ViewHolder's savedAudioName and optionMenuView from the row view by
 * id, throwing if either is missing or has another type. unbind sets both fields back to null, and
 * a second unbind throws IllegalStateException.
 */
package com.syrara.texttospeech.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class MyCreationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCreationAdapter.ViewHolder target;

  public MyCreationAdapter$ViewHolder_ViewBinding(MyCreationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.savedAudioName = Utils.findRequiredViewAsType(source, R.id.tv_saved_audio, "field 'savedAudioName'", TextView.class);
    target.optionMenuView = Utils.findRequiredViewAsType(source, R.id.ib_option_menu, "field 'optionMenuView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyCreationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.savedAudioName = null;
    target.optionMenuView = null;
  }
}
