/*
 * Binds the list_item_search_header layout, whose platform LinearLayout root must hold a TextView
 * at tv_result_count. The inflate overloads build the view and pass it to bind, which returns the
 * binding or throws a NullPointerException naming tv_result_count when that child is missing.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResultCount;

  /**
   * Private, so only bind creates instances, and only after tvResultCount is non-null.
   */
  private ListItemSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResultCount) {
    this.rootView = rootView;
    this.tvResultCount = tvResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the new root that bind needs. The later
    // addView, used when attaching is requested, requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With one lookup, a break always leaves id at tv_result_count, the name reported in the
    // exception.
    missingId: {
      id = R.id.tv_result_count;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ListItemSearchHeaderBinding((LinearLayout) rootView, tvResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
