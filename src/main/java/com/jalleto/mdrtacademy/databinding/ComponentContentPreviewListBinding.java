/*
 * Binds the component_content_preview_list layout, which holds a title, a subtitle, a view-all
 * text and an articles RecyclerView under a LinearLayout root. inflate creates the tree and calls
 * bind. bind resolves the four children by id in a fixed order and builds the holder only when all
 * of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * This is an immutable holder: every field is set once in the private constructor, so instances
 * only come from bind.
 */
public final class ComponentContentPreviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentPreviewSubTitleTextView;

  @NonNull
  public final TextView contentPreviewTitleTextView;

  @NonNull
  public final TextView contentPreviewViewAllTextView;

  @NonNull
  public final RecyclerView recyclerViewArticles;

  private ComponentContentPreviewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentPreviewSubTitleTextView,
      @NonNull TextView contentPreviewTitleTextView,
      @NonNull TextView contentPreviewViewAllTextView,
      @NonNull RecyclerView recyclerViewArticles) {
    this.rootView = rootView;
    this.contentPreviewSubTitleTextView = contentPreviewSubTitleTextView;
    this.contentPreviewTitleTextView = contentPreviewTitleTextView;
    this.contentPreviewViewAllTextView = contentPreviewViewAllTextView;
    this.recyclerViewArticles = recyclerViewArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContentPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContentPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater read parent's layout params and
    // return the new view instead of parent. addView then attaches it when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.component_content_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContentPreviewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the first absent view. If
    // only recycler_view_articles is missing, the three earlier lookups succeed and the message
    // names it.
    missingId: {
      id = R.id.contentPreviewSubTitleTextView;
      TextView contentPreviewSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentPreviewTitleTextView;
      TextView contentPreviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentPreviewViewAllTextView;
      TextView contentPreviewViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewViewAllTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_articles;
      RecyclerView recyclerViewArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticles == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with a
      // ClassCastException, after all four lookups have passed.
      return new ComponentContentPreviewListBinding((LinearLayout) rootView,
          contentPreviewSubTitleTextView, contentPreviewTitleTextView,
          contentPreviewViewAllTextView, recyclerViewArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
