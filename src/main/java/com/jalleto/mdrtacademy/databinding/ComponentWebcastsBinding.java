/*
 * Binds the webcast section layout. inflate builds the view tree from its layout resource and
 * passes the root to bind. bind looks up the icon, headline and recycler view by id and returns
 * them with the root, or throws naming the first id it could not find.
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

public final class ComponentWebcastsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sectionHeadline;

  @NonNull
  public final RecyclerView webcastRecyclerView;

  private ComponentWebcastsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView sectionHeadline, @NonNull RecyclerView webcastRecyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.sectionHeadline = sectionHeadline;
    this.webcastRecyclerView = webcastRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWebcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWebcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root. The parent only
    // lends layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.component_webcasts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWebcastsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is icon, section_headline, webcast_recycler_view. If the headline and the list
    // are both absent, only section_headline is reported.
    missingId: {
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

      id = R.id.webcast_recycler_view;
      RecyclerView webcastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (webcastRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after the three children have been
      // found.
      return new ComponentWebcastsBinding((LinearLayout) rootView, icon, sectionHeadline,
          webcastRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
