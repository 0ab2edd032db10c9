/*
 * Binds the views of the dialog_csat_survey layout to typed fields, so callers reach the close,
 * exit and submit controls, the comment field, two rating bars, three labels, three Groups, the
 * toolbar and the text views without repeated lookups. A caller gets an instance from inflate,
 * which builds the layout and passes its root to bind, or from bind alone when the view tree
 * already exists. bind resolves every id in a fixed order and stops at the first one that is
 * absent. An instance is therefore built only when all sixteen child views are present. The
 * instance keeps only final view references and no other state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * The class is final and the constructor is private, so bind is the only place that creates an
 * instance.
 */
@SuppressWarnings("unused")
public final class DialogCsatSurveyBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText edComment;

  /**
   * Changing the visibility of a ConstraintLayout Group changes the visibility of every view it
   * references, so the three Group fields switch whole sections of the layout at once.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupConfirmation;

  @NonNull
  public final Group groupRating;

  @NonNull
  public final TextView lbNegative;

  @NonNull
  public final TextView lbNeutral;

  @NonNull
  public final TextView lbPositive;

  @NonNull
  public final RatingBar rbIndicator;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvConfirmationMsg;

  @NonNull
  public final TextView tvQuestion;

  private DialogCsatSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageButton btnExit, @NonNull TextView btnSubmit,
      @NonNull AppCompatEditText edComment, @NonNull Group groupComment,
      @NonNull Group groupConfirmation, @NonNull Group groupRating, @NonNull TextView lbNegative,
      @NonNull TextView lbNeutral, @NonNull TextView lbPositive, @NonNull RatingBar rbIndicator,
      @NonNull RatingBar rbRating, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvConfirmation, @NonNull TextView tvConfirmationMsg,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.edComment = edComment;
    this.groupComment = groupComment;
    this.groupConfirmation = groupConfirmation;
    this.groupRating = groupRating;
    this.lbNegative = lbNegative;
    this.lbNeutral = lbNeutral;
    this.lbPositive = lbPositive;
    this.rbIndicator = rbIndicator;
    this.rbRating = rbRating;
    this.toolbar = toolbar;
    this.tvConfirmation = tvConfirmation;
    this.tvConfirmationMsg = tvConfirmationMsg;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root has no container and gets no layout params from one. The
   * caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static DialogCsatSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCsatSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attach is false, so the inflater can build the
    // root's layout params from parent while adding the root is left to the next step.
    View root = inflater.inflate(R.layout.dialog_csat_survey, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogCsatSurveyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The block always ends in a return, so it can only be left through a break. This lets one
    // throw statement below serve all sixteen lookups.
    missingId: {
      // The ids are checked in alphabetical order of their names. If both rbRating and tvQuestion
      // are missing, id holds R.id.rbRating when the break happens, and only rbRating is reported.
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edComment;
      AppCompatEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.groupComment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.groupConfirmation;
      Group groupConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmation == null) {
        break missingId;
      }

      id = R.id.groupRating;
      Group groupRating = ViewBindings.findChildViewById(rootView, id);
      if (groupRating == null) {
        break missingId;
      }

      id = R.id.lbNegative;
      TextView lbNegative = ViewBindings.findChildViewById(rootView, id);
      if (lbNegative == null) {
        break missingId;
      }

      id = R.id.lbNeutral;
      TextView lbNeutral = ViewBindings.findChildViewById(rootView, id);
      if (lbNeutral == null) {
        break missingId;
      }

      id = R.id.lbPositive;
      TextView lbPositive = ViewBindings.findChildViewById(rootView, id);
      if (lbPositive == null) {
        break missingId;
      }

      id = R.id.rbIndicator;
      RatingBar rbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rbIndicator == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMsg;
      TextView tvConfirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMsg == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even when
      // every child view was found.
      return new DialogCsatSurveyBinding((ConstraintLayout) rootView, btnClose, btnExit, btnSubmit,
          edComment, groupComment, groupConfirmation, groupRating, lbNegative, lbNeutral,
          lbPositive, rbIndicator, rbRating, toolbar, tvConfirmation, tvConfirmationMsg, tvQuestion);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into its full resource
    // name, so a missing tvQuestion yields a message ending in id/tvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
