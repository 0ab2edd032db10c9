/*
 * Backs a RecyclerView of article preview rows with the list it is given, stored as the same
 * reference rather than copied. Rows are built and filled by ContentPreviewViewHolder. Bookmark
 * and row taps go to the listener, which decides what happens. The caller then reports the new
 * state back through updateItem or updateItemFromDetailView, which rebind a single row.
 */
package com.jalleto.mdrtacademy.ui.components.contentListPreview;

import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.model.Article;

import java.util.List;

public class ContentPreviewAdapter extends RecyclerView.Adapter<ContentPreviewViewHolder> {
  private static final String TAG = "ContentPreviewAdapter";

  private final List<Article> contentArticles;
  private final ContentAdapter.ContentAdapterListener listener;

  public ContentPreviewAdapter(List<Article> contentArticles, ContentAdapter.ContentAdapterListener listener) {
    this.contentArticles = contentArticles;
    this.listener = listener;
  }

  /**
   * Position must index the list; the change is written into the Article itself and then only that
   * row is rebound.
   */
  public void updateItem(int position, boolean isBookmarked) {
    contentArticles.get(position).setBookmarked(isBookmarked);
    notifyItemChanged(position);
  }

  public void updateItemFromDetailView(boolean isBookmarked, int position, boolean isViewed) {
    // Only an empty list is skipped; a non-empty list still needs an in-range position.
    if (!contentArticles.isEmpty()) {
      Article article = contentArticles.get(position);
      article.setBookmarked(isBookmarked);
      article.setViewed(isViewed);
      notifyItemChanged(position);
    }
  }

  public void addArticles(List<Article> articles) {
    contentArticles.addAll(articles);
    // Appended rows are announced with a full refresh rather than a ranged insert.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ContentPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ContentPreviewViewHolder.getInstance(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull ContentPreviewViewHolder holder, int position) {
    Article article = contentArticles.get(position);
    holder.bindArticle(article, listener, false, null);
    holder.binding.contentPreviewBookmarkImageView.setOnClickListener(v -> {
      holder.binding.contentPreviewBookmarkImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
      // The tap asks for the opposite of the current state, e.g. a bookmarked article sends false;
      // the row itself changes only once updateItem is called.
      listener.bookmarkItemHasBeenClicked(article.getId(), !article.isBookmarked(), position);
    });

    holder.itemView.setOnClickListener(view -> {
      listener.onArticleClicked(article, position);
    });
  }

  @Override
  public int getItemCount() {
    return contentArticles.size();
  }
}
