/*
 * Binds the component_home_achievement layout, a ConstraintLayout root with one RecyclerView and
 * three TextView children, into non-null typed fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the four ids in order and throws on the first one that is
 * missing.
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

/**
 * This layout's ids are already camelCase, unlike the snake_case ids in the other bindings here,
 * so each field name equals its id name; for example, rvBadges comes from R.id.rvBadges.
 */
public final class ComponentHomeAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private ComponentHomeAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBadges, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvBadges = rvBadges;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHomeAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root is attached by addView only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ComponentHomeAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_home_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeAchievementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Checks rvBadges, tvSubtitle, tvTitle and tvViewAll in that order. If both tvTitle and
    // tvViewAll are missing, only tvTitle is reported, because the block exits on the first null.
    missingId: {
      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The root must be a ConstraintLayout for this cast. The children's types are already fixed
      // by the generic lookups above.
      return new ComponentHomeAchievementBinding((ConstraintLayout) rootView, rvBadges, tvSubtitle,
          tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
