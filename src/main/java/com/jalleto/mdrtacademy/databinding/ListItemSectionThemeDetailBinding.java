/*
 * Connects the list_item_section_theme_detail layout, whose root is a CardView, to four text views
 * for title, detail, rating and a view-response action. The inflate methods create the tree,
 * attach it only on request and call bind. bind looks up the four children in a fixed order. It
 * casts the root to CardView only after every lookup has succeeded. On the first child it cannot
 * find, it throws with that view's resource name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemSectionThemeDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sectionThemeDetailDetailTextView;

  @NonNull
  public final TextView sectionThemeDetailRatingTextView;

  @NonNull
  public final TextView sectionThemeDetailTitleTextView;

  @NonNull
  public final TextView sectionThemeDetailViewResponseTextView;

  private ListItemSectionThemeDetailBinding(@NonNull CardView rootView,
      @NonNull TextView sectionThemeDetailDetailTextView,
      @NonNull TextView sectionThemeDetailRatingTextView,
      @NonNull TextView sectionThemeDetailTitleTextView,
      @NonNull TextView sectionThemeDetailViewResponseTextView) {
    this.rootView = rootView;
    this.sectionThemeDetailDetailTextView = sectionThemeDetailDetailTextView;
    this.sectionThemeDetailRatingTextView = sectionThemeDetailRatingTextView;
    this.sectionThemeDetailTitleTextView = sectionThemeDetailTitleTextView;
    this.sectionThemeDetailViewResponseTextView = sectionThemeDetailViewResponseTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.list_item_section_theme_detail, parent, false);
    if (attachToParent) {
      // Adds the view before bind runs. The returned binding then points at views already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionThemeDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups go detail, rating, title, then view-response. When more than one is absent, detail
      // is reported first.
      id = R.id.sectionThemeDetailDetailTextView;
      TextView sectionThemeDetailDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionThemeDetailDetailTextView == null) {
        break missingId;
      }

      id = R.id.sectionThemeDetailRatingTextView;
      TextView sectionThemeDetailRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionThemeDetailRatingTextView == null) {
        break missingId;
      }

      id = R.id.sectionThemeDetailTitleTextView;
      TextView sectionThemeDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionThemeDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionThemeDetailViewResponseTextView;
      TextView sectionThemeDetailViewResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionThemeDetailViewResponseTextView == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups. A root of another class with missing children
      // reports the missing id, not a ClassCastException.
      return new ListItemSectionThemeDetailBinding((CardView) rootView,
          sectionThemeDetailDetailTextView, sectionThemeDetailRatingTextView,
          sectionThemeDetailTitleTextView, sectionThemeDetailViewResponseTextView);
    }
    // Builds the message from the id of the failed lookup, for example
    // sectionThemeDetailRatingTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
