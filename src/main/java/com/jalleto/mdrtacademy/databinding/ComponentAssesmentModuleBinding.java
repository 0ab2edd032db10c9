/*
 * Exposes an assessment module card rooted in a RelativeLayout. The card holds a background
 * ImageView, an icon, a start Button, a LinearLayout container and four TextViews for headlines
 * and percent complete. Both inflate overloads lead to bind. bind resolves eight child ids in a
 * fixed order and reuses the root for performanceGuideRowRootView. It returns a binding only when
 * every child exists; otherwise it throws NullPointerException naming the first id that was not
 * found.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAssesmentModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView assessmentModuleBackgroundImage;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayoutAssessment;

  /**
   * This is the root view itself, the same object getRoot() returns, not a child.
   */
  @NonNull
  public final RelativeLayout performanceGuideRowRootView;

  @NonNull
  public final TextView sectionHeadline;

  @NonNull
  public final TextView textviewHeadline;

  @NonNull
  public final TextView textviewPercentComplete;

  @NonNull
  public final TextView textviewSubheadline;

  private ComponentAssesmentModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assessmentModuleBackgroundImage, @NonNull Button btnStart,
      @NonNull ImageView icon, @NonNull LinearLayout linearLayoutAssessment,
      @NonNull RelativeLayout performanceGuideRowRootView, @NonNull TextView sectionHeadline,
      @NonNull TextView textviewHeadline, @NonNull TextView textviewPercentComplete,
      @NonNull TextView textviewSubheadline) {
    this.rootView = rootView;
    this.assessmentModuleBackgroundImage = assessmentModuleBackgroundImage;
    this.btnStart = btnStart;
    this.icon = icon;
    this.linearLayoutAssessment = linearLayoutAssessment;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.sectionHeadline = sectionHeadline;
    this.textviewHeadline = textviewHeadline;
    this.textviewPercentComplete = textviewPercentComplete;
    this.textviewSubheadline = textviewSubheadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssesmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssesmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the RelativeLayout take layout params from
    // parent. The addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_assesment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssesmentModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reset before each lookup so the throw names the view that failed. The ids mix
      // camelCase and snake_case, and the field names follow them. For example, with btn_start and
      // textview_headline both missing, the message names btn_start.
      id = R.id.assessmentModuleBackgroundImage;
      ImageView assessmentModuleBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (assessmentModuleBackgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // Any Button subclass under btn_start passes the cast, including MaterialButton; any other
      // view class throws ClassCastException.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_layout_assessment;
      LinearLayout linearLayoutAssessment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAssessment == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is cast and reused, so it is never reported
      // missing.
      RelativeLayout performanceGuideRowRootView = (RelativeLayout) rootView;

      id = R.id.section_headline;
      TextView sectionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadline == null) {
        break missingId;
      }

      id = R.id.textview_headline;
      TextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      id = R.id.textview_percent_complete;
      TextView textviewPercentComplete = ViewBindings.findChildViewById(rootView, id);
      if (textviewPercentComplete == null) {
        break missingId;
      }

      id = R.id.textview_subheadline;
      TextView textviewSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubheadline == null) {
        break missingId;
      }

      // rootView is passed both as the root and as performanceGuideRowRootView, so the two refer
      // to one view.
      return new ComponentAssesmentModuleBinding((RelativeLayout) rootView,
          assessmentModuleBackgroundImage, btnStart, icon, linearLayoutAssessment,
          performanceGuideRowRootView, sectionHeadline, textviewHeadline, textviewPercentComplete,
          textviewSubheadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
