/*
 * Holds typed references to a paged card screen under a RelativeLayout root: a ViewPager with a
 * CircleIndicator, a progress bar, an action button inside its own RelativeLayout, and a toolbar.
 * bind finds each child by id in order. The toolbar is wrapped in its own
 * LayoutToolbarGeneralBinding, so callers reach its inner views through topbar. If any child is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.mdrtacademy.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLearningModuleCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final RelativeLayout buttonRelativeLayout;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; the toolbar's root and children are accessed through this
   * object.
   */
  @NonNull
  public final LayoutToolbarGeneralBinding topbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLearningModuleCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull RelativeLayout buttonRelativeLayout,
      @NonNull CircleIndicator circleIndicator, @NonNull ProgressBar progressBar,
      @NonNull LayoutToolbarGeneralBinding topbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.buttonRelativeLayout = buttonRelativeLayout;
    this.circleIndicator = circleIndicator;
    this.progressBar = progressBar;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningModuleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningModuleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_learning_module_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningModuleCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was absent.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.button_relative_layout;
      RelativeLayout buttonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it is only handed to the nested bind, not
      // stored directly.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before the viewPager lookup. Any exception from the nested bind therefore surfaces
      // before viewPager is checked.
      LayoutToolbarGeneralBinding binding_topbar = LayoutToolbarGeneralBinding.bind(topbar);

      // Reassigned only after the toolbar binding is built, so a missing viewPager reports its own
      // id.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw toolbar view. The cast requires a RelativeLayout
      // root.
      return new ActivityLearningModuleCardViewBinding((RelativeLayout) rootView, btnAction,
          buttonRelativeLayout, circleIndicator, progressBar, binding_topbar, viewPager);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
