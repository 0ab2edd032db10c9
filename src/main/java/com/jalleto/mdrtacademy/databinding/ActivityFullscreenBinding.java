/*
 * Wraps the fullscreen activity layout so callers reach its root RelativeLayout and its one player
 * view through typed fields. Both inflate overloads end in bind, which can also take an already
 * inflated view; bind looks the player view up once, and the binding then keeps that reference and
 * the root.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvirel.videoplayer.ui.FullScreenMediaPlayerView;
import com.jalleto.mdrtacademy.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenMediaPlayerView fullscreenPlayerView;

  private ActivityFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenMediaPlayerView fullscreenPlayerView) {
    this.rootView = rootView;
    this.fullscreenPlayerView = fullscreenPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching, so attaching happens only below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fullscreenPlayerView;
      FullScreenMediaPlayerView fullscreenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityFullscreenBinding((RelativeLayout) rootView, fullscreenPlayerView);
    }
    // getResourceName turns the numeric id held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
