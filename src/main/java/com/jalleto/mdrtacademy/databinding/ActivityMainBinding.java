/*
 * Inflates the activity_main layout and keeps typed references to ten of its views, so callers
 * need no repeated findViewById calls. Both inflate overloads build the view tree and end in bind,
 * which can also be called alone on a tree that already exists. bind resolves each id under the
 * root and throws a NullPointerException naming the first one it cannot find. Otherwise it passes
 * all found views to the private constructor. The fields are public and final, so a binding never
 * changes after bind returns and holds nothing beyond these references.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.NavTutorialComponent;
import com.jalleto.mdrtacademy.ui.components.ProfileToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTouchInterceptFooter;

  @NonNull
  public final FrameLayout flTouchInterceptToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainActivityRootView;

  @NonNull
  public final RelativeLayout mainTabLayout;

  @NonNull
  public final NavTutorialComponent navTutorialComponent;

  @NonNull
  public final ProfileToolbar profileToolbar;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TabLayout tabLayoutHomeScreen;

  @NonNull
  public final View viewTabLayoutMask;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTouchInterceptFooter, @NonNull FrameLayout flTouchInterceptToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mainActivityRootView,
      @NonNull RelativeLayout mainTabLayout, @NonNull NavTutorialComponent navTutorialComponent,
      @NonNull ProfileToolbar profileToolbar, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull TabLayout tabLayoutHomeScreen, @NonNull View viewTabLayoutMask) {
    this.rootView = rootView;
    this.flTouchInterceptFooter = flTouchInterceptFooter;
    this.flTouchInterceptToolbar = flTouchInterceptToolbar;
    this.fragmentContainer = fragmentContainer;
    this.mainActivityRootView = mainActivityRootView;
    this.mainTabLayout = mainTabLayout;
    this.navTutorialComponent = navTutorialComponent;
    this.profileToolbar = profileToolbar;
    this.rootRelativeLayout = rootRelativeLayout;
    this.tabLayoutHomeScreen = tabLayoutHomeScreen;
    this.viewTabLayoutMask = viewTabLayoutMask;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With
    // attachToRoot false, inflate returns the layout's own root rather than parent, which is what
    // bind expects. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fl_touch_intercept_footer;
      // findChildViewById returns null when no view with this id sits below rootView. Its generic
      // result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the break.
      FrameLayout flTouchInterceptFooter = ViewBindings.findChildViewById(rootView, id);
      if (flTouchInterceptFooter == null) {
        break missingId;
      }

      id = R.id.fl_touch_intercept_toolbar;
      FrameLayout flTouchInterceptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flTouchInterceptToolbar == null) {
        break missingId;
      }

      // Lookup order decides the reported id. If both fragment_container and profile_toolbar are
      // absent, the break fires here first and only fragment_container is named.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No id check here. A root that is not a RelativeLayout throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout mainActivityRootView = (RelativeLayout) rootView;

      id = R.id.main_tabLayout;
      RelativeLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.nav_tutorial_component;
      NavTutorialComponent navTutorialComponent = ViewBindings.findChildViewById(rootView, id);
      if (navTutorialComponent == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      ProfileToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.rootRelativeLayout;
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_home_screen;
      TabLayout tabLayoutHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeScreen == null) {
        break missingId;
      }

      id = R.id.view_tab_layout_mask;
      View viewTabLayoutMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayoutMask == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, flTouchInterceptFooter,
          flTouchInterceptToolbar, fragmentContainer, mainActivityRootView, mainTabLayout,
          navTutorialComponent, profileToolbar, rootRelativeLayout, tabLayoutHomeScreen,
          viewTabLayoutMask);
    }
    // id still holds the first lookup that came back null. getResourceName gives a form like
    // "com.jalleto.mdrtacademy:id/fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
