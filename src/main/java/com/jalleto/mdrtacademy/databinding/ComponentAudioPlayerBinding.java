/*
 * Gives callers typed handles to the audio player controls: duration and elapsed-time texts, play,
 * rewind and fast-forward controls, and a seek bar. Both inflate overloads end in bind. bind looks
 * the six ids up under the root in a fixed order and returns a binding only if every one is found.
 * Otherwise it throws, naming the first id it missed. The binding wires no listeners; callers
 * attach them to these fields.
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

public final class ComponentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioDurationTextView;

  @NonNull
  public final TextView audioElapsedTimeTextView;

  /**
   * Fast forward and rewind are stored as RelativeLayouts and play as an ImageView. bind's casts
   * require these exact classes in the layout.
   */
  @NonNull
  public final RelativeLayout audioPlayerFastForward;

  @NonNull
  public final ImageView audioPlayerPlayButton;

  @NonNull
  public final RelativeLayout audioPlayerRewind;

  /**
   * Typed as SeekBar, so its progress API is available directly to callers.
   */
  @NonNull
  public final SeekBar audioPlayerSeekBar;

  private ComponentAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioDurationTextView, @NonNull TextView audioElapsedTimeTextView,
      @NonNull RelativeLayout audioPlayerFastForward, @NonNull ImageView audioPlayerPlayButton,
      @NonNull RelativeLayout audioPlayerRewind, @NonNull SeekBar audioPlayerSeekBar) {
    this.rootView = rootView;
    this.audioDurationTextView = audioDurationTextView;
    this.audioElapsedTimeTextView = audioElapsedTimeTextView;
    this.audioPlayerFastForward = audioPlayerFastForward;
    this.audioPlayerPlayButton = audioPlayerPlayButton;
    this.audioPlayerRewind = audioPlayerRewind;
    this.audioPlayerSeekBar = audioPlayerSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params are applied, then attaches
    // the root manually when asked. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.component_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each generic lookup casts to the local's type. A wrong view class throws
      // ClassCastException here, before the missing-id path.
      id = R.id.audio_duration_text_view;
      TextView audioDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationTextView == null) {
        break missingId;
      }

      id = R.id.audio_elapsed_time_text_view;
      TextView audioElapsedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioElapsedTimeTextView == null) {
        break missingId;
      }

      id = R.id.audio_player_fast_forward;
      RelativeLayout audioPlayerFastForward = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerFastForward == null) {
        break missingId;
      }

      id = R.id.audio_player_play_button;
      ImageView audioPlayerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerPlayButton == null) {
        break missingId;
      }

      id = R.id.audio_player_rewind;
      RelativeLayout audioPlayerRewind = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerRewind == null) {
        break missingId;
      }

      id = R.id.audio_player_seek_bar;
      SeekBar audioPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerSeekBar == null) {
        break missingId;
      }

      // Runs only after all six views are found. The root cast needs a LinearLayout.
      return new ComponentAudioPlayerBinding((LinearLayout) rootView, audioDurationTextView,
          audioElapsedTimeTextView, audioPlayerFastForward, audioPlayerPlayButton, audioPlayerRewind,
          audioPlayerSeekBar);
    }
    // If both the rewind and seek-bar ids are missing, the message names audio_player_rewind,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
