/*
 * Feeds a RecyclerView with bookmarked articles and lets a removed row be put back. The
 * constructor keeps the caller's list itself, and the list is a public field; the notify calls
 * match only the changes this adapter makes. Each removal is remembered by its position in
 * articleRemoves, and updateItem with isRestored reinserts it from there. Row clicks and bookmark
 * taps go to the ContentAdapterListener along with the bound position.
 */
package com.jalleto.mdrtacademy.ui.profile.bookmark;

import android.content.res.Resources;
import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewViewHolder;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.model.Article;

import java.util.HashMap;
import java.util.List;

public class ProfileBookmarkAdapter extends RecyclerView.Adapter<ContentPreviewViewHolder> {

  public List<Article> articles;
  private ContentAdapter.ContentAdapterListener listener;
  private Resources resources;
  /**
   * Maps a position to the article last removed from it; restoring leaves the entry in place, and
   * a later removal at the same position overwrites it.
   */
  private HashMap<Integer, Article> articleRemoves = new HashMap<>();

  public ProfileBookmarkAdapter(List<Article> articles, ContentAdapter.ContentAdapterListener listener, Resources resources) {
    this.articles = articles;
    this.listener = listener;
    this.resources = resources;
  }

  /**
   * Example: removing position 2 from five rows stores that article under key 2 and leaves four
   * rows. Every row from 2 on is then rebound, so its click handlers capture its new position.
   * Restoring 2 marks the article bookmarked and puts it back at index 2, doing nothing if no
   * article was stored there.
   */
  public void updateItem(int position, boolean isRestored) {
    if (isRestored) {
      Article article = articleRemoves.get(position);
      if (article != null) {
        article.setBookmarked(true);
        articles.add(position, article);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, articles.size());
      }
    } else {
      articleRemoves.put(position, articles.get(position));
      articles.remove(position);
      notifyItemRemoved(position);
      notifyItemRangeChanged(position, articles.size());
    }
  }

  public void updateItemFromDetailView(boolean userGoToDetailFromBookmark, int currentItemSelected, boolean updatedViewStatus) {
    // Only an empty list is guarded against; currentItemSelected must still be a valid index, or
    // get throws.
    if (!articles.isEmpty()) {
      Article article = articles.get(currentItemSelected);
      article.setBookmarked(userGoToDetailFromBookmark);
      article.setViewed(updatedViewStatus);
      notifyItemChanged(currentItemSelected);
    }
  }

  @NonNull
  @Override
  public ContentPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ContentPreviewViewHolder.getInstance(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull ContentPreviewViewHolder holder, int position) {
    Article article = articles.get(position);
    holder.bindArticle(article, listener, false, resources);
    // The tap asks for the opposite of the current bookmark state without changing the article
    // here; position is the one bound now, which is why shifted rows are rebound after each insert
    // or removal.
    holder.binding.contentPreviewBookmarkImageView.setOnClickListener(v -> {
      holder.binding.contentPreviewBookmarkImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
      listener.bookmarkItemHasBeenClicked(article.getId(), !article.isBookmarked(), position);
    });
    holder.itemView.setOnClickListener(v -> listener.onArticleClicked(article, position));
  }

  @Override
  public int getItemCount() {
    return articles.size();
  }

}
