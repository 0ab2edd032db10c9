/*
 * Holds typed references to the views of the assessment section detail screen: a NestedScrollView
 * root holding a line chart with navigation arrows and min, max and month labels, a rating and
 * title, a close button and a RecyclerView. Callers get an instance through inflate, which builds
 * R.layout.activity_assessment_section_detail and hands the tree to bind, or by calling bind on a
 * tree that already exists. bind looks up each child by id, stops at the first one absent, and
 * only then calls the private constructor, so a returned instance has no null field. The fields
 * are final, so they stay tied to the one tree they were found in.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalleto.mdrtacademy.R;

public final class ActivityAssessmentSectionDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field order matches the constructor parameters and the lookup order in bind, so adding a view
   * means changing all three in step.
   */
  @NonNull
  public final LineChart assessmentDataChart;

  @NonNull
  public final ImageView assessmentSectionDetailCloseButton;

  @NonNull
  public final FrameLayout assessmentSectionDetailCloseButtonContainer;

  @NonNull
  public final TextView assessmentSectionDetailRatingTextView;

  @NonNull
  public final RecyclerView assessmentSectionDetailRecyclerView;

  @NonNull
  public final TextView assessmentSectionDetailTitleTextView;

  @NonNull
  public final Space graphBottomSpacing;

  @NonNull
  public final TextView graphMaximumLabel;

  @NonNull
  public final TextView graphMinimumLabel;

  @NonNull
  public final TextView graphMonthText;

  @NonNull
  public final ImageView nextGraphButton;

  @NonNull
  public final ImageView previousGraphButton;

  @NonNull
  public final RelativeLayout rlGraphNavigator;

  @NonNull
  public final RelativeLayout weeklyGrowthToolbar;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityAssessmentSectionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart assessmentDataChart, @NonNull ImageView assessmentSectionDetailCloseButton,
      @NonNull FrameLayout assessmentSectionDetailCloseButtonContainer,
      @NonNull TextView assessmentSectionDetailRatingTextView,
      @NonNull RecyclerView assessmentSectionDetailRecyclerView,
      @NonNull TextView assessmentSectionDetailTitleTextView, @NonNull Space graphBottomSpacing,
      @NonNull TextView graphMaximumLabel, @NonNull TextView graphMinimumLabel,
      @NonNull TextView graphMonthText, @NonNull ImageView nextGraphButton,
      @NonNull ImageView previousGraphButton, @NonNull RelativeLayout rlGraphNavigator,
      @NonNull RelativeLayout weeklyGrowthToolbar) {
    this.rootView = rootView;
    this.assessmentDataChart = assessmentDataChart;
    this.assessmentSectionDetailCloseButton = assessmentSectionDetailCloseButton;
    this.assessmentSectionDetailCloseButtonContainer = assessmentSectionDetailCloseButtonContainer;
    this.assessmentSectionDetailRatingTextView = assessmentSectionDetailRatingTextView;
    this.assessmentSectionDetailRecyclerView = assessmentSectionDetailRecyclerView;
    this.assessmentSectionDetailTitleTextView = assessmentSectionDetailTitleTextView;
    this.graphBottomSpacing = graphBottomSpacing;
    this.graphMaximumLabel = graphMaximumLabel;
    this.graphMinimumLabel = graphMinimumLabel;
    this.graphMonthText = graphMonthText;
    this.nextGraphButton = nextGraphButton;
    this.previousGraphButton = previousGraphButton;
    this.rlGraphNavigator = rlGraphNavigator;
    this.weeklyGrowthToolbar = weeklyGrowthToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no container to resolve against and the
   * root is left detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityAssessmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attachToParent is true, so the call returns the new root rather
    // than the parent; the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_assessment_section_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches beneath rootView; it does not inflate, and the root must be a NestedScrollView
   * for the cast at the end.
   */
  @NonNull
  public static ActivityAssessmentSectionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves this block, id still names the view not found. Lookups run in a fixed order, so only
    // the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.assessmentDataChart;
      LineChart assessmentDataChart = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDataChart == null) {
        break missingId;
      }

      id = R.id.assessmentSectionDetailCloseButton;
      ImageView assessmentSectionDetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionDetailCloseButton == null) {
        break missingId;
      }

      id = R.id.assessmentSectionDetailCloseButton_container;
      FrameLayout assessmentSectionDetailCloseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionDetailCloseButtonContainer == null) {
        break missingId;
      }

      id = R.id.assessmentSectionDetailRatingTextView;
      TextView assessmentSectionDetailRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionDetailRatingTextView == null) {
        break missingId;
      }

      id = R.id.assessmentSectionDetailRecyclerView;
      RecyclerView assessmentSectionDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.assessmentSectionDetailTitleTextView;
      TextView assessmentSectionDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.graphBottomSpacing;
      Space graphBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (graphBottomSpacing == null) {
        break missingId;
      }

      id = R.id.graphMaximumLabel;
      TextView graphMaximumLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphMaximumLabel == null) {
        break missingId;
      }

      id = R.id.graphMinimumLabel;
      TextView graphMinimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphMinimumLabel == null) {
        break missingId;
      }

      id = R.id.graphMonthText;
      TextView graphMonthText = ViewBindings.findChildViewById(rootView, id);
      if (graphMonthText == null) {
        break missingId;
      }

      id = R.id.nextGraphButton;
      ImageView nextGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGraphButton == null) {
        break missingId;
      }

      id = R.id.previousGraphButton;
      ImageView previousGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (previousGraphButton == null) {
        break missingId;
      }

      id = R.id.rl_graph_navigator;
      RelativeLayout rlGraphNavigator = ViewBindings.findChildViewById(rootView, id);
      if (rlGraphNavigator == null) {
        break missingId;
      }

      id = R.id.weeklyGrowthToolbar;
      RelativeLayout weeklyGrowthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGrowthToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; a root of another type fails this
      // cast with ClassCastException, not the missing-view message.
      return new ActivityAssessmentSectionDetailBinding((NestedScrollView) rootView,
          assessmentDataChart, assessmentSectionDetailCloseButton,
          assessmentSectionDetailCloseButtonContainer, assessmentSectionDetailRatingTextView,
          assessmentSectionDetailRecyclerView, assessmentSectionDetailTitleTextView,
          graphBottomSpacing, graphMaximumLabel, graphMinimumLabel, graphMonthText,
          nextGraphButton, previousGraphButton, rlGraphNavigator, weeklyGrowthToolbar);
    }
    // Example: if only the close button is absent, the chart lookup passes, id is set to
    // R.id.assessmentSectionDetailCloseButton, the lookup returns null, and getResourceName turns
    // that id into its package:type/entry name ending in id/assessmentSectionDetailCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout lacking a required id
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
