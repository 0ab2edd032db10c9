/*
 * A dashboard section that shows a titled list of article previews. setArticles builds a fresh
 * ContentPreviewAdapter over the given list with this view as its listener, so bookmark and
 * article taps arrive here and are forwarded to whichever ContentAdapterListener is set at tap
 * time. The component and its adapter hold the same list, so updateArticleFromDetailView edits the
 * adapter's data directly. setArticles must run before updateArticleFromDetailView, which reads
 * both the list and the adapter.
 */
package com.jalleto.mdrtacademy.ui.components.contentListPreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.databinding.ComponentContentPreviewListBinding;
import com.jalleto.mdrtacademy.listener.DashboardComponentListener;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.widget.ListItemDividerDecoration;

import java.util.List;

public class ContentPreviewListComponent extends LinearLayout implements ContentAdapter.ContentAdapterListener,
    DashboardComponentListener.ContentPreview {
  private ComponentContentPreviewListBinding binding;
  private Context context;
  private List<Article> articles;
  private DashboardComponentListener.ContentPreview listener;
  public ContentPreviewAdapter adapter;
  /**
   * Outer receiver of the adapter's taps; it may stay null.
   */
  private ContentAdapter.ContentAdapterListener contentAdapterListener;
  private ListItemDividerDecoration dividerDecoration;

  public ComponentContentPreviewListBinding getBinding() {
    return binding;
  }

  public ContentPreviewListComponent(Context context) {
    super(context);
    initView(context);
  }

  public ContentPreviewListComponent(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    LayoutInflater layoutInflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflating with attachToRoot true adds the inflated layout as a child of this LinearLayout.
    binding = ComponentContentPreviewListBinding.inflate(layoutInflater, this, true);
  }

  public void setContentPreviewListener(DashboardComponentListener.ContentPreview listener) {
    this.listener = listener;
  }

  public void setTitleText(String titleText, String subTitleText) {
    binding.contentPreviewSubTitleTextView.setText(subTitleText);
    binding.contentPreviewTitleTextView.setText(titleText);
  }

  public void setArticles(List<Article> articleList) {
    this.articles = articleList;
    setupContentAdapter();
  }

  /**
   * The divider decoration is added to the RecyclerView only once, so repeated calls do not
   * stack decorations.
   */
  private void setupContentAdapter() {
    // Each call replaces the adapter and the layout manager, so a new list resets the
    // RecyclerView.
    adapter = new ContentPreviewAdapter(articles, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    if (dividerDecoration == null) {
      dividerDecoration = new ListItemDividerDecoration(getContext());
      binding.recyclerViewArticles.addItemDecoration(dividerDecoration);
    }
    // Nested scrolling is turned off so the list does not take part in nested scrolling with a
    // scrolling parent.
    binding.recyclerViewArticles.setNestedScrollingEnabled(false);
    binding.recyclerViewArticles.setLayoutManager(linearLayoutManager);
    binding.recyclerViewArticles.setAdapter(adapter);
  }

  @Override
  public void onViewAllClicked() {
    // Without a listener the tap is ignored.
    if (listener != null) {
      listener.onViewAllClicked();
    }
  }

  @Override
  public void bookmarkItemHasBeenClicked(int articleId, boolean isBookmarked, int position) {
    // Forwarding is skipped while no outer listener is set, so taps before
    // setContentAdapterListener are dropped.
    if (contentAdapterListener != null) {
      contentAdapterListener.bookmarkItemHasBeenClicked(articleId, isBookmarked, position);
    }
  }

  @Override
  public void onArticleClicked(Article article, int position) {
    if (contentAdapterListener != null) {
      contentAdapterListener.onArticleClicked(article, position);
    }
  }

  public void setContentAdapterListener(
      ContentAdapter.ContentAdapterListener contentAdapterListener) {
    this.contentAdapterListener = contentAdapterListener;
  }

  public void updateArticleFromDetailView(boolean isBookmarked, int position, boolean isViewed) {
    // Position must index the list set by setArticles; only that row is redrawn.
    articles.get(position).setBookmarked(isBookmarked);
    articles.get(position).setViewed(isViewed);
    adapter.notifyItemChanged(position);
  }
}
