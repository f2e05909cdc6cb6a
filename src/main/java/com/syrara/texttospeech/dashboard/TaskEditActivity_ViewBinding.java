/*
 * Connects TaskEditActivity to its layout. It finds the edit box and banner views and casts them
 * into the activity's fields. It attaches debounced click listeners to the banner, clear, favorite
 * and back views, which call customBannerClick, onClickClearText, onClickSave and onClickBack. The
 * clickable views are kept so that unbind can remove their listeners and null the fields. unbind
 * works only once; a second call throws IllegalStateException.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;

public class TaskEditActivity_ViewBinding implements Unbinder {
  private TaskEditActivity target;

  private View view2131296413;

  private View view2131296525;

  private View view2131296528;

  private View view2131296498;

  public TaskEditActivity_ViewBinding(TaskEditActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskEditActivity_ViewBinding(final TaskEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the ID is absent or the view has another
    // type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'editText'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBannerView' and method 'customBannerClick'");
    target.customBannerView = Utils.castView(view, R.id.custom_banner, "field 'customBannerView'", RelativeLayout.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customBannerClick();
      }
    });
    // ll_clear_text, ll_favorite and iv_back have no fields; each view is kept only so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_clear_text, "method 'onClickClearText'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'onClickSave'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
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
  public void unbind() {
    TaskEditActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.customBannerView = null;

    // Clears each listener so the views no longer call into the finished activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
