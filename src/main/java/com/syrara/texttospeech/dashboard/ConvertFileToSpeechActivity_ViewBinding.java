/*
 * Connects ConvertFileToSpeechActivity's view fields and click handlers to views found under a
 * root view, and removes those links again in unbind. The constructor looks up each view by id,
 * assigns the four fields and attaches a DebouncingOnClickListener that forwards to the matching
 * activity method. The view2131296… fields keep each clicked view so that unbind can clear its
 * listener. unbind may run only once; a second call throws IllegalStateException.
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

public class ConvertFileToSpeechActivity_ViewBinding implements Unbinder {
  private ConvertFileToSpeechActivity target;

  private View view2131296413;

  private View view2131296546;

  private View view2131296502;

  private View view2131296498;

  private View view2131296360;

  @UiThread
  public ConvertFileToSpeechActivity_ViewBinding(ConvertFileToSpeechActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertFileToSpeechActivity_ViewBinding(final ConvertFileToSpeechActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field from the description string.
    target.outputTextView = Utils.findRequiredViewAsType(source, R.id.output_text, "field 'outputTextView'", EditText.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    // custom_banner is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.custom_banner, "field 'customBannerView' and method 'customBannerClick'");
    target.customBannerView = Utils.castView(view, R.id.custom_banner, "field 'customBannerView'", RelativeLayout.class);
    view2131296413 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it on its
    // next posted message, so a double tap calls customBannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_file, "method 'onClickSelectFileToConvert'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFileToConvert();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_audio, "method 'onClickSaveToAudioFile'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveToAudioFile();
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
    view = Utils.findRequiredView(source, R.id.bottom_open_language_list, "method 'onClickOpenLanguageList'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenLanguageList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertFileToSpeechActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of running again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.outputTextView = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.customBannerView = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
