/*
 * Binds the list_item_search_answer layout, whose root must be a platform RelativeLayout
 * containing a TextView at tv_answer. Both inflate overloads pass the new root to bind. bind then
 * returns the binding, or throws a NullPointerException naming tv_answer if that view is absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemSearchAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Private, so instances are created only by bind after its null check on tvAnswer.
   */
  private ListItemSearchAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the new root. Attaching afterwards, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // There is only one lookup, so a break always leaves id on tv_answer, which the exception then
    // names.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListItemSearchAnswerBinding((RelativeLayout) rootView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
