/*
 * Gives typed, named access to every view the code needs from the
 * R.layout.activity_designation_search tree, so callers do not repeat id lookups. There are two
 * ways to get an instance. The inflate methods build the tree and pass its root to bind. Callers
 * that already hold the tree can call bind directly. bind resolves eleven child ids in a fixed
 * order and then either returns a fully populated binding or throws on the first id it cannot
 * find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

/**
 * Every field is final and is set once in the private constructor, and only bind calls that
 * constructor, so an existing instance always has all eleven views.
 */
public final class ActivityDesignationSearchBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final EditText enrollmentSearchDetailEditText;

  @NonNull
  public final TextView enrollmentSearchDetailTextView;

  /**
   * The field's type is RelativeLayout even though its name says LinearLayout, because the type
   * follows the view actually found under this id.
   */
  @NonNull
  public final RelativeLayout enrollmentSearchMatchLinearLayout;

  @NonNull
  public final ImageView enrollmentSearchMatchesCheckBoxImageView;

  @NonNull
  public final TextView enrollmentSearchMatchesTextView;

  @NonNull
  public final TextView enrollmentSearchNoMatchesTextView;

  @NonNull
  public final View enrollmentSearchNoMatchesTextViewUnderLine;

  @NonNull
  public final View enrollmentSearchNoMatchesUnderLine;

  @NonNull
  public final RecyclerView enrollmentSearchRecyclerView;

  /**
   * The type is written out in full because the import of android.widget.RelativeLayout already
   * takes the simple name.
   */
  @NonNull
  public final carbon.widget.RelativeLayout enrollmentSearchTextRelativeLayout;

  private ActivityDesignationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditableNavBar editableNavBar, @NonNull EditText enrollmentSearchDetailEditText,
      @NonNull TextView enrollmentSearchDetailTextView,
      @NonNull RelativeLayout enrollmentSearchMatchLinearLayout,
      @NonNull ImageView enrollmentSearchMatchesCheckBoxImageView,
      @NonNull TextView enrollmentSearchMatchesTextView,
      @NonNull TextView enrollmentSearchNoMatchesTextView,
      @NonNull View enrollmentSearchNoMatchesTextViewUnderLine,
      @NonNull View enrollmentSearchNoMatchesUnderLine,
      @NonNull RecyclerView enrollmentSearchRecyclerView,
      @NonNull carbon.widget.RelativeLayout enrollmentSearchTextRelativeLayout) {
    this.rootView = rootView;
    this.editableNavBar = editableNavBar;
    this.enrollmentSearchDetailEditText = enrollmentSearchDetailEditText;
    this.enrollmentSearchDetailTextView = enrollmentSearchDetailTextView;
    this.enrollmentSearchMatchLinearLayout = enrollmentSearchMatchLinearLayout;
    this.enrollmentSearchMatchesCheckBoxImageView = enrollmentSearchMatchesCheckBoxImageView;
    this.enrollmentSearchMatchesTextView = enrollmentSearchMatchesTextView;
    this.enrollmentSearchNoMatchesTextView = enrollmentSearchNoMatchesTextView;
    this.enrollmentSearchNoMatchesTextViewUnderLine = enrollmentSearchNoMatchesTextViewUnderLine;
    this.enrollmentSearchNoMatchesUnderLine = enrollmentSearchNoMatchesUnderLine;
    this.enrollmentSearchRecyclerView = enrollmentSearchRecyclerView;
    this.enrollmentSearchTextRelativeLayout = enrollmentSearchTextRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation with no parent: the returned root has no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attaching. With true,
    // LayoutInflater would return the parent instead of this layout's root, and bind must receive
    // the layout root.
    View root = inflater.inflate(R.layout.activity_designation_search, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent with true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and a successful run
    // returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.editable_nav_bar;
      // findChildViewById searches the views below rootView and yields null when no view carries
      // the id, which takes the break path.
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchDetailEditText;
      EditText enrollmentSearchDetailEditText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchDetailEditText == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchDetailTextView;
      TextView enrollmentSearchDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchDetailTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchMatchLinearLayout;
      RelativeLayout enrollmentSearchMatchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchMatchLinearLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchMatchesCheckBoxImageView;
      ImageView enrollmentSearchMatchesCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchMatchesCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchMatchesTextView;
      TextView enrollmentSearchMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchMatchesTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchNoMatchesTextView;
      TextView enrollmentSearchNoMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchNoMatchesTextView == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchNoMatchesTextViewUnderLine;
      View enrollmentSearchNoMatchesTextViewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchNoMatchesTextViewUnderLine == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchNoMatchesUnderLine;
      View enrollmentSearchNoMatchesUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchNoMatchesUnderLine == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchRecyclerView;
      RecyclerView enrollmentSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.enrollmentSearchTextRelativeLayout;
      carbon.widget.RelativeLayout enrollmentSearchTextRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSearchTextRelativeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a tree with any other root
      // type fails here with ClassCastException.
      return new ActivityDesignationSearchBinding((LinearLayout) rootView, editableNavBar,
          enrollmentSearchDetailEditText, enrollmentSearchDetailTextView,
          enrollmentSearchMatchLinearLayout, enrollmentSearchMatchesCheckBoxImageView,
          enrollmentSearchMatchesTextView, enrollmentSearchNoMatchesTextView,
          enrollmentSearchNoMatchesTextViewUnderLine, enrollmentSearchNoMatchesUnderLine,
          enrollmentSearchRecyclerView, enrollmentSearchTextRelativeLayout);
    }
    // id still holds the last id tried. For example, if editable_nav_bar is found but
    // enrollmentSearchDetailEditText is not, id is R.id.enrollmentSearchDetailEditText, and the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller can ever receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
