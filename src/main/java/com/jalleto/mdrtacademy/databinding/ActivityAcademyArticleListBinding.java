/*
 * Binds the article list layout's close button, drag area and title to typed fields. It follows
 * the same inflate-then-bind path as the other screens: lookups run in order, and the first
 * missing id ends the search and is reported by resource name. The root must be a
 * SlidingUpPanelLayout and doubles as slidePanel.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityAcademyArticleListBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * A carbon LinearLayout here, so the layout's dragView element must be that class for the lookup
   * to assign.
   */
  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final SlidingUpPanelLayout slidePanel;

  @NonNull
  public final TextView textviewTitle;

  private ActivityAcademyArticleListBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout dragView,
      @NonNull SlidingUpPanelLayout slidePanel, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dragView = dragView;
    this.slidePanel = slidePanel;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademyArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so bind gets the layout's root, not the parent; adding to the
    // parent, when requested, happens afterwards.
    View root = inflater.inflate(R.layout.activity_academy_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademyArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // The cast happens before the title lookup, so a root of the wrong class fails with
      // ClassCastException even when textview_title is absent.
      SlidingUpPanelLayout slidePanel = (SlidingUpPanelLayout) rootView;

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new ActivityAcademyArticleListBinding((SlidingUpPanelLayout) rootView, closeImageView,
          dragView, slidePanel, textviewTitle);
    }
    // id still holds the last attempted lookup, for example R.id.textview_title when only the
    // title is absent, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
