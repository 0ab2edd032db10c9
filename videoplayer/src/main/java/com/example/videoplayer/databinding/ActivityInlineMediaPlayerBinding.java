/*
 * Gives typed access to the inline player layout: its FrameLayout root and the
 * InlineMediaPlayerView exposed as mediaPlayerView. Both inflate overloads end in bind, which
 * either returns a holder with both views or throws when the player view cannot be found.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;
import com.example.videoplayer.R;

public final class ActivityInlineMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InlineMediaPlayerView mediaPlayerView;

  /**
   * Only bind calls this, so both fields are non-null once an instance exists.
   */
  private ActivityInlineMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull InlineMediaPlayerView mediaPlayerView) {
    this.rootView = rootView;
    this.mediaPlayerView = mediaPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInlineMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInlineMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, and the inflated view comes back rather than parent. It
    // is added to parent below only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_inline_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInlineMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.mediaPlayerView;
      missingId = "mediaPlayerView";
      // findViewById searches rootView and its descendants, and the result type is taken from the
      // variable. A view with this id but of another class therefore throws ClassCastException.
      InlineMediaPlayerView mediaPlayerView = rootView.findViewById(id);
      if (mediaPlayerView == null) {
        break missingId;
      }

      return new ActivityInlineMediaPlayerBinding((FrameLayout) rootView, mediaPlayerView);
    }
    // Reached only through the break above, and the message then reads "Missing required view with
    // ID: mediaPlayerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
