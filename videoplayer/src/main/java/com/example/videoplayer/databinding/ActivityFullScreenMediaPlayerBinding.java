/*
 * Wraps the full-screen player layout so callers reach its FrameLayout root and the
 * FullScreenMediaPlayerView inside it through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds the player view, throws
 * if it is absent, and otherwise builds the immutable holder. bind can also be used on a tree that
 * was inflated elsewhere.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirel.videoplayer.ui.FullScreenMediaPlayerView;
import com.example.videoplayer.R;

public final class ActivityFullScreenMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullScreenMediaPlayerView fullScreenMediaPlayerView;

  /**
   * Private so that instances come only from bind, after the lookup has succeeded.
   */
  private ActivityFullScreenMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenMediaPlayerView fullScreenMediaPlayerView) {
    this.rootView = rootView;
    this.fullScreenMediaPlayerView = fullScreenMediaPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent but still return the inflated root rather than parent. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_full_screen_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets a failed lookup break straight to the throw below, with missingId
    // still naming the view that was not found.
    missingId: {
      id = R.id.fullScreenMediaPlayerView;
      missingId = "fullScreenMediaPlayerView";
      FullScreenMediaPlayerView fullScreenMediaPlayerView = rootView.findViewById(id);
      if (fullScreenMediaPlayerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityFullScreenMediaPlayerBinding((FrameLayout) rootView,
          fullScreenMediaPlayerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
