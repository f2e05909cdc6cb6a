/*
 * Connects MainActivity's layout to its fields and click handlers. The three tab views are stored
 * in fields and also get click listeners; four more views only get listeners. Each listener is
 * ButterKnife's debouncing one and calls straight into the matching activity method. Every view
 * with a listener is kept in a private field so unbind can detach it, and unbind then refuses to
 * run a second time.
 */
package com.syrara.texttospeech.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrara.texttospeech.R;

/**
 * Binds MainActivity's three tabs, which are also click targets, and the entries to the other
 * screens.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View tabHomeView;
  private View tabCategoryView;
  private View tabFavouriteView;
  private View languageView;
  private View fileToSpeechView;
  private View myCreationView;
  private View aboutView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Views are searched under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the error raised when the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'homeTab' and method 'showHome'");
    // castView checks that the view is a TextView, so a layout change to another widget type fails
    // here rather than when the field is first used.
    target.homeTab = Utils.castView(view, R.id.tv_tab_home, "field 'homeTab'", TextView.class);
    tabHomeView = view;
    // Tapping a tab rebuilds it through showHome even when that tab is already showing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_category, "field 'categoryTab' and method 'showCategory'");
    target.categoryTab = Utils.castView(view, R.id.tv_tab_category, "field 'categoryTab'", TextView.class);
    tabCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_favourite, "field 'favouriteTab' and method 'showFavourite'");
    target.favouriteTab = Utils.castView(view, R.id.tv_tab_favourite, "field 'favouriteTab'", TextView.class);
    tabFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavourite();
      }
    });
    // Views with a handler but no field are held only by this binder, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'onClickLanguage'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_to_speech, "method 'onClickFileToSpeech'");
    fileToSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFileToSpeech();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_creation, "method 'onClickMyCreation'");
    myCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyCreation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClickAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three tab fields are nulled on the activity; the other views were never stored
    // there.
    target.homeTab = null;
    target.categoryTab = null;
    target.favouriteTab = null;

    // Detaching each listener drops its reference to the captured activity.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabCategoryView.setOnClickListener(null);
    tabCategoryView = null;
    tabFavouriteView.setOnClickListener(null);
    tabFavouriteView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    fileToSpeechView.setOnClickListener(null);
    fileToSpeechView = null;
    myCreationView.setOnClickListener(null);
    myCreationView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
