/*
 * Holds typed references to the fragment_library layout under a RelativeLayout root. It covers six
 * RecyclerView lists, seven LinearLayout header rows, two ImageViews, a header TextView, a
 * NestedScrollView, the rlEmpty and libraryRelative RelativeLayouts, the tvEmpty TextView and a
 * SpinnerComponent. The inflate overloads build the tree and pass its root to bind. bind looks up
 * 21 children by id in alphabetical order of their ids and takes the root itself as
 * libraryRootRelativeLayout. Only when every lookup succeeds does the private constructor run, so
 * all 22 public fields are non-null, and getRoot returns the view to display.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.components.SpinnerComponent;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. The same object is also stored in
   * libraryRootRelativeLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other five RecyclerView fields, this list is only located here. This class sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout libraryArticlesHeaderLinearLayout;

  @NonNull
  public final RecyclerView libraryArticlesRecyclerView;

  @NonNull
  public final LinearLayout libraryAudioHeaderLinearLayout;

  @NonNull
  public final LinearLayout libraryGoalsHeaderLinearLayout;

  @NonNull
  public final RecyclerView libraryGoalsRecyclerView;

  @NonNull
  public final LinearLayout libraryHeaderLinearLayout;

  @NonNull
  public final TextView libraryHeaderTextView;

  @NonNull
  public final LinearLayout libraryRecentPublishedHeaderLinearLayout;

  @NonNull
  public final ImageView libraryRecentPublishedImageView;

  @NonNull
  public final RelativeLayout libraryRelative;

  /**
   * The root itself, not a child. bind assigns it from the cast rootView, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout libraryRootRelativeLayout;

  @NonNull
  public final NestedScrollView libraryScrollView;

  @NonNull
  public final LinearLayout libraryVideoHeaderLinearLayout;

  @NonNull
  public final LinearLayout libraryWorkbookHeaderLinearLayout;

  @NonNull
  public final RecyclerView recentPublishedRecyclerView;

  /**
   * rlEmpty and tvEmpty are required children like the rest, so bind throws if either is absent
   * from the layout.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * SpinnerComponent is the app's own view class. The lookup result is assigned to a
   * SpinnerComponent variable, so the layout must declare the spinner with that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SpinnerComponent spinner;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final RecyclerView workbookRecyclerView;

  /**
   * Takes 23 views in the same order bind passes them. Adding or removing a view means changing
   * the field, this parameter list, the assignment and the call in bind together.
   */
  private FragmentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView audioRecyclerView, @NonNull ImageView closeButton,
      @NonNull LinearLayout libraryArticlesHeaderLinearLayout,
      @NonNull RecyclerView libraryArticlesRecyclerView,
      @NonNull LinearLayout libraryAudioHeaderLinearLayout,
      @NonNull LinearLayout libraryGoalsHeaderLinearLayout,
      @NonNull RecyclerView libraryGoalsRecyclerView,
      @NonNull LinearLayout libraryHeaderLinearLayout, @NonNull TextView libraryHeaderTextView,
      @NonNull LinearLayout libraryRecentPublishedHeaderLinearLayout,
      @NonNull ImageView libraryRecentPublishedImageView, @NonNull RelativeLayout libraryRelative,
      @NonNull RelativeLayout libraryRootRelativeLayout, @NonNull NestedScrollView libraryScrollView,
      @NonNull LinearLayout libraryVideoHeaderLinearLayout,
      @NonNull LinearLayout libraryWorkbookHeaderLinearLayout,
      @NonNull RecyclerView recentPublishedRecyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull SpinnerComponent spinner, @NonNull TextView tvEmpty,
      @NonNull RecyclerView videoRecyclerView, @NonNull RecyclerView workbookRecyclerView) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
    this.closeButton = closeButton;
    this.libraryArticlesHeaderLinearLayout = libraryArticlesHeaderLinearLayout;
    this.libraryArticlesRecyclerView = libraryArticlesRecyclerView;
    this.libraryAudioHeaderLinearLayout = libraryAudioHeaderLinearLayout;
    this.libraryGoalsHeaderLinearLayout = libraryGoalsHeaderLinearLayout;
    this.libraryGoalsRecyclerView = libraryGoalsRecyclerView;
    this.libraryHeaderLinearLayout = libraryHeaderLinearLayout;
    this.libraryHeaderTextView = libraryHeaderTextView;
    this.libraryRecentPublishedHeaderLinearLayout = libraryRecentPublishedHeaderLinearLayout;
    this.libraryRecentPublishedImageView = libraryRecentPublishedImageView;
    this.libraryRelative = libraryRelative;
    this.libraryRootRelativeLayout = libraryRootRelativeLayout;
    this.libraryScrollView = libraryScrollView;
    this.libraryVideoHeaderLinearLayout = libraryVideoHeaderLinearLayout;
    this.libraryWorkbookHeaderLinearLayout = libraryWorkbookHeaderLinearLayout;
    this.recentPublishedRecyclerView = recentPublishedRecyclerView;
    this.rlEmpty = rlEmpty;
    this.spinner = spinner;
    this.tvEmpty = tvEmpty;
    this.videoRecyclerView = videoRecyclerView;
    this.workbookRecyclerView = workbookRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root that bind casts, rather
    // than the parent. The parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. With 21
    // lookups in sequence, only the first missing view is named even when several are absent; for
    // example, a layout lacking both close_button and spinner reports close_button.
    missingId: {
      id = R.id.audio_recycler_view;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.library_articles_header_linear_layout;
      LinearLayout libraryArticlesHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryArticlesHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_articles_recycler_view;
      RecyclerView libraryArticlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryArticlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.library_audio_header_linear_layout;
      LinearLayout libraryAudioHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryAudioHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_goals_header_linear_layout;
      LinearLayout libraryGoalsHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryGoalsHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_goals_recycler_view;
      RecyclerView libraryGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.library_header_linear_layout;
      LinearLayout libraryHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_header_text_view;
      TextView libraryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.library_recent_published_header_linear_layout;
      LinearLayout libraryRecentPublishedHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecentPublishedHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_recent_published_image_view;
      ImageView libraryRecentPublishedImageView = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecentPublishedImageView == null) {
        break missingId;
      }

      id = R.id.library_relative;
      RelativeLayout libraryRelative = ViewBindings.findChildViewById(rootView, id);
      if (libraryRelative == null) {
        break missingId;
      }

      // No lookup here, because the root view itself plays library_root_relative_layout and this
      // step cannot break out. If the root is not a RelativeLayout, the cast throws a
      // ClassCastException instead of the missing-view exception.
      RelativeLayout libraryRootRelativeLayout = (RelativeLayout) rootView;

      // id is set again here; until now it still held library_relative, which is harmless because
      // the previous step had no check.
      id = R.id.library_scroll_view;
      NestedScrollView libraryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (libraryScrollView == null) {
        break missingId;
      }

      id = R.id.library_video_header_linear_layout;
      LinearLayout libraryVideoHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryVideoHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.library_workbook_header_linear_layout;
      LinearLayout libraryWorkbookHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryWorkbookHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.recent_published_recycler_view;
      RecyclerView recentPublishedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentPublishedRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerComponent spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.workbook_recycler_view;
      RecyclerView workbookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workbookRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the first argument and as the fourteenth,
      // libraryRootRelativeLayout.
      return new FragmentLibraryBinding((RelativeLayout) rootView, audioRecyclerView, closeButton,
          libraryArticlesHeaderLinearLayout, libraryArticlesRecyclerView,
          libraryAudioHeaderLinearLayout, libraryGoalsHeaderLinearLayout, libraryGoalsRecyclerView,
          libraryHeaderLinearLayout, libraryHeaderTextView,
          libraryRecentPublishedHeaderLinearLayout, libraryRecentPublishedImageView,
          libraryRelative, libraryRootRelativeLayout, libraryScrollView,
          libraryVideoHeaderLinearLayout, libraryWorkbookHeaderLinearLayout,
          recentPublishedRecyclerView, rlEmpty, spinner, tvEmpty, videoRecyclerView,
          workbookRecyclerView);
    }
    // For a missing spinner the message would end in com.jalleto.mdrtacademy:id/spinner, the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
