/*
 * Wraps the activity_assessment_be_honest layout, whose root is a LinearLayout, giving typed
 * access to its one carbon.widget.Button. inflate passes the inflated root to bind, which either
 * finds that button or throws, naming its ID.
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

import carbon.widget.Button;

import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentBeHonestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assessmentBeHonsetButton;

  private ActivityAssessmentBeHonestBinding(@NonNull LinearLayout rootView,
      @NonNull Button assessmentBeHonsetButton) {
    this.rootView = rootView;
    this.assessmentBeHonsetButton = assessmentBeHonsetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBeHonestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBeHonestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back. With attachToParent true the parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_assessment_be_honest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBeHonestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field and the ID use the spelling assessmentBeHonsetButton, which must match the ID as
      // spelled in the layout.
      id = R.id.assessmentBeHonsetButton;
      Button assessmentBeHonsetButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentBeHonsetButton == null) {
        break missingId;
      }

      return new ActivityAssessmentBeHonestBinding((LinearLayout) rootView,
          assessmentBeHonsetButton);
    }
    // Only reached when the button is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
