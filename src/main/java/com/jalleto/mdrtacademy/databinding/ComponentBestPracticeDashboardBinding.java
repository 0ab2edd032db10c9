/*
 * Binds the views of the component_best_practice_dashboard layout to typed fields. inflate builds
 * the view tree from the layout and hands its root to bind, which looks up each required child by
 * id and builds the immutable holder; if a child is missing, bind throws and names the first id it
 * could not find. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * performanceGuideRowRootView.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentBestPracticeDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same object as rootView; bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final RecyclerView recyclerViewBestPractice;

  @NonNull
  public final TextView sectionHeadline;

  @NonNull
  public final TextView textviewViewAll;

  private ComponentBestPracticeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout performanceGuideRowRootView,
      @NonNull RecyclerView recyclerViewBestPractice, @NonNull TextView sectionHeadline,
      @NonNull TextView textviewViewAll) {
    this.rootView = rootView;
    this.icon = icon;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.recyclerViewBestPractice = recyclerViewBestPractice;
    this.sectionHeadline = sectionHeadline;
    this.textviewViewAll = textviewViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBestPracticeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBestPracticeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while returning the new view itself rather than parent; the view is then attached by hand.
    // An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_best_practice_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBestPracticeDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if icon is found but the recycler view is not, the message names
    // recycler_view_best_practice.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself, so a root that is not a
      // LinearLayout fails at this cast with a ClassCastException.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.recycler_view_best_practice;
      RecyclerView recyclerViewBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBestPractice == null) {
        break missingId;
      }

      id = R.id.section_headline;
      TextView sectionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadline == null) {
        break missingId;
      }

      id = R.id.textview_view_all;
      TextView textviewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewViewAll == null) {
        break missingId;
      }

      return new ComponentBestPracticeDashboardBinding((LinearLayout) rootView, icon,
          performanceGuideRowRootView, recyclerViewBestPractice, sectionHeadline, textviewViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
