/*
 * Connects LanguageListActivity to its layout. The search field and the list are looked up by id
 * and cast into the activity's fields, and the back view gets a debouncing listener that calls
 * onClickBack. unbind undoes all of this and may run only once.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

/**
 * Binds LanguageListActivity's search field, list and back click.
 */
public class LanguageListActivity_ViewBinding implements Unbinder {
  private LanguageListActivity target;

  private View view2131296498;

  public LanguageListActivity_ViewBinding(LanguageListActivity target) {
    // With no root given, views are searched under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageListActivity_ViewBinding(final LanguageListActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'languageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    // view2131296498 keeps the back view so unbind can detach its listener later.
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
    LanguageListActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.languageRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
