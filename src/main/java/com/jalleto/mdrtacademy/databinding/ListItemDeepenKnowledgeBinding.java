/*
 * Exposes the views of a deepen-knowledge list row from list_item_deepen_knowledge. Its
 * RelativeLayout root holds a view-holder title and a view-all control; a card title, tag and
 * detail texts; an action button; an image; a visual holder frame; and a WebView. inflate produces
 * the row and passes it to bind. bind requires all nine children to be present and otherwise
 * throws, naming the first absent one.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ListItemDeepenKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deepenKnowledgeActionButton;

  @NonNull
  public final TextView deepenKnowledgeCardTitleText;

  @NonNull
  public final TextView deepenKnowledgeDetailText;

  @NonNull
  public final ImageView deepenKnowledgeImageView;

  @NonNull
  public final TextView deepenKnowledgeTagText;

  @NonNull
  public final TextView deepenKnowledgeViewHolderTitleText;

  /**
   * Bound as a TextView, so the layout may place a TextView or any subclass of it, such as Button,
   * under this id.
   */
  @NonNull
  public final TextView deepenKnowledgeViewHolderViewAllButton;

  /**
   * Only checked for presence by bind; the binding keeps no reference to anything placed inside
   * this frame.
   */
  @NonNull
  public final FrameLayout deepenKnowledgeVisualHolder;

  /**
   * Also a required child, so the binding cannot be built from a layout variant that leaves out
   * the WebView.
   */
  @NonNull
  public final WebView webcastWebView;

  /**
   * Private; instances come only from bind, after all nine lookups succeeded.
   */
  private ListItemDeepenKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deepenKnowledgeActionButton,
      @NonNull TextView deepenKnowledgeCardTitleText,
      @NonNull TextView deepenKnowledgeDetailText, @NonNull ImageView deepenKnowledgeImageView,
      @NonNull TextView deepenKnowledgeTagText,
      @NonNull TextView deepenKnowledgeViewHolderTitleText,
      @NonNull TextView deepenKnowledgeViewHolderViewAllButton,
      @NonNull FrameLayout deepenKnowledgeVisualHolder, @NonNull WebView webcastWebView) {
    this.rootView = rootView;
    this.deepenKnowledgeActionButton = deepenKnowledgeActionButton;
    this.deepenKnowledgeCardTitleText = deepenKnowledgeCardTitleText;
    this.deepenKnowledgeDetailText = deepenKnowledgeDetailText;
    this.deepenKnowledgeImageView = deepenKnowledgeImageView;
    this.deepenKnowledgeTagText = deepenKnowledgeTagText;
    this.deepenKnowledgeViewHolderTitleText = deepenKnowledgeViewHolderTitleText;
    this.deepenKnowledgeViewHolderViewAllButton = deepenKnowledgeViewHolderViewAllButton;
    this.deepenKnowledgeVisualHolder = deepenKnowledgeVisualHolder;
    this.webcastWebView = webcastWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeepenKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeepenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_deepen_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeepenKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids mix snake_case and camelCase, for example deepen_knowledge_action_button beside
    // deepenKnowledgeViewHolderTitleText, and each must match its R entry exactly. If the image
    // view were missing, id would still equal R.id.deepen_knowledge_image_view, the last five
    // lookups would be skipped, and that name would be thrown.
    missingId: {
      id = R.id.deepen_knowledge_action_button;
      Button deepenKnowledgeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeActionButton == null) {
        break missingId;
      }

      id = R.id.deepen_knowledge_card_title_text;
      TextView deepenKnowledgeCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeCardTitleText == null) {
        break missingId;
      }

      id = R.id.deepen_knowledge_detail_text;
      TextView deepenKnowledgeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeDetailText == null) {
        break missingId;
      }

      id = R.id.deepen_knowledge_image_view;
      ImageView deepenKnowledgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeImageView == null) {
        break missingId;
      }

      id = R.id.deepen_knowledge_tag_text;
      TextView deepenKnowledgeTagText = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeTagText == null) {
        break missingId;
      }

      id = R.id.deepenKnowledgeViewHolderTitleText;
      TextView deepenKnowledgeViewHolderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeViewHolderTitleText == null) {
        break missingId;
      }

      id = R.id.deepenKnowledgeViewHolderViewAllButton;
      TextView deepenKnowledgeViewHolderViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeViewHolderViewAllButton == null) {
        break missingId;
      }

      id = R.id.deepen_knowledge_visual_holder;
      FrameLayout deepenKnowledgeVisualHolder = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeVisualHolder == null) {
        break missingId;
      }

      id = R.id.webcast_web_view;
      WebView webcastWebView = ViewBindings.findChildViewById(rootView, id);
      if (webcastWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; getRoot returns it under that type.
      return new ListItemDeepenKnowledgeBinding((RelativeLayout) rootView,
          deepenKnowledgeActionButton, deepenKnowledgeCardTitleText, deepenKnowledgeDetailText,
          deepenKnowledgeImageView, deepenKnowledgeTagText, deepenKnowledgeViewHolderTitleText,
          deepenKnowledgeViewHolderViewAllButton, deepenKnowledgeVisualHolder, webcastWebView);
    }
    // Reached only through a break, so id always names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
