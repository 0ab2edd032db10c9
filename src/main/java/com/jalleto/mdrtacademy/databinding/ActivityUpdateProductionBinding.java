/*
 * Binds the activity_update_production layout, whose top view is a CustomSlidingUpPanelLayout, to
 * typed fields. inflate builds the tree and passes its root to bind. bind requires two children,
 * dragView and fragment_container, and throws a NullPointerException naming the first one missing.
 * The panel itself is the root, so it is taken by casting rather than looked up among the
 * children.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;
import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.CustomSlidingUpPanelLayout;

public final class ActivityUpdateProductionBinding implements ViewBinding {
  /**
   * Same object as slidePanel; the top view is exposed both through getRoot and through that
   * public field.
   */
  @NonNull
  private final CustomSlidingUpPanelLayout rootView;

  /**
   * carbon.widget.LinearLayout from the import; a view of another class at this id fails the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomSlidingUpPanelLayout slidePanel;

  private ActivityUpdateProductionBinding(@NonNull CustomSlidingUpPanelLayout rootView,
      @NonNull LinearLayout dragView, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomSlidingUpPanelLayout slidePanel) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.fragmentContainer = fragmentContainer;
    this.slidePanel = slidePanel;
  }

  @Override
  @NonNull
  public CustomSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, which bind casts to the panel type.
    View root = inflater.inflate(R.layout.activity_update_production, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProductionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The child lookup only searches below the root, so the panel, being the root, is obtained
      // by casting; a layout with any other top view throws ClassCastException.
      CustomSlidingUpPanelLayout slidePanel = (CustomSlidingUpPanelLayout) rootView;

      return new ActivityUpdateProductionBinding((CustomSlidingUpPanelLayout) rootView, dragView,
          fragmentContainer, slidePanel);
    }
    // id holds whichever of the two lookups failed, for example fragment_container if dragView was
    // found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
