/*
 * Connects FavouriteEditActivity's view fields and click handlers to views under a root view and
 * removes them in unbind. The constructor assigns five fields and attaches a
 * DebouncingOnClickListener to four clickable views, each forwarding to one activity method. The
 * view2131296… fields hold those views so their listeners can be cleared. A second unbind throws
 * IllegalStateException.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;

public class FavouriteEditActivity_ViewBinding implements Unbinder {
  private FavouriteEditActivity target;

  private View view2131296413;

  private View view2131296525;

  private View view2131296543;

  private View view2131296498;

  @UiThread
  public FavouriteEditActivity_ViewBinding(FavouriteEditActivity target) {
    // The window's decor view serves as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouriteEditActivity_ViewBinding(final FavouriteEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when a view is missing or has the wrong type, naming the field
    // in the message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'editText'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    target.enterTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_enterText, "field 'enterTextMessage'", TextView.class);
    // custom_banner serves both as the customBannerView field and as the customBannerClick target,
    // so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBannerView' and method 'customBannerClick'");
    target.customBannerView = Utils.castView(view, R.id.custom_banner, "field 'customBannerView'", RelativeLayout.class);
    view2131296413 = view;
    // Ignores repeat clicks until the main thread re-enables the listener, so a fast double tap on
    // save updates and finishes only once.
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
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClickSave'");
    view2131296543 = view;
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
  @CallSuper
  public void unbind() {
    FavouriteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call trips the check above.
    this.target = null;

    target.editText = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.enterTextMessage = null;
    target.customBannerView = null;

    // Listeners are detached so the retained views stop calling into the finished activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
