/*
 * Binds one inflated layout_inline_media_player_view tree to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind finds both child views under that root and
 * builds an instance only when neither is missing, so all three stored views are non-null and
 * fixed for the binding's life.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Typed handle onto layout_inline_media_player_view: the player surface and the replay button.
 */
public final class LayoutInlineMediaPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final Button replayButton;

  private LayoutInlineMediaPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull Button replayButton) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.replayButton = replayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlineMediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInlineMediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_inline_media_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInlineMediaPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.exoPlayerView;
      missingId = "exoPlayerView";
      PlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.replayButton;
      missingId = "replayButton";
      Button replayButton = rootView.findViewById(id);
      if (replayButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is of another type throws
      // ClassCastException here even when both children are present.
      return new LayoutInlineMediaPlayerViewBinding((FrameLayout) rootView, exoPlayerView, replayButton);
    }
    // Reached only through a break, because the first failed lookup stops the block; with no
    // exoPlayerView in the tree, the message ends in exoPlayerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
