/*
 * Holds the ConstraintLayout root of the playlist dialog layout and nothing else, since no child
 * views are bound. inflate creates the tree and hands it to bind. bind checks only that the view
 * is non-null and has the expected root type.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.R;

public final class DialogMediaPlayerPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogMediaPlayerPlaylistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPlayerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching LayoutParams but returns the root
    // itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_media_player_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPlayerPlaylistBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast, since no lookup would catch it
    // otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new DialogMediaPlayerPlaylistBinding((ConstraintLayout) rootView);
  }
}
