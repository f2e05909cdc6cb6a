/*
 * Binds a HomeFragment to the view tree passed as source. Unlike the activity binders it has no
 * decor-view constructor, so the caller must pass the fragment's own inflated view. Two views are
 * plain fields. Each of the four action views is both a field and a debouncing click target that
 * calls a fragment method. unbind clears all six fields and the four listeners and throws if
 * called again.
 */
package com.syrara.texttospeech.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

/**
 * Binds HomeFragment's text field, message and four action views, each action view also being a
 * click target.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View speechView;

  private View saveView;

  private View deleteView;

  private View favoriteView;

  /**
   * source must contain all six ids; a missing one raises an error that quotes the field or method
   * from the description string.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.textEditText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'textEditText'", EditText.class);
    target.enterTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_enterText, "field 'enterTextMessage'", TextView.class);
    // ll_home_speech is kept as a LinearLayout field and also triggers onClickConvertTextToSpeech.
    view = Utils.findRequiredView(source, R.id.ll_home_speech, "field 'speech' and method 'onClickConvertTextToSpeech'");
    target.speech = Utils.castView(view, R.id.ll_home_speech, "field 'speech'", LinearLayout.class);
    speechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConvertTextToSpeech();
      }
    });
    // The save action is kept as a field and calls onClickStoreSpeech on a tap.
    view = Utils.findRequiredView(source, R.id.ll_home_save, "field 'save' and method 'onClickStoreSpeech'");
    target.save = Utils.castView(view, R.id.ll_home_save, "field 'save'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStoreSpeech();
      }
    });
    // The delete action is kept as a field and calls onClickDelete on a tap.
    view = Utils.findRequiredView(source, R.id.ll_home_delete, "field 'delete' and method 'onClickDelete'");
    target.delete = Utils.castView(view, R.id.ll_home_delete, "field 'delete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // The favourite action calls onClickSaveFavPhrase. MainActivity rereads favourites whenever
    // its favourite tab opens, so a phrase saved here appears there the next time that tab is
    // shown.
    view = Utils.findRequiredView(source, R.id.ll_home_favourite, "field 'favorite' and method 'onClickSaveFavPhrase'");
    target.favorite = Utils.castView(view, R.id.ll_home_favourite, "field 'favorite'", LinearLayout.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveFavPhrase();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no views after unbinding. The listeners are removed
    // because each one captured this fragment.
    target.textEditText = null;
    target.enterTextMessage = null;
    target.speech = null;
    target.save = null;
    target.delete = null;
    target.favorite = null;

    speechView.setOnClickListener(null);
    speechView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
