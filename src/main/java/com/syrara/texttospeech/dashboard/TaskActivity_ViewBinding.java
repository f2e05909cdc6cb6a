/*
 * Connects TaskActivity to its layout. The constructor finds each view by ID, casts it into the
 * activity's fields, and attaches click listeners on four views that call onClickPause,
 * customBannerClick, onClickAddTask and onClickBack. Those four views are kept in the view fields
 * so that unbind can remove their listeners and null the activity's fields. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View view2131296539;

  private View view2131296413;

  private View view2131296521;

  private View view2131296498;

  public TaskActivity_ViewBinding(TaskActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the ID is absent or the view has another
    // type.
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'categoryTitle'", TextView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'task'", RecyclerView.class);
    // ll_pause carries both a field and a handler, so it is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_pause, "field 'pause' and method 'onClickPause'");
    target.pause = Utils.castView(view, R.id.ll_pause, "field 'pause'", LinearLayout.class);
    view2131296539 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPause();
      }
    });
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
    // ll_add_task and iv_back bind only a method, so no activity field is set; each view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_task, "method 'onClickAddTask'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTask();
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
    TaskActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTitle = null;
    target.task = null;
    target.pause = null;
    target.bannerAdView = null;
    target.facebookBannerView = null;
    target.customBannerView = null;

    // Clears whatever listener the view holds now, including the one playSavedPhrase installs on
    // ll_pause.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
