/*
 * Wires a CategoryAdapter.ViewHolder to its row views. The constructor finds the category name
 * TextView and the option ImageButton by id and stores them in the holder, and unbind clears both
 * fields again.
 */
package com.syrara.texttospeech.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'categoryName'", TextView.class);
    target.optionMenuView = Utils.findRequiredViewAsType(source, R.id.ib_option_menu, "field 'optionMenuView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.categoryName = null;
    target.optionMenuView = null;
  }
}
