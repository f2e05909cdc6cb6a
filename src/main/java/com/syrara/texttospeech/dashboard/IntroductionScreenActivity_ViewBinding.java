/*
 * Assigns IntroductionScreenActivity's frameLayout field from a root view and clears it in unbind;
 * there are no click handlers to attach or remove.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class IntroductionScreenActivity_ViewBinding implements Unbinder {
  private IntroductionScreenActivity target;

  @UiThread
  public IntroductionScreenActivity_ViewBinding(IntroductionScreenActivity target) {
    // The decor view is used as the root, so the container is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionScreenActivity_ViewBinding(IntroductionScreenActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the container is missing or is not a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frameLayout_intro, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionScreenActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
