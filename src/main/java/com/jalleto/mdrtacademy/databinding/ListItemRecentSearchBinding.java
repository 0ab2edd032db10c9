/*
 * Binds the list_item_recent_search layout, whose root must be a platform LinearLayout holding one
 * TextView at tv_keyword. Both inflate overloads pass the new root to bind, and bind throws a
 * NullPointerException naming tv_keyword if that view is not found.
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

public final class ListItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyword;

  /**
   * Private, so instances come only from bind after tvKeyword has passed its null check.
   */
  private ListItemRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root itself. Attaching is done below, and
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break always leaves id set to tv_keyword, the name the exception
    // reports.
    missingId: {
      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemRecentSearchBinding((LinearLayout) rootView, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
