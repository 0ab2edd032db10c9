/*
 * Holds direct references to the views of the list_item_instant_inspiration layout: a
 * RelativeLayout root with a ViewPager2 and a CircleIndicator3. Callers can inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root to bind. bind looks
 * up each child by id and throws if one is missing, so every public field of a returned object is
 * non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalleto.mdrtacademy.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ListItemInstantInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ListItemInstantInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInstantInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInstantInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the item root. The parent is still passed so its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.list_item_instant_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInstantInspirationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemInstantInspirationBinding((RelativeLayout) rootView, circleIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
