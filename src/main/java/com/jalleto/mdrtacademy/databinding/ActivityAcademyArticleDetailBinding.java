/*
 * Ties the views of the article detail layout to typed, non-null fields, so callers avoid manual
 * id lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id, stops at the first absent one and throws with that id's resource name;
 * otherwise it builds the binding. The root must be a SlidingUpPanelLayout: getRoot returns it,
 * and it is also exposed as slidePanel. A binding only holds references and does no view setup of
 * its own.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityAcademyArticleDetailBinding implements ViewBinding {
  /**
   * The layout's top view. Every field below is a descendant of it, except slidePanel, which is
   * this same object.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView articleAcademyDetailBookmarkImageView;

  @NonNull
  public final TextView articleDetailAbstractTextView;

  @NonNull
  public final TextView articleDetailAuthorTextView;

  @NonNull
  public final TextView articleDetailBodyTextView;

  @NonNull
  public final ConstraintLayout articleDetailConstraintLayout;

  @NonNull
  public final TextView articleDetailFootnoteTextView;

  /**
   * Typed as the carbon library's LinearLayout, unlike the two related-section containers below,
   * which are plain android.widget.LinearLayout. The field type must match the layout's class, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout articleDetailHeaderView;

  @NonNull
  public final ImageView articleDetailImageView;

  @NonNull
  public final InlineMediaPlayerView articleDetailPlayerView;

  @NonNull
  public final ScrollView articleDetailScrollView;

  @NonNull
  public final TextView articleDetailTagsTextView;

  @NonNull
  public final TextView articleDetailTimeTextView;

  @NonNull
  public final TextView articleDetailTitleTextView;

  @NonNull
  public final TextView articleDetailViewTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final FrameLayout detailFrameLayout;

  /**
   * A carbon RelativeLayout here, while the list screen's dragView is a carbon LinearLayout; each
   * binding types it to match its own layout.
   */
  @NonNull
  public final RelativeLayout dragView;

  /**
   * Fully qualified because the carbon LinearLayout import takes the short name in this file.
   */
  @NonNull
  public final android.widget.LinearLayout relatedGoalsLinearLayout;

  @NonNull
  public final RecyclerView relatedGoalsRecyclerView;

  @NonNull
  public final android.widget.LinearLayout relatedResourcesLinearLayout;

  @NonNull
  public final RecyclerView relatedResourcesRecyclerView;

  @NonNull
  public final SignsOfLifeComponent signsOfLifeComponent;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final SlidingUpPanelLayout slidePanel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityAcademyArticleDetailBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView articleAcademyDetailBookmarkImageView,
      @NonNull TextView articleDetailAbstractTextView, @NonNull TextView articleDetailAuthorTextView,
      @NonNull TextView articleDetailBodyTextView,
      @NonNull ConstraintLayout articleDetailConstraintLayout,
      @NonNull TextView articleDetailFootnoteTextView, @NonNull LinearLayout articleDetailHeaderView,
      @NonNull ImageView articleDetailImageView,
      @NonNull InlineMediaPlayerView articleDetailPlayerView,
      @NonNull ScrollView articleDetailScrollView, @NonNull TextView articleDetailTagsTextView,
      @NonNull TextView articleDetailTimeTextView, @NonNull TextView articleDetailTitleTextView,
      @NonNull TextView articleDetailViewTextView, @NonNull ImageView closeImageView,
      @NonNull FrameLayout detailFrameLayout, @NonNull RelativeLayout dragView,
      @NonNull android.widget.LinearLayout relatedGoalsLinearLayout,
      @NonNull RecyclerView relatedGoalsRecyclerView,
      @NonNull android.widget.LinearLayout relatedResourcesLinearLayout,
      @NonNull RecyclerView relatedResourcesRecyclerView,
      @NonNull SignsOfLifeComponent signsOfLifeComponent,
      @NonNull SlidingUpPanelLayout slidePanel) {
    this.rootView = rootView;
    this.articleAcademyDetailBookmarkImageView = articleAcademyDetailBookmarkImageView;
    this.articleDetailAbstractTextView = articleDetailAbstractTextView;
    this.articleDetailAuthorTextView = articleDetailAuthorTextView;
    this.articleDetailBodyTextView = articleDetailBodyTextView;
    this.articleDetailConstraintLayout = articleDetailConstraintLayout;
    this.articleDetailFootnoteTextView = articleDetailFootnoteTextView;
    this.articleDetailHeaderView = articleDetailHeaderView;
    this.articleDetailImageView = articleDetailImageView;
    this.articleDetailPlayerView = articleDetailPlayerView;
    this.articleDetailScrollView = articleDetailScrollView;
    this.articleDetailTagsTextView = articleDetailTagsTextView;
    this.articleDetailTimeTextView = articleDetailTimeTextView;
    this.articleDetailTitleTextView = articleDetailTitleTextView;
    this.articleDetailViewTextView = articleDetailViewTextView;
    this.closeImageView = closeImageView;
    this.detailFrameLayout = detailFrameLayout;
    this.dragView = dragView;
    this.relatedGoalsLinearLayout = relatedGoalsLinearLayout;
    this.relatedGoalsRecyclerView = relatedGoalsRecyclerView;
    this.relatedResourcesLinearLayout = relatedResourcesLinearLayout;
    this.relatedResourcesRecyclerView = relatedResourcesRecyclerView;
    this.signsOfLifeComponent = signsOfLifeComponent;
    this.slidePanel = slidePanel;
  }

  /**
   * Returns the same view that bind received, typed as the sliding panel.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityAcademyArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_academy_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and reports only the first absent one. When several are
   * missing, restoring one reveals the next on the following run.
   */
  @NonNull
  public static ActivityAcademyArticleDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the labelled block, it still
    // names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.article_academy_detail_bookmark_imageView;
      // findChildViewById searches the views below rootView, so the root itself never matches an
      // id here.
      ImageView articleAcademyDetailBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleAcademyDetailBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.article_detail_abstract_text_view;
      TextView articleDetailAbstractTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailAbstractTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_author_text_view;
      TextView articleDetailAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailAuthorTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_body_text_view;
      TextView articleDetailBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailBodyTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_constraint_layout;
      ConstraintLayout articleDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.article_detail_footnote_text_view;
      TextView articleDetailFootnoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailFootnoteTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_header_view;
      LinearLayout articleDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.article_detail_image_view;
      ImageView articleDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailImageView == null) {
        break missingId;
      }

      id = R.id.article_detail_player_view;
      InlineMediaPlayerView articleDetailPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailPlayerView == null) {
        break missingId;
      }

      id = R.id.article_detail_scroll_view;
      ScrollView articleDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailScrollView == null) {
        break missingId;
      }

      id = R.id.article_detail_tags_text_view;
      TextView articleDetailTagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTagsTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_time_text_view;
      TextView articleDetailTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTimeTextView == null) {
        break missingId;
      }

      id = R.id.article_detail_title_text_view;
      TextView articleDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.article_detail__viewTextView;
      TextView articleDetailViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailViewTextView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.detail_frame_layout;
      FrameLayout detailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailFrameLayout == null) {
        break missingId;
      }

      id = R.id.dragView;
      RelativeLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.related_goals_linear_layout;
      android.widget.LinearLayout relatedGoalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedGoalsLinearLayout == null) {
        break missingId;
      }

      id = R.id.related_goals_recycler_view;
      RecyclerView relatedGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.related_resources_linear_layout;
      android.widget.LinearLayout relatedResourcesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedResourcesLinearLayout == null) {
        break missingId;
      }

      id = R.id.related_resources_recycler_view;
      RecyclerView relatedResourcesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedResourcesRecyclerView == null) {
        break missingId;
      }

      id = R.id.signs_of_life_component;
      SignsOfLifeComponent signsOfLifeComponent = ViewBindings.findChildViewById(rootView, id);
      if (signsOfLifeComponent == null) {
        break missingId;
      }

      // The root is not searched by id; it is cast directly, which throws ClassCastException if
      // the layout's top element is some other class.
      SlidingUpPanelLayout slidePanel = (SlidingUpPanelLayout) rootView;

      // rootView is passed twice, once as the root and once as slidePanel, so both fields point at
      // one view.
      return new ActivityAcademyArticleDetailBinding((SlidingUpPanelLayout) rootView,
          articleAcademyDetailBookmarkImageView, articleDetailAbstractTextView,
          articleDetailAuthorTextView, articleDetailBodyTextView, articleDetailConstraintLayout,
          articleDetailFootnoteTextView, articleDetailHeaderView, articleDetailImageView,
          articleDetailPlayerView, articleDetailScrollView, articleDetailTagsTextView,
          articleDetailTimeTextView, articleDetailTitleTextView, articleDetailViewTextView,
          closeImageView, detailFrameLayout, dragView, relatedGoalsLinearLayout,
          relatedGoalsRecyclerView, relatedResourcesLinearLayout, relatedResourcesRecyclerView,
          signsOfLifeComponent, slidePanel);
    }
    // getResourceName returns the package:type/entry form. For example, if the bookmark image is
    // absent, id still holds its value and the message ends with
    // id/article_academy_detail_bookmark_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of inflate or
    // bind need no try block, and a layout lacking a view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
