/*
 * Holds typed references to the live-webcast screen under a carbon RelativeLayout root: a WebView,
 * an error layout, a question input, a post action and a header toolbar. bind looks up the five
 * children in order. The header is wrapped in a LayoutToolbarGeneralBinding so its inner views are
 * reachable through liveWebcastHeader. A missing child stops the lookup with a
 * NullPointerException naming its id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

public final class ActivityLiveWebcastBinding implements ViewBinding {
  /**
   * This RelativeLayout is the carbon widget, while errorLayout below uses the framework
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionPost;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final EditText inputAskQuestion;

  /**
   * A nested binding for the header toolbar rather than the raw view.
   */
  @NonNull
  public final LayoutToolbarGeneralBinding liveWebcastHeader;

  @NonNull
  public final WebView webcastWebView;

  private ActivityLiveWebcastBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionPost,
      @NonNull LinearLayout errorLayout, @NonNull EditText inputAskQuestion,
      @NonNull LayoutToolbarGeneralBinding liveWebcastHeader, @NonNull WebView webcastWebView) {
    this.rootView = rootView;
    this.actionPost = actionPost;
    this.errorLayout = errorLayout;
    this.inputAskQuestion = inputAskQuestion;
    this.liveWebcastHeader = liveWebcastHeader;
    this.webcastWebView = webcastWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWebcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWebcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_live_webcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWebcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the first child that was not found.
    missingId: {
      id = R.id.action_post;
      TextView actionPost = ViewBindings.findChildViewById(rootView, id);
      if (actionPost == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.input_ask_question;
      EditText inputAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputAskQuestion == null) {
        break missingId;
      }

      id = R.id.live_webcast_header;
      View liveWebcastHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveWebcastHeader == null) {
        break missingId;
      }
      // Built before the web view lookup, so an error from the nested bind appears before
      // webcastWebView is checked.
      LayoutToolbarGeneralBinding binding_liveWebcastHeader = LayoutToolbarGeneralBinding.bind(liveWebcastHeader);

      id = R.id.webcast_web_view;
      WebView webcastWebView = ViewBindings.findChildViewById(rootView, id);
      if (webcastWebView == null) {
        break missingId;
      }

      // Only reached when all five children exist. The cast requires the carbon RelativeLayout as
      // the root.
      return new ActivityLiveWebcastBinding((RelativeLayout) rootView, actionPost, errorLayout,
          inputAskQuestion, binding_liveWebcastHeader, webcastWebView);
    }
    // Reports the missing view by resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
