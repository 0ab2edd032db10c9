/*
 * Binds row_item_member_event, a LinearLayout root with one required text view for event info. The
 * inflate overloads create the tree and pass it to bind, which returns a binding only when that
 * text view exists under the root.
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

/**
 * ViewBinding for the layout file row_item_member_event.xml.
 */
public final class RowItemMemberEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEventInfo;

  private RowItemMemberEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEventInfo) {
    this.rootView = rootView;
    this.txtEventInfo = txtEventInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMemberEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMemberEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater. The add below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_member_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMemberEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_event_info;
      // The search covers all descendants of the root, not only its direct children. A null result
      // means no view in this layout carries txt_event_info.
      TextView txtEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEventInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowItemMemberEventBinding((LinearLayout) rootView, txtEventInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
