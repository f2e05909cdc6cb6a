/*
 * Connects CategoryFragment's two view fields and its add-category click handler to the inflated
 * layout, and undoes all of it in unbind. The lookups use ButterKnife's required-view helpers, so
 * a layout missing any of these ids fails at bind time rather than later.
 */
package com.syrara.texttospeech.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llAddCategorysView;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'category'", RecyclerView.class);
    target.noCategoryAdded = Utils.findRequiredViewAsType(source, R.id.tv_no_category_added, "field 'noCategoryAdded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_categorys, "method 'onClickAddCategory'");
    llAddCategorysView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCategory();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.noCategoryAdded = null;

    llAddCategorysView.setOnClickListener(null);
    llAddCategorysView = null;
  }
}
