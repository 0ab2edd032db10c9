/*
 * Inflates or attaches a card layout whose only required child is itself wrapped in a nested
 * LayoutAssessmentCardBinding. Both inflate overloads end in bind. bind finds that child by id and
 * hands it to the nested class's bind. It then returns an object holding the root and the nested
 * binding, or throws NullPointerException naming the id if the child is absent.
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

public final class CardItemMyHomeAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAssessmentCardBinding asessmentCard;

  private CardItemMyHomeAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAssessmentCardBinding asessmentCard) {
    this.rootView = rootView;
    this.asessmentCard = asessmentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMyHomeAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMyHomeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from
    // parent without adding the view. The addView below attaches it only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_my_home_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMyHomeAssessmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      View asessmentCard = ViewBindings.findChildViewById(rootView, R.id.asessmentCard);
      if (asessmentCard == null) {
        // This is the only lookup, so id is assigned just on the failing path rather than before
        // the search.
        id = R.id.asessmentCard;
        break missingId;
      }
      LayoutAssessmentCardBinding binding_asessmentCard = LayoutAssessmentCardBinding.bind(asessmentCard);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardItemMyHomeAssessmentBinding((LinearLayout) rootView, binding_asessmentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
