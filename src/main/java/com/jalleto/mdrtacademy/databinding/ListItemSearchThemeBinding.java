/*
 * Connects the list_item_search_theme layout to its root and two children: a flexbox tag container
 * and a tag count text view. The inflate methods build the tree, attach it only if asked, and then
 * call bind. bind takes the root as llSearchTag and checks tag_container before tv_tag_count. It
 * throws on the first one missing, so a returned binding has every field set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;

public final class ListItemSearchThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchTag;

  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final TextView tvTagCount;

  private ListItemSearchThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchTag, @NonNull FlexboxLayout tagContainer,
      @NonNull TextView tvTagCount) {
    this.rootView = rootView;
    this.llSearchTag = llSearchTag;
    this.tagContainer = tagContainer;
    this.tvTagCount = tvTagCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here. Adding to the parent only happens through the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.list_item_search_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchThemeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llSearchTag = (LinearLayout) rootView;

      id = R.id.tag_container;
      FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_tag_count;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      return new ListItemSearchThemeBinding((LinearLayout) rootView, llSearchTag, tagContainer,
          tvTagCount);
    }
    // id holds whichever of the two ids failed last, for example tv_tag_count when the container
    // was found but the count view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
