/*
 * Maps the fragment_goals_hub_mdrt layout onto typed final fields. Both inflate overloads end in
 * bind, which finds ten required children under the root in a fixed order and either constructs
 * the instance or throws on the first one missing. The progress indicator and the two autofit text
 * fields are typed as Material Components and outside widget classes, so the layout must declare
 * those exact classes at those IDs.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalleto.mdrtacademy.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentGoalsHubMdrtBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator goalHubProgressBar;

  @NonNull
  public final NestedScrollView goalsExploreScrollView;

  @NonNull
  public final ImageView imageDivider;

  @NonNull
  public final RecyclerView recyclerViewMilestones;

  @NonNull
  public final TextView textButtonUpdateProduction;

  @NonNull
  public final TextView textLearnMore;

  /**
   * Typed as AutofitTextView, so a plain TextView at this ID fails the cast inside bind.
   */
  @NonNull
  public final AutofitTextView textValueMyProduction;

  @NonNull
  public final AutofitTextView textValueProductionRequirement;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Reached only from bind after every lookup has returned non-null.
   */
  private FragmentGoalsHubMdrtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator goalHubProgressBar,
      @NonNull NestedScrollView goalsExploreScrollView, @NonNull ImageView imageDivider,
      @NonNull RecyclerView recyclerViewMilestones, @NonNull TextView textButtonUpdateProduction,
      @NonNull TextView textLearnMore, @NonNull AutofitTextView textValueMyProduction,
      @NonNull AutofitTextView textValueProductionRequirement, @NonNull TextView textView11,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.goalHubProgressBar = goalHubProgressBar;
    this.goalsExploreScrollView = goalsExploreScrollView;
    this.imageDivider = imageDivider;
    this.recyclerViewMilestones = recyclerViewMilestones;
    this.textButtonUpdateProduction = textButtonUpdateProduction;
    this.textLearnMore = textLearnMore;
    this.textValueMyProduction = textValueMyProduction;
    this.textValueProductionRequirement = textValueProductionRequirement;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsHubMdrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsHubMdrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, is returned; a non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_goals_hub_mdrt, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsHubMdrtBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id set to the lookup that failed; falling through to the return means
    // all ten were found.
    missingId: {
      id = R.id.goal_hub_progress_bar;
      LinearProgressIndicator goalHubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalHubProgressBar == null) {
        break missingId;
      }

      // This ID is also looked up by the explore binding, which does not clash because each bind
      // searches only under its own root.
      id = R.id.goals_explore_scroll_view;
      NestedScrollView goalsExploreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goalsExploreScrollView == null) {
        break missingId;
      }

      id = R.id.image_divider;
      ImageView imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view_milestones;
      RecyclerView recyclerViewMilestones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMilestones == null) {
        break missingId;
      }

      id = R.id.text_button_update_production;
      TextView textButtonUpdateProduction = ViewBindings.findChildViewById(rootView, id);
      if (textButtonUpdateProduction == null) {
        break missingId;
      }

      id = R.id.text_learn_more;
      TextView textLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMore == null) {
        break missingId;
      }

      id = R.id.text_value_my_production;
      AutofitTextView textValueMyProduction = ViewBindings.findChildViewById(rootView, id);
      if (textValueMyProduction == null) {
        break missingId;
      }

      id = R.id.text_value_production_requirement;
      AutofitTextView textValueProductionRequirement = ViewBindings.findChildViewById(rootView, id);
      if (textValueProductionRequirement == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentGoalsHubMdrtBinding((LinearLayout) rootView, goalHubProgressBar,
          goalsExploreScrollView, imageDivider, recyclerViewMilestones, textButtonUpdateProduction,
          textLearnMore, textValueMyProduction, textValueProductionRequirement, textView11,
          textView12);
    }
    // For example, if text_learn_more is absent, the first five lookups succeed and the message
    // ends with the package followed by :id/text_learn_more; any later missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
