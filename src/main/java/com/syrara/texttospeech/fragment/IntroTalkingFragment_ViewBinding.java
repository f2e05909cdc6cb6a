/*
 * Wires the fragment's start button to onClickGetStarted through a debouncing listener. unbind
 * drops the target and the button's listener, and it may run only once, because a second call
 * throws.
 */
package com.syrara.texttospeech.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

/**
 * Binds the intro's start button to its click handler.
 */
public class IntroTalkingFragment_ViewBinding implements Unbinder {
  private IntroTalkingFragment target;

  private View getStartedView;

  public IntroTalkingFragment_ViewBinding(final IntroTalkingFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no such button, and the description string names
    // the bound method in that error.
    View view = Utils.findRequiredView(source, R.id.btn_get_started, "method 'onClickGetStarted'");
    getStartedView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetStarted();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    getStartedView.setOnClickListener(null);
    getStartedView = null;
  }
}
