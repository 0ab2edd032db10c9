/*
 * Binds a list of Article items into RecyclerView rows. Each row gets a thumbnail fallback, a type
 * label and a type icon chosen by content type, and shows the article's bookmark and viewed state.
 * Row taps and bookmark-icon taps go to a ContentAdapterListener. The host pushes state changes
 * back through updateItem or updateItemFromDetailScreen, which change the Article in the held list
 * and rebind only that row. The adapter keeps the caller's list itself, so getArticles returns the
 * same list that drives getItemCount.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemArticlesBinding;
import com.jalleto.mdrtacademy.ui.library.model.Article;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    /**
     * Adds a row-tap callback to the bookmark callback inherited from ContentBaseAdapterListener.
     */
    public interface ContentAdapterListener extends ContentBaseAdapterListener{
        void onArticleClicked(Article article, int position);
    };

    private List<Article> articles;
    private ContentAdapterListener listener;

    public ContentAdapter(List<Article> articles, ContentAdapterListener listener) {
        this.articles = articles;
        this.listener = listener;
    }

    /**
     * Changes only the bookmark flag of the article at the given position, then asks RecyclerView
     * to rebind that single row so its icon redraws.
     */
    void updateItem(int adapterPosition, boolean isBookmarked) {
        Article article = articles.get(adapterPosition);

        if (article == null) {
            return;
        }

        article.setBookmarked(isBookmarked);
        notifyItemChanged(adapterPosition);
    }

    /**
     * The size check makes an out-of-range position, such as itemPos 5 on a 3-item list, do
     * nothing; otherwise both the bookmark and viewed flags are set and the row is rebound.
     */
    public void updateItemFromDetailScreen(int itemPos, boolean isBookmarked, boolean isRead) {
        if(articles.size() > itemPos) {
            Article article = articles.get(itemPos);
            article.setBookmarked(isBookmarked);
            article.setViewed(isRead);
            notifyItemChanged(itemPos);
        }
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemArticlesBinding binding = ListItemArticlesBinding.inflate(inflater, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // Listeners are attached again on each bind because holders are recycled across different
        // articles.
        Article article = articles.get(position);
        holder.bindArticleItem(article);

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onArticleClicked(article, position);
            }
        });

        holder.binding.contentPanelBookmarkImageView.setOnClickListener(v -> {
            if (listener != null) {
                holder.binding.contentPanelBookmarkImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Sends the opposite of the current flag as the requested new state, together with
                // the holder's current adapter position, which still matches the row after earlier
                // inserts or removals shift it.
                listener.bookmarkItemHasBeenClicked(article.getId(), !article.isBookmarked(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public Article getArticleAt(int position) {
        return articles.get(position);
    }

    public List<Article> getArticles() {
        return articles;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        final ListItemArticlesBinding binding;

        private Article article;

        ContentViewHolder(ListItemArticlesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindArticleItem(Article article) {
            this.article = article;
            Context context = binding.getRoot().getContext();

            binding.textviewHeadline.setText(article.getName());
            binding.textviewPreview.setText(article.getSummary());
            // Clearing any earlier Glide load first keeps a recycled view from showing the
            // previous article's thumbnail, including when this article has no image.
            Glide.with(context).clear(binding.articleImageView);
            switch (article.getContentType()) {
                case TEXT:
                    // With no image the view stays empty after the clear; if an image load fails,
                    // the type-specific drawable is shown instead.
                    if (article.getImage() != null)
                        Glide.with(context).load(article.getImage().getSmallThumbUrl())
                                .apply(RequestOptions.errorOf(R.drawable.text))
                                .into(binding.articleImageView);
                    binding.contentTypeTextView.setText(R.string.library_article_title);
                    binding.contentTypeImageView.setImageResource(R.drawable.article);
                    break;
                case AUDIO:
                    if (article.getImage() != null)
                        Glide.with(context).load(article.getImage().getSmallThumbUrl())
                                .apply(RequestOptions.errorOf(R.drawable.audio_default_thumbnail))
                                .into(binding.articleImageView);
                    binding.contentTypeTextView.setText(R.string.library_audio_title);
                    binding.contentTypeImageView.setImageResource(R.drawable.audio);
                    break;
                case VIDEO:
                    if (article.getImage() != null)
                        Glide.with(context).load(article.getImage().getSmallThumbUrl())
                                .apply(RequestOptions.errorOf(R.drawable.video_search))
                                .into(binding.articleImageView);
                    binding.contentTypeTextView.setText(R.string.library_video_title);
                    binding.contentTypeImageView.setImageResource(R.drawable.video);
                    break;
            }

            binding.contentPanelBookmarkImageView.setImageResource(article.isBookmarked() ? R.drawable.bookmark_off : R.drawable.unsaved_bookmark);
            binding.contentPanelBookmarkImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            binding.textviewTimeToRead.setText(article.getTimeToComplete());
            binding.textviewAuthor.setText(article.getAuthorByLine(context));

            // GONE rather than INVISIBLE, so rows that have not been viewed take up no space for
            // the label.
            binding.contentPanelViewTextView.setVisibility(article.isViewed() ? View.VISIBLE : View.GONE);
        }
    }
}
