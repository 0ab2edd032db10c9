/*
 * Binds a playback-control layout with a RelativeLayout root. The root holds transport
 * ImageButtons, position and duration TextViews, a progress placeholder and container, a
 * MediaRouteButton, the pipButton image and a full-screen button. bind looks up all fifteen views
 * in a fixed order and builds the holder only if every one is found. The first missing view aborts
 * with a NullPointerException that names its field, and later lookups are skipped.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.R;

public final class ExoPlayerControlViewFullscreenEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MediaRouteButton is the androidx.mediarouter widget that lets the user choose a media route.
   */
  @NonNull
  public final MediaRouteButton castMediaButton;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoFullScreenButton;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final LinearLayout exoPositionContainer;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed only as View, so a widget of any class may carry this id without failing on type; it
   * must still exist.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout mediaControls;

  @NonNull
  public final ImageView pipButton;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Parameters come in the same order as the lookups in bind, and the call there relies on that
   * order. Swapping two arguments of the same type, such as exoPause and exoPlay, would still
   * compile but would bind the wrong buttons.
   */
  private ExoPlayerControlViewFullscreenEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaRouteButton castMediaButton, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoFullScreenButton,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull LinearLayout exoPositionContainer,
      @NonNull ImageButton exoPrev, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRew, @NonNull LinearLayout mediaControls,
      @NonNull ImageView pipButton, @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.castMediaButton = castMediaButton;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullScreenButton = exoFullScreenButton;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPositionContainer = exoPositionContainer;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.mediaControls = mediaControls;
    this.pipButton = pipButton;
    this.progressContainer = progressContainer;
  }

  /**
   * Returns the RelativeLayout root for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewFullscreenEnterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container LayoutParams; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewFullscreenEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams to the root but is not what comes back. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.exo_player_control_view_fullscreen_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewFullscreenEnterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its id and field name, then breaks to the throw if the view is
    // absent. This makes the error name the earliest missing view in this order.
    missingId: {
      id = R.id.castMediaButton;
      missingId = "castMediaButton";
      MediaRouteButton castMediaButton = rootView.findViewById(id);
      if (castMediaButton == null) {
        break missingId;
      }

      // The reported name is the field name exoDuration, while the layout id is exo_duration.
      // Every exo_ id below has the same split, so search the layout for the underscored form.
      id = R.id.exo_duration;
      missingId = "exoDuration";
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      missingId = "exoFfwd";
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      // Unlike its exo_ neighbours, this id is camel-case, so the field name and the layout id
      // match.
      id = R.id.exoFullScreenButton;
      missingId = "exoFullScreenButton";
      ImageButton exoFullScreenButton = rootView.findViewById(id);
      if (exoFullScreenButton == null) {
        break missingId;
      }

      id = R.id.exo_next;
      missingId = "exoNext";
      ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      missingId = "exoPause";
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      // exoPause and exoPlay share the ImageButton type, so only their ids keep them apart.
      id = R.id.exo_play;
      missingId = "exoPlay";
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      missingId = "exoPosition";
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exoPositionContainer;
      missingId = "exoPositionContainer";
      LinearLayout exoPositionContainer = rootView.findViewById(id);
      if (exoPositionContainer == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      missingId = "exoPrev";
      ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      missingId = "exoProgressPlaceholder";
      // Only presence is checked here, because no narrower type is requested.
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      missingId = "exoRew";
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.mediaControls;
      missingId = "mediaControls";
      LinearLayout mediaControls = rootView.findViewById(id);
      if (mediaControls == null) {
        break missingId;
      }

      id = R.id.pipButton;
      missingId = "pipButton";
      // Looked up as an ImageView, so an ImageButton carrying this id also matches, since
      // ImageButton extends ImageView.
      ImageView pipButton = rootView.findViewById(id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      missingId = "progressContainer";
      // This is the last lookup; once it succeeds, every local above is non-null.
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout and throws ClassCastException otherwise. The
      // arguments follow the constructor's order.
      return new ExoPlayerControlViewFullscreenEnterBinding((RelativeLayout) rootView,
          castMediaButton, exoDuration, exoFfwd, exoFullScreenButton, exoNext, exoPause, exoPlay,
          exoPosition, exoPositionContainer, exoPrev, exoProgressPlaceholder, exoRew, mediaControls,
          pipButton, progressContainer);
    }
    // For example, if every view except exoRew is found, the message reads "Missing required view
    // with ID: exoRew", and mediaControls, pipButton and progressContainer are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
