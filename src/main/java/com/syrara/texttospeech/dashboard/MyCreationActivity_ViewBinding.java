/*
 * Fills MyCreationActivity's list and placeholder fields from its layout and sends taps on the
 * back view to onClickBack through a debouncing listener. unbind clears those fields, detaches the
 * listener and may run only once.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

/**
 * Binds MyCreationActivity's list, empty text and back click.
 */
public class MyCreationActivity_ViewBinding implements Unbinder {
  private MyCreationActivity target;

  private View view2131296498;

  public MyCreationActivity_ViewBinding(MyCreationActivity target) {
    // Views are searched under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyCreationActivity_ViewBinding(final MyCreationActivity target, View source) {
    this.target = target;

    View view;
    target.myCreation = Utils.findRequiredViewAsType(source, R.id.rv_my_creation, "field 'myCreation'", RecyclerView.class);
    target.noAudio = Utils.findRequiredViewAsType(source, R.id.tv_no_audio, "field 'noAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    // view2131296498 keeps the back view so unbind can remove its listener later.
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyCreationActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCreation = null;
    target.noAudio = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
