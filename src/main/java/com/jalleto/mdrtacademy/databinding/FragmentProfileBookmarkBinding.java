/*
 * Wraps an inflated fragment_profile_bookmark layout and keeps direct references to its top-level
 * RelativeLayout and five views inside it, so callers can reach them without their own id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. If a lookup
 * fails, it throws and names the first absent id. All fields are final and set once in the private
 * constructor, so one binding always refers to a single view tree.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentProfileBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, because bind passes the cast root for both constructor
   * arguments. It is the layout's top-level RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout bookmarkRootRelativeLayout;

  @NonNull
  public final TextView profileBookmarkLearnTextView;

  @NonNull
  public final RecyclerView profileBookmarkRecyclerView;

  @NonNull
  public final RelativeLayout profileEmptyStateRelativeLayout;

  @NonNull
  public final TextView profileHaveNotBookmarkTextView;

  @NonNull
  public final TextView profileNoBookmarkTextView;

  private FragmentProfileBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookmarkRootRelativeLayout,
      @NonNull TextView profileBookmarkLearnTextView,
      @NonNull RecyclerView profileBookmarkRecyclerView,
      @NonNull RelativeLayout profileEmptyStateRelativeLayout,
      @NonNull TextView profileHaveNotBookmarkTextView, @NonNull TextView profileNoBookmarkTextView) {
    this.rootView = rootView;
    this.bookmarkRootRelativeLayout = bookmarkRootRelativeLayout;
    this.profileBookmarkLearnTextView = profileBookmarkLearnTextView;
    this.profileBookmarkRecyclerView = profileBookmarkRecyclerView;
    this.profileEmptyStateRelativeLayout = profileEmptyStateRelativeLayout;
    this.profileHaveNotBookmarkTextView = profileHaveNotBookmarkTextView;
    this.profileNoBookmarkTextView = profileNoBookmarkTextView;
  }

  /**
   * Returns the view that bind received, so it is the same reference as
   * bookmarkRootRelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached anywhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attaching is always false
    // here. Inflating with attach set to true returns the parent instead of the layout root, which
    // bind could not use. Attaching is done by addView afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBookmarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Lookups run in this order. If, say, both the RecyclerView and profileNoBookmarkTextView
      // are absent, only the RecyclerView's id is reported, because the break stops further
      // checks.
      id = R.id.profileBookmarkLearnTextView;
      TextView profileBookmarkLearnTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileBookmarkLearnTextView == null) {
        break missingId;
      }

      id = R.id.profileBookmarkRecyclerView;
      RecyclerView profileBookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileBookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileEmptyStateRelativeLayout;
      RelativeLayout profileEmptyStateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileEmptyStateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.profileHaveNotBookmarkTextView;
      TextView profileHaveNotBookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileHaveNotBookmarkTextView == null) {
        break missingId;
      }

      id = R.id.profileNoBookmarkTextView;
      TextView profileNoBookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNoBookmarkTextView == null) {
        break missingId;
      }

      return new FragmentProfileBookmarkBinding(rootView_, rootView_, profileBookmarkLearnTextView,
          profileBookmarkRecyclerView, profileEmptyStateRelativeLayout,
          profileHaveNotBookmarkTextView, profileNoBookmarkTextView);
    }
    // Turns the int id left by the break back into its full resource name, in package:type/entry
    // form, so the exception message shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
