/*
 * Gives callers typed handles to the section intro layout: an action button, a completion-count
 * text and a module title. The views are found by the same three ids the header binding uses, but
 * only inside this layout's own tree. Both inflate overloads lead to bind, which builds the
 * binding only when all three lookups succeed and otherwise throws, naming the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAssessmentSectionIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView textviewCompleteCount;

  @NonNull
  public final TextView textviewModuleTitle;

  /**
   * Private, so instances exist only after bind has confirmed all three views.
   */
  private ComponentAssessmentSectionIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull TextView textviewCompleteCount,
      @NonNull TextView textviewModuleTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.textviewCompleteCount = textviewCompleteCount;
    this.textviewModuleTitle = textviewModuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssessmentSectionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssessmentSectionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params apply, then adds the root by
    // hand. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.component_assessment_section_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssessmentSectionIntroBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view with this id that is not a Button makes the generic lookup throw ClassCastException
      // at this assignment.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.textview_complete_count;
      TextView textviewCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCompleteCount == null) {
        break missingId;
      }

      id = R.id.textview_module_title;
      TextView textviewModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModuleTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ComponentAssessmentSectionIntroBinding((LinearLayout) rootView, btnAction,
          textviewCompleteCount, textviewModuleTitle);
    }
    // With btn_action present but both text ids absent, the message names textview_complete_count,
    // the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
