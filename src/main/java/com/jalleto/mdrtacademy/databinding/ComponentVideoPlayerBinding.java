/*
 * Binds the video player layout to typed references. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up nine child views by id in a fixed order and, once
 * every one is found, stores them with the root in a new instance whose fields cannot be
 * reassigned. Callers read the public fields to reach the controls, seek bar and text views, and
 * use getRoot to place the tree on screen. If any id is absent, bind stops at the first missing
 * one and throws instead of returning a partly filled object.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentVideoPlayerBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, which returns it as
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final TextView videoElapsedTimeTextView;

  @NonNull
  public final LinearLayout videoPlayerControlsLinearLayout;

  @NonNull
  public final RelativeLayout videoPlayerFastForward;

  @NonNull
  public final ImageView videoPlayerImageView;

  @NonNull
  public final View videoPlayerPauseOverlay;

  @NonNull
  public final ImageView videoPlayerPlayBtn;

  @NonNull
  public final SeekBar videoPlayerSeekBar;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private ComponentVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expandImageView, @NonNull TextView videoDurationTextView,
      @NonNull TextView videoElapsedTimeTextView,
      @NonNull LinearLayout videoPlayerControlsLinearLayout,
      @NonNull RelativeLayout videoPlayerFastForward, @NonNull ImageView videoPlayerImageView,
      @NonNull View videoPlayerPauseOverlay, @NonNull ImageView videoPlayerPlayBtn,
      @NonNull SeekBar videoPlayerSeekBar) {
    this.rootView = rootView;
    this.expandImageView = expandImageView;
    this.videoDurationTextView = videoDurationTextView;
    this.videoElapsedTimeTextView = videoElapsedTimeTextView;
    this.videoPlayerControlsLinearLayout = videoPlayerControlsLinearLayout;
    this.videoPlayerFastForward = videoPlayerFastForward;
    this.videoPlayerImageView = videoPlayerImageView;
    this.videoPlayerPauseOverlay = videoPlayerPauseOverlay;
    this.videoPlayerPlayBtn = videoPlayerPlayBtn;
    this.videoPlayerSeekBar = videoPlayerSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is attached to nothing until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done separately below, so inflate gets back the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.component_video_player, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a null result leaves id naming exactly
    // that view. The order here decides which id is reported when several are missing: with both
    // the play button and the seek bar absent, only video_player_play_btn appears in the message.
    missingId: {
      id = R.id.expand_image_view;
      // The result is assigned to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than taking the null break.
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.video_duration_text_view;
      TextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.video_elapsed_time_text_view;
      TextView videoElapsedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoElapsedTimeTextView == null) {
        break missingId;
      }

      id = R.id.video_player_controls_linear_layout;
      LinearLayout videoPlayerControlsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlsLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_player_fast_forward;
      RelativeLayout videoPlayerFastForward = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFastForward == null) {
        break missingId;
      }

      id = R.id.video_player_image_view;
      ImageView videoPlayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerImageView == null) {
        break missingId;
      }

      id = R.id.video_player_pause_overlay;
      View videoPlayerPauseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerPauseOverlay == null) {
        break missingId;
      }

      id = R.id.video_player_play_btn;
      ImageView videoPlayerPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_player_seek_bar;
      SeekBar videoPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerSeekBar == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ComponentVideoPlayerBinding((RelativeLayout) rootView, expandImageView,
          videoDurationTextView, videoElapsedTimeTextView, videoPlayerControlsLinearLayout,
          videoPlayerFastForward, videoPlayerImageView, videoPlayerPauseOverlay,
          videoPlayerPlayBtn, videoPlayerSeekBar);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
