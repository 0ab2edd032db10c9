/*
 * Holds references to the four LinearLayout children of the view_flipper_library layout (advice,
 * develop, manage and market) under a LinearLayout root. Both inflate overloads inflate the layout
 * and delegate to bind. bind looks up each child by ID in that order and builds the holder through
 * the private constructor. A missing child makes bind throw a NullPointerException that names its
 * resource, so callers never receive a partly filled holder.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperLibraryBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only accessor, and it returns this same instance rather than a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout libraryAdviceLinearLayout;

  @NonNull
  public final LinearLayout libraryDevelopLinearLayout;

  @NonNull
  public final LinearLayout libraryManageLinearLayout;

  @NonNull
  public final LinearLayout libraryMarketLinearLayout;

  private ViewFlipperLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout libraryAdviceLinearLayout,
      @NonNull LinearLayout libraryDevelopLinearLayout,
      @NonNull LinearLayout libraryManageLinearLayout,
      @NonNull LinearLayout libraryMarketLinearLayout) {
    this.rootView = rootView;
    this.libraryAdviceLinearLayout = libraryAdviceLinearLayout;
    this.libraryDevelopLinearLayout = libraryDevelopLinearLayout;
    this.libraryManageLinearLayout = libraryManageLinearLayout;
    this.libraryMarketLinearLayout = libraryMarketLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent's layout params, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. Attaching is done by
    // hand afterwards, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_flipper_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw after the block, and the successful path
    // returns inside it. Because the lookups run in field order, the first missing child in that
    // order is the one reported.
    missingId: {
      id = R.id.library_advice_linear_layout;
      LinearLayout libraryAdviceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryAdviceLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_develop_linear_layout;
      LinearLayout libraryDevelopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryDevelopLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_manage_linear_layout;
      LinearLayout libraryManageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryManageLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_market_linear_layout;
      LinearLayout libraryMarketLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryMarketLinearLayout == null) {
        break missingId;
      }

      // Runs only once all four children are non-null. The cast fails with a ClassCastException if
      // the layout root is some other type.
      return new ViewFlipperLibraryBinding((LinearLayout) rootView, libraryAdviceLinearLayout,
          libraryDevelopLinearLayout, libraryManageLinearLayout, libraryMarketLinearLayout);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
