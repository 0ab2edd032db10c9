/*
 * Connects the list_item_workbook layout to its LinearLayout root, a Carbon ImageView and two text
 * views for headline and detail. inflate builds the tree, attaches it only when asked, and calls
 * bind. bind looks up the three children in a fixed order. It throws on the first one missing, so
 * a returned binding has every field set.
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

import carbon.widget.ImageView;

import com.jalleto.mdrtacademy.R;

public final class ListItemWorkbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewBestPractice;

  @NonNull
  public final TextView textivewDetail;

  @NonNull
  public final TextView textviewHeadline;

  private ListItemWorkbookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewBestPractice, @NonNull TextView textivewDetail,
      @NonNull TextView textviewHeadline) {
    this.rootView = rootView;
    this.imageviewBestPractice = imageviewBestPractice;
    this.textivewDetail = textivewDetail;
    this.textviewHeadline = textviewHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWorkbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is the separate step
    // below.
    View root = inflater.inflate(R.layout.list_item_workbook, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkbookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The image is checked first, then detail, then headline. This order decides which id is
      // reported when several are missing.
      id = R.id.imageview_best_practice;
      ImageView imageviewBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBestPractice == null) {
        break missingId;
      }

      id = R.id.textivew_detail;
      TextView textivewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textivewDetail == null) {
        break missingId;
      }

      id = R.id.textview_headline;
      TextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all three lookups pass. Another root class throws
      // ClassCastException here.
      return new ListItemWorkbookBinding((LinearLayout) rootView, imageviewBestPractice,
          textivewDetail, textviewHeadline);
    }
    // id holds the id of the lookup that failed, for example textview_headline when the first two
    // views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
