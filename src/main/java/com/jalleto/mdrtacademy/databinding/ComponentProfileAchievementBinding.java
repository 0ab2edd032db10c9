/*
 * Binds the component_profile_achievement layout. inflate creates the tree, and bind finds a
 * RecyclerView and two TextViews under the root, in that order. bind throws for the first one
 * missing and otherwise returns an instance with all three set. The root must be a
 * ConstraintLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentProfileAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx RecyclerView, so the layout's view with id rvBadges must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private ComponentProfileAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBadges, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvBadges = rvBadges;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does any attaching, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileAchievementBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in the order rvBadges, tvTitle, tvViewAll. With only tvViewAll absent, the first
      // two succeed and the break leaves id at R.id.tvViewAll.
      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ComponentProfileAchievementBinding((ConstraintLayout) rootView, rvBadges, tvTitle,
          tvViewAll);
    }
    // id is whichever lookup broke out; getResourceName turns it into the package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
