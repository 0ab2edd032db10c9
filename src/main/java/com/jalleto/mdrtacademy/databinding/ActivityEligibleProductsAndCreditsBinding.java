/*
 * Binds the R.layout.activity_eligible_products_and_credits tree, whose root is a
 * CoordinatorLayout, to typed fields for a close button, a spacer, a tab strip, a title and a view
 * pager. inflate builds the tree and passes it to bind. bind resolves five ids in order and either
 * returns the full binding or throws on the first missing one. No wiring between the tabs and the
 * pager happens here.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;

public final class ActivityEligibleProductsAndCreditsBinding implements ViewBinding {
  /**
   * The root type here is CoordinatorLayout, unlike sibling bindings that use LinearLayout, and
   * getRoot returns it with this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  /**
   * tabs and viewPager are held as independent references; any linking between them must be done
   * by the caller.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEligibleProductsAndCreditsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull View spacer, @NonNull TabLayout tabs,
      @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.spacer = spacer;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEligibleProductsAndCreditsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibleProductsAndCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false so that it returns the
    // CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_eligible_products_and_credits, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibleProductsAndCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityEligibleProductsAndCreditsBinding((CoordinatorLayout) rootView, btnClose,
          spacer, tabs, title, viewPager);
    }
    // For example, if btnClose, spacer and tabs are found but title is not, id is R.id.title, and
    // its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
