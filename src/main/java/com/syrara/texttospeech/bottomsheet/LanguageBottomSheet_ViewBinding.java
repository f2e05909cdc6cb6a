/*
 * Wires LanguageBottomSheet to its layout. It finds the recycler and the close icon in the given
 * root view, stores the recycler in the sheet's field, and sends debounced clicks on the icon to
 * OnClickClose. unbind undoes this exactly once: it nulls the field and detaches the listener, and
 * a second call throws.
 */
package com.syrara.texttospeech.bottomsheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class LanguageBottomSheet_ViewBinding implements Unbinder {
  private LanguageBottomSheet target;

  /**
   * The close icon is kept here only so unbind can remove its listener later.
   */
  private View view2131296500;

  @UiThread
  public LanguageBottomSheet_ViewBinding(final LanguageBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not a RecyclerView.
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_language_recyclerview, "field 'languageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClickClose'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRecyclerView = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
