/*
 * Connects the list_item_webcast layout to its LinearLayout root and six children: an image plus
 * text views for title, description, date, time and an action button. The inflate methods create
 * the tree, optionally add it to the parent, and hand it to bind. bind looks up each child in
 * id-name order, from the action button to the title. It either returns a binding with all six set
 * or throws with the name of the first one missing. Setting text, images or listeners on these
 * views is left to callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemWebcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView webcastActionButtonTextView;

  @NonNull
  public final TextView webcastDateTextView;

  @NonNull
  public final TextView webcastDescriptionTextView;

  @NonNull
  public final ImageView webcastImageView;

  @NonNull
  public final TextView webcastTimeTextView;

  @NonNull
  public final TextView webcastTitleTextView;

  private ListItemWebcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView webcastActionButtonTextView, @NonNull TextView webcastDateTextView,
      @NonNull TextView webcastDescriptionTextView, @NonNull ImageView webcastImageView,
      @NonNull TextView webcastTimeTextView, @NonNull TextView webcastTitleTextView) {
    this.rootView = rootView;
    this.webcastActionButtonTextView = webcastActionButtonTextView;
    this.webcastDateTextView = webcastDateTextView;
    this.webcastDescriptionTextView = webcastDescriptionTextView;
    this.webcastImageView = webcastImageView;
    this.webcastTimeTextView = webcastTimeTextView;
    this.webcastTitleTextView = webcastTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWebcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWebcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets layout params come from the parent while the
    // view stays detached.
    View root = inflater.inflate(R.layout.list_item_webcast, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means the binding is created for a view already in the
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWebcastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The first check. If several views are missing, the action button's id is the one named.
      id = R.id.webcast_action_button_text_view;
      TextView webcastActionButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastActionButtonTextView == null) {
        break missingId;
      }

      id = R.id.webcast_date_text_view;
      TextView webcastDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastDateTextView == null) {
        break missingId;
      }

      id = R.id.webcast_description_text_view;
      TextView webcastDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.webcast_image_view;
      // The image lookup sits in the middle of the order. A missing image is reported only if the
      // action, date and description views were all found.
      ImageView webcastImageView = ViewBindings.findChildViewById(rootView, id);
      if (webcastImageView == null) {
        break missingId;
      }

      id = R.id.webcast_time_text_view;
      TextView webcastTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastTimeTextView == null) {
        break missingId;
      }

      id = R.id.webcast_title_text_view;
      TextView webcastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (webcastTitleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after all six lookups. A root of another class
      // throws ClassCastException at this step.
      return new ListItemWebcastBinding((LinearLayout) rootView, webcastActionButtonTextView,
          webcastDateTextView, webcastDescriptionTextView, webcastImageView, webcastTimeTextView,
          webcastTitleTextView);
    }
    // Resolves the failed id to a resource name, such as webcast_time_text_view when only the time
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
