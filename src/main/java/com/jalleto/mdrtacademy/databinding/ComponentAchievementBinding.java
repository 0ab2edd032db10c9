/*
 * Exposes an achievement section whose LinearLayoutCompat root holds a header TextView, a
 * description TextView and a RecyclerView for badges. The inflate overloads create the view and
 * pass it to bind. bind finds all three children, in the order their fields are declared, and
 * throws NullPointerException naming the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager, so the caller
   * must attach both.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView tvSectionDesc;

  @NonNull
  public final TextView tvSectionHeader;

  private ComponentAchievementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBadges, @NonNull TextView tvSectionDesc,
      @NonNull TextView tvSectionHeader) {
    this.rootView = rootView;
    this.rvBadges = rvBadges;
    this.tvSectionDesc = tvSectionDesc;
    this.tvSectionHeader = tvSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These ids are camelCase and match the field names verbatim. If rvBadges and
      // tvSectionHeader are both absent, rvBadges is the one reported, because the lookup order is
      // fixed.
      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvSectionDesc;
      TextView tvSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc == null) {
        break missingId;
      }

      id = R.id.tvSectionHeader;
      TextView tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ComponentAchievementBinding((LinearLayoutCompat) rootView, rvBadges, tvSectionDesc,
          tvSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
