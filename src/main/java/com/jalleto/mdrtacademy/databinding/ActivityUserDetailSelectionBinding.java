/*
 * Binds the activity_user_detail_selection layout, topped by a LinearLayout, to typed fields.
 * inflate builds the tree and passes the root to bind. bind resolves four required children in
 * order, including a project EditableNavBar and a RecyclerView. If any is absent, bind throws a
 * NullPointerException that names the first missing id, and no binding is returned.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;

public final class ActivityUserDetailSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's EditableNavBar class, so the view at editable_nav_bar must be that
   * class or a subclass.
   */
  @NonNull
  public final EditableNavBar editableNavBar;

  @NonNull
  public final RecyclerView enrollmentDetailSelectionRecyclerView;

  @NonNull
  public final LinearLayout llNoteContainer;

  @NonNull
  public final TextView noteText;

  private ActivityUserDetailSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditableNavBar editableNavBar,
      @NonNull RecyclerView enrollmentDetailSelectionRecyclerView,
      @NonNull LinearLayout llNoteContainer, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.editableNavBar = editableNavBar;
    this.enrollmentDetailSelectionRecyclerView = enrollmentDetailSelectionRecyclerView;
    this.llNoteContainer = llNoteContainer;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_detail_selection, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.editable_nav_bar;
      // findChildViewById returns an unchecked generic type, so if the id belongs to a view of
      // another class the ClassCastException arises at this assignment, not inside the lookup.
      EditableNavBar editableNavBar = ViewBindings.findChildViewById(rootView, id);
      if (editableNavBar == null) {
        break missingId;
      }

      id = R.id.enrollmentDetailSelectionRecyclerView;
      RecyclerView enrollmentDetailSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDetailSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_note_container;
      LinearLayout llNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoteContainer == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be an android.widget.LinearLayout; any other
      // type throws ClassCastException.
      return new ActivityUserDetailSelectionBinding((LinearLayout) rootView, editableNavBar,
          enrollmentDetailSelectionRecyclerView, llNoteContainer, noteText);
    }
    // Only the first missing id is reported; for example, with both ll_note_container and
    // note_text absent, the message names ll_note_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
