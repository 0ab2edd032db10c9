/*
 * Binds fragment_level_up_production_success, whose carbon.widget.LinearLayout root holds a Lottie
 * animation view, a continue Button, a headline and a message. bind takes the root itself as
 * llParentView and then looks up the other four children by id in order. Only those four lookups
 * can trigger the missing-view exception. The same root object ends up in both rootView and
 * llParentView.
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

public final class FragmentLevelUpProductionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind sets it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Typed as Button despite its name, so the layout must declare text_action_continue as a Button
   * or subclass; otherwise the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final Button textActionContinue;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textMessage;

  private FragmentLevelUpProductionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentView, @NonNull LottieAnimationView lottieAnim,
      @NonNull Button textActionContinue, @NonNull TextView textHeadline,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.llParentView = llParentView;
    this.lottieAnim = lottieAnim;
    this.textActionContinue = textActionContinue;
    this.textHeadline = textHeadline;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelUpProductionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelUpProductionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level_up_production_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelUpProductionSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup or null check here, because the root view itself stands for ll_parent_view. The
      // cast is the only way this step can fail, and it throws a ClassCastException rather than
      // breaking out.
      LinearLayout llParentView = (LinearLayout) rootView;

      // From here on, id drives the failure message. The first of the four children not found,
      // such as lottie_anim, is the one reported.
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.text_action_continue;
      Button textActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (textActionContinue == null) {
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

      return new FragmentLevelUpProductionSuccessBinding((LinearLayout) rootView, llParentView,
          lottieAnim, textActionContinue, textHeadline, textMessage);
    }
    // Reached only through a break, when id holds one of the four looked-up ids and never
    // ll_parent_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
