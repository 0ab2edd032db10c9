/*
 * Gives typed access to the component_signs_of_life layout: an android.widget.LinearLayout root,
 * three carbon ImageView children, three numbered text views and the txtSolAddedMembers text view.
 * The inflate overloads build the tree and pass it to bind, which looks up the seven children
 * under the root and either returns a holder with all of them or throws naming the first missing
 * ID.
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

import carbon.widget.ImageView;

import com.jalleto.mdrtacademy.R;

public final class ComponentSignsOfLifeBinding implements ViewBinding {
  /**
   * Platform LinearLayout, while the image fields use carbon's ImageView, so the layout's images
   * must be that class or a subclass for the casts at lookup to pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView solImageOne;

  @NonNull
  public final ImageView solImageThree;

  @NonNull
  public final ImageView solImageTwo;

  @NonNull
  public final TextView solTextViewOne;

  @NonNull
  public final TextView solTextViewThree;

  @NonNull
  public final TextView solTextViewTwo;

  @NonNull
  public final TextView txtSolAddedMembers;

  private ComponentSignsOfLifeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView solImageOne, @NonNull ImageView solImageThree,
      @NonNull ImageView solImageTwo, @NonNull TextView solTextViewOne,
      @NonNull TextView solTextViewThree, @NonNull TextView solTextViewTwo,
      @NonNull TextView txtSolAddedMembers) {
    this.rootView = rootView;
    this.solImageOne = solImageOne;
    this.solImageThree = solImageThree;
    this.solImageTwo = solImageTwo;
    this.solTextViewOne = solTextViewOne;
    this.solTextViewThree = solTextViewThree;
    this.solTextViewTwo = solTextViewTwo;
    this.txtSolAddedMembers = txtSolAddedMembers;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSignsOfLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSignsOfLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below does it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_signs_of_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSignsOfLifeBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Images are looked up one, three, two, in alphabetical order of ID name, so if
      // sol_image_two and sol_image_three are both missing the message names sol_image_three.
      id = R.id.sol_image_one;
      ImageView solImageOne = ViewBindings.findChildViewById(rootView, id);
      if (solImageOne == null) {
        break missingId;
      }

      id = R.id.sol_image_three;
      ImageView solImageThree = ViewBindings.findChildViewById(rootView, id);
      if (solImageThree == null) {
        break missingId;
      }

      id = R.id.sol_image_two;
      ImageView solImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (solImageTwo == null) {
        break missingId;
      }

      id = R.id.sol_text_view_one;
      TextView solTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (solTextViewOne == null) {
        break missingId;
      }

      id = R.id.sol_text_view_three;
      TextView solTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (solTextViewThree == null) {
        break missingId;
      }

      id = R.id.sol_text_view_two;
      TextView solTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (solTextViewTwo == null) {
        break missingId;
      }

      // This ID is camelCase in the resources, unlike the snake_case IDs above, and the field
      // keeps that name as it stands.
      id = R.id.txtSolAddedMembers;
      TextView txtSolAddedMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtSolAddedMembers == null) {
        break missingId;
      }

      // ClassCastException here if the root is not an android.widget.LinearLayout.
      return new ComponentSignsOfLifeBinding((LinearLayout) rootView, solImageOne, solImageThree,
          solImageTwo, solTextViewOne, solTextViewThree, solTextViewTwo, txtSolAddedMembers);
    }
    // id holds the ID of the lookup that broke out; getResourceName yields package:id/entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
