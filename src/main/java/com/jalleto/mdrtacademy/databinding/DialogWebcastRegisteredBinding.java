/*
 * Exposes the button, text views, Lottie animation view and root of the dialog_webcast_registered
 * layout as final fields. inflate creates the view tree and defers to bind. bind finds each child
 * by ID and builds the instance through the private constructor only after all five lookups
 * succeed. The root view is stored twice, as rootView for getRoot and as llParentView, so both
 * fields always point at the same carbon LinearLayout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.mdrtacademy.R;

public final class DialogWebcastRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionAddToCalendar;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView actionContinue;

  /**
   * Never looked up by ID, so bind cannot fail on it; it refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textMessage;

  private DialogWebcastRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionAddToCalendar, @NonNull TextView actionContinue,
      @NonNull LinearLayout llParentView, @NonNull LottieAnimationView lottieAnim,
      @NonNull TextView textHeadline, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.actionAddToCalendar = actionAddToCalendar;
    this.actionContinue = actionContinue;
    this.llParentView = llParentView;
    this.lottieAnim = lottieAnim;
    this.textHeadline = textHeadline;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebcastRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebcastRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching; the addView below is the only place the root
    // joins parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_webcast_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebcastRegisteredBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block, where id still holds the ID being
    // searched; a pass with every view found always returns from inside.
    missingId: {
      id = R.id.action_add_to_calendar;
      Button actionAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (actionAddToCalendar == null) {
        break missingId;
      }

      id = R.id.action_continue;
      TextView actionContinue = ViewBindings.findChildViewById(rootView, id);
      if (actionContinue == null) {
        break missingId;
      }

      // The parent view is the root of the layout itself.
      LinearLayout llParentView = (LinearLayout) rootView;

      // A root that is not a carbon LinearLayout has already failed with ClassCastException on the
      // cast just above, before the remaining lookups run.
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // rootView and llParentView are passed as two arguments although they are one object.
      return new DialogWebcastRegisteredBinding((LinearLayout) rootView, actionAddToCalendar,
          actionContinue, llParentView, lottieAnim, textHeadline, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
