/*
 * Wraps the component_stay_connected layout, whose root must be a LinearLayout, and exposes its
 * RecyclerView, ImageView and headline TextView as public fields. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by id in a
 * fixed order and either builds the wrapper or throws naming the first id it could not find.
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

public final class ComponentStayConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView communityRecyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sectionHeadline;

  private ComponentStayConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView communityRecyclerView, @NonNull ImageView icon,
      @NonNull TextView sectionHeadline) {
    this.rootView = rootView;
    this.communityRecyclerView = communityRecyclerView;
    this.icon = icon;
    this.sectionHeadline = sectionHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStayConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStayConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, which
    // is the view bind needs; parent, when given, still supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.component_stay_connected, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStayConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.community_recycler_view;
      RecyclerView communityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communityRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.section_headline;
      TextView sectionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all three
      // lookups succeeded.
      return new ComponentStayConnectedBinding((LinearLayout) rootView, communityRecyclerView, icon,
          sectionHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
