/*
 * Connects AddTaskActivity to its layout. It looks up the text field and the banner views by id
 * and casts each to its field type. It attaches debounced click listeners that call
 * customBannerClick, onClickClearText, onClickSaveTask and onClickBack. unbind releases the fields
 * and listeners once, and a repeated call throws.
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

public class AddTaskActivity_ViewBinding implements Unbinder {
  private AddTaskActivity target;

  /**
   * Each clickable view is kept only so unbind can remove the listener set on it.
   */
  private View view2131296525;

  private View view2131296544;

  private View view2131296498;

  private View view2131296413;

  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    // Binds against the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException during binding if et_add_task is missing or is not an EditText.
    target.addTask = Utils.findRequiredViewAsType(source, R.id.et_add_task, "field 'addTask'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    // The banner view is found once and then cast, because it is both the customBannerView field
    // and the click target for customBannerClick.
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBannerView' and method 'customBannerClick'");
    target.customBannerView = Utils.castView(view, R.id.custom_banner, "field 'customBannerView'", RelativeLayout.class);
    view2131296413 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_save_task, "method 'onClickSaveTask'");
    view2131296544 = view;
    // Extra taps on the save row are dropped until the listener re-enables itself, so one double
    // tap inserts the task once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveTask();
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
    AddTaskActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTask = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.customBannerView = null;

    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
