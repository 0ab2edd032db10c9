/*
 * Holds typed references to the seven child views of the card_item_my_academy layout, which is
 * rooted at a LinearLayout. The inflate overloads produce the tree, and bind finds each child by
 * ID in a fixed order and hands them to the private constructor. A missing ID ends binding with a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class CardItemMyAcademyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView myHomeCardDetailTextView;

  @NonNull
  public final TextView myHomeCardTitleTextView;

  @NonNull
  public final ImageView myHomeIconImageView;

  @NonNull
  public final LinearLayout myHomeIconLinearLayout;

  @NonNull
  public final TextView myHomeIconTextView;

  @NonNull
  public final TextView myHomeViewActionTextView;

  /**
   * Four parameters share the TextView type, so the argument order in bind's return must follow
   * this parameter order. A swap would still compile but would fill the wrong text views.
   */
  private CardItemMyAcademyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView myHomeCardDetailTextView, @NonNull TextView myHomeCardTitleTextView,
      @NonNull ImageView myHomeIconImageView, @NonNull LinearLayout myHomeIconLinearLayout,
      @NonNull TextView myHomeIconTextView, @NonNull TextView myHomeViewActionTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.myHomeCardDetailTextView = myHomeCardDetailTextView;
    this.myHomeCardTitleTextView = myHomeCardTitleTextView;
    this.myHomeIconImageView = myHomeIconImageView;
    this.myHomeIconLinearLayout = myHomeIconLinearLayout;
    this.myHomeIconTextView = myHomeIconTextView;
    this.myHomeViewActionTextView = myHomeViewActionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root layout attributes that need a parent to build layout params are not
   * applied.
   */
  @NonNull
  public static CardItemMyAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true. The root is added to it separately,
   * so bind always receives the inflated root itself.
   */
  @NonNull
  public static CardItemMyAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_my_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws. rootView must be a LinearLayout, and it is cast only after
   * all seven lookups pass.
   */
  @NonNull
  public static CardItemMyAcademyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID behind. Example: if
    // myHomeIconTextView were absent, the first five lookups succeed and id is left at
    // R.id.myHomeIconTextView. The message then ends with that ID's resource name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.myHomeCardDetailTextView;
      TextView myHomeCardDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeCardDetailTextView == null) {
        break missingId;
      }

      id = R.id.myHomeCardTitleTextView;
      TextView myHomeCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.myHomeIconImageView;
      ImageView myHomeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeIconImageView == null) {
        break missingId;
      }

      id = R.id.myHomeIconLinearLayout;
      LinearLayout myHomeIconLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeIconLinearLayout == null) {
        break missingId;
      }

      id = R.id.myHomeIconTextView;
      TextView myHomeIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeIconTextView == null) {
        break missingId;
      }

      id = R.id.myHomeViewActionTextView;
      TextView myHomeViewActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeViewActionTextView == null) {
        break missingId;
      }

      return new CardItemMyAcademyBinding((LinearLayout) rootView, cardView, myHomeCardDetailTextView,
          myHomeCardTitleTextView, myHomeIconImageView, myHomeIconLinearLayout, myHomeIconTextView,
          myHomeViewActionTextView);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
