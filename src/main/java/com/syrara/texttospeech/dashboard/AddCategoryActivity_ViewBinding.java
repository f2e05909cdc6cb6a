/*
 * Connects AddCategoryActivity to its layout. Each bound field is found by id in the given root
 * and cast to its declared type. The banner, clear, save and back views get debounced click
 * listeners that call the matching activity methods. The banner is both a field and a click
 * target, so it is looked up once and then cast. unbind clears the fields and listeners and throws
 * if it is called twice.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  /**
   * Each clickable view is held in its own field only so unbind can detach its listener.
   */
  private View view2131296413;

  private View view2131296525;

  private View view2131296523;

  private View view2131296498;

  @UiThread
  public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
    // Starts the search from the activity's decor view, so any view in the window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCategoryActivity_ViewBinding(final AddCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the root, so
    // a layout missing any of these views fails during binding rather than on first use.
    target.editCategory = Utils.findRequiredViewAsType(source, R.id.et_edit_category, "field 'editCategory'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBannerView' and method 'customBannerClick'");
    target.customBannerView = Utils.castView(view, R.id.custom_banner, "field 'customBannerView'", RelativeLayout.class);
    view2131296413 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts after the first one, so a quick double tap calls customBannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_text, "method 'onClickClearText'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category, "method 'onClickCategory'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCategoryActivity target = this.target;
    // The null check makes a repeated unbind fail immediately instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCategory = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.customBannerView = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
