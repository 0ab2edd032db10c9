/*
 * Binds the activity_searchable_options layout to typed fields. Its CoordinatorLayout root holds a
 * title, label and match text, a search input with icon, a close button, an option list and two
 * plain View children named divider and spacer. inflate builds the tree from the layout and passes
 * its root to bind, and bind may also be called on an existing tree. bind resolves the ten
 * children in a fixed order and throws on the first missing one, so every public field of a
 * returned binding is non-null. No field repeats the root; it is reachable only through getRoot().
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ActivitySearchableOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMatch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind can build an instance, and bind does so only after checking each
   * view against null.
   */
  private ActivitySearchableOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull ImageView imgSearch, @NonNull EditText inputSearch,
      @NonNull RecyclerView rvOptions, @NonNull View spacer, @NonNull TextView txtLabel,
      @NonNull TextView txtMatch, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.imgSearch = imgSearch;
    this.inputSearch = inputSearch;
    this.rvOptions = rvOptions;
    this.spacer = spacer;
    this.txtLabel = txtLabel;
    this.txtMatch = txtMatch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchableOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is left unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchableOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the layout params.
    // The view is added afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searchable_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchableOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run from btnClose first to txtTitle last. If several views are absent, only the
    // earliest in this order is reported; for example, a layout lacking both divider and rvOptions
    // fails naming divider.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and spacer are typed as plain View, so a widget of any type with these ids
      // satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      // findChildViewById returns its result typed to the variable. A view with this id that is
      // not a RecyclerView therefore fails with ClassCastException at this assignment, not with
      // the missing-view error.
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtMatch;
      TextView txtMatch = ViewBindings.findChildViewById(rootView, id);
      if (txtMatch == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked. A tree whose root is not a CoordinatorLayout throws
      // ClassCastException only after all ten lookups have succeeded.
      return new ActivitySearchableOptionsBinding((CoordinatorLayout) rootView, btnClose,
          constraintLayout, divider, imgSearch, inputSearch, rvOptions, spacer, txtLabel, txtMatch,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
