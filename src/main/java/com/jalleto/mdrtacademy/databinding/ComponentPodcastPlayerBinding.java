/*
 * Gives typed access to the component_podcast_player layout. inflate creates the view tree and
 * hands its root to bind. bind resolves nine required children in a fixed order, throws a
 * NullPointerException naming the first absent id, and otherwise builds an instance with every
 * field set. The root must be a LinearLayout. Each child's declared class in the layout must match
 * its field type, or bind fails with ClassCastException before construction.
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

public final class ComponentPodcastPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioDurationTextView;

  @NonNull
  public final TextView audioElapsedTimeTextView;

  /**
   * Typed as RelativeLayout, so the element with this id must be a RelativeLayout or a subclass;
   * the same holds for audioPlayerRewind.
   */
  @NonNull
  public final RelativeLayout audioPlayerFastForward;

  @NonNull
  public final ImageView audioPlayerImageView;

  /**
   * An ImageView field, so only ImageView behaviour is reachable through this reference.
   */
  @NonNull
  public final ImageView audioPlayerPlayButton;

  @NonNull
  public final RelativeLayout audioPlayerRewind;

  /**
   * Declared as a SeekBar, so a plain ProgressBar with this id would fail the assignment in bind.
   */
  @NonNull
  public final SeekBar audioPlayerSeekBar;

  @NonNull
  public final TextView audioPlayerTextView;

  @NonNull
  public final ImageView expandImageView;

  private ComponentPodcastPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioDurationTextView, @NonNull TextView audioElapsedTimeTextView,
      @NonNull RelativeLayout audioPlayerFastForward, @NonNull ImageView audioPlayerImageView,
      @NonNull ImageView audioPlayerPlayButton, @NonNull RelativeLayout audioPlayerRewind,
      @NonNull SeekBar audioPlayerSeekBar, @NonNull TextView audioPlayerTextView,
      @NonNull ImageView expandImageView) {
    this.rootView = rootView;
    this.audioDurationTextView = audioDurationTextView;
    this.audioElapsedTimeTextView = audioElapsedTimeTextView;
    this.audioPlayerFastForward = audioPlayerFastForward;
    this.audioPlayerImageView = audioPlayerImageView;
    this.audioPlayerPlayButton = audioPlayerPlayButton;
    this.audioPlayerRewind = audioPlayerRewind;
    this.audioPlayerSeekBar = audioPlayerSeekBar;
    this.audioPlayerTextView = audioPlayerTextView;
    this.expandImageView = expandImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees the layout root. The optional addView attaches it
    // afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_podcast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPodcastPlayerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow field order, and id is set before each one, so the first failure leaves its
      // own id for the message.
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

      id = R.id.audio_player_image_view;
      ImageView audioPlayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerImageView == null) {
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

      id = R.id.audio_player_text_view;
      TextView audioPlayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTextView == null) {
        break missingId;
      }

      id = R.id.expand_image_view;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentPodcastPlayerBinding((LinearLayout) rootView, audioDurationTextView,
          audioElapsedTimeTextView, audioPlayerFastForward, audioPlayerImageView,
          audioPlayerPlayButton, audioPlayerRewind, audioPlayerSeekBar, audioPlayerTextView,
          expandImageView);
    }
    // If only expandImageView is missing, all eight earlier lookups succeed, id is
    // R.id.expand_image_view at the break, and the message names expand_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
