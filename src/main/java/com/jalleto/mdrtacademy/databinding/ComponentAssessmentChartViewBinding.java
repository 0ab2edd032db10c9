/*
 * Gives callers typed handles to the views of the assessment chart layout, so they do not have to
 * look up ids themselves. Both inflate overloads end in bind. bind searches below the root for
 * eight ids in a fixed order. It either builds an instance from the views it found or throws,
 * naming the first id that was missing. The binding keeps only final view references, so it stays
 * tied to the single view tree it was built from.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAssessmentChartViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which returns it
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartbars;

  @NonNull
  public final RelativeLayout chartholder;

  @NonNull
  public final ProgressBar progressbarAdvise;

  @NonNull
  public final ProgressBar progressbarDevelop;

  @NonNull
  public final ProgressBar progressbarManage;

  @NonNull
  public final ProgressBar progressbarMarket;

  /**
   * Despite its name, this view is looked up and stored as a LinearLayout, so textview_areas must
   * have that class in the layout.
   */
  @NonNull
  public final LinearLayout textviewAreas;

  @NonNull
  public final TextView textviewHeadline;

  /**
   * The constructor is private, so bind is the only source of instances, and every field gets a
   * view that has already passed its null check.
   */
  private ComponentAssessmentChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartbars, @NonNull RelativeLayout chartholder,
      @NonNull ProgressBar progressbarAdvise, @NonNull ProgressBar progressbarDevelop,
      @NonNull ProgressBar progressbarManage, @NonNull ProgressBar progressbarMarket,
      @NonNull LinearLayout textviewAreas, @NonNull TextView textviewHeadline) {
    this.rootView = rootView;
    this.chartbars = chartbars;
    this.chartholder = chartholder;
    this.progressbarAdvise = progressbarAdvise;
    this.progressbarDevelop = progressbarDevelop;
    this.progressbarManage = progressbarManage;
    this.progressbarMarket = progressbarMarket;
    this.textviewAreas = textviewAreas;
    this.textviewHeadline = textviewHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssessmentChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is left unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssessmentChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent to the inflater but with attach set to false, so the parent's layout
    // params apply to the root, and then attaches it by hand. Calling with attachToParent true and
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.component_assessment_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssessmentChartViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chartbars;
      // The lookup is generic and its result is cast to this local's type. A view that has this id
      // but a different class raises ClassCastException, not the missing-view error.
      LinearLayout chartbars = ViewBindings.findChildViewById(rootView, id);
      if (chartbars == null) {
        break missingId;
      }

      id = R.id.chartholder;
      RelativeLayout chartholder = ViewBindings.findChildViewById(rootView, id);
      if (chartholder == null) {
        break missingId;
      }

      id = R.id.progressbar_advise;
      ProgressBar progressbarAdvise = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAdvise == null) {
        break missingId;
      }

      id = R.id.progressbar_develop;
      ProgressBar progressbarDevelop = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDevelop == null) {
        break missingId;
      }

      id = R.id.progressbar_manage;
      ProgressBar progressbarManage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarManage == null) {
        break missingId;
      }

      id = R.id.progressbar_market;
      ProgressBar progressbarMarket = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMarket == null) {
        break missingId;
      }

      id = R.id.textview_areas;
      LinearLayout textviewAreas = ViewBindings.findChildViewById(rootView, id);
      if (textviewAreas == null) {
        break missingId;
      }

      id = R.id.textview_headline;
      TextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast also requires the root itself to be
      // a LinearLayout.
      return new ComponentAssessmentChartViewBinding((LinearLayout) rootView, chartbars, chartholder,
          progressbarAdvise, progressbarDevelop, progressbarManage, progressbarMarket,
          textviewAreas, textviewHeadline);
    }
    // getResourceName gives the full form, e.g. "com.jalleto.mdrtacademy:id/chartbars", so the
    // message names the package and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides the message. If both chartholder and textview_headline are missing,
    // the error names chartholder, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
