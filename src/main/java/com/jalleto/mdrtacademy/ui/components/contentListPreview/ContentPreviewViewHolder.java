/*
 * Holds one inflated article preview row and fills it from an Article on each bind. The type
 * icon's layout padding is captured once at construction and restored at the start of every bind.
 * This matters because the video case changes that padding, and a recycled row would otherwise
 * keep it. Thumbnails load through Glide with a fallback drawable for each type. The row also
 * shows the article's tag, title, time to complete, type label, bookmark icon and a viewed marker.
 */
package com.jalleto.mdrtacademy.ui.components.contentListPreview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemContentPreviewBinding;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.model.Article;

public class ContentPreviewViewHolder extends RecyclerView.ViewHolder {
    public final ListItemContentPreviewBinding binding;
    /**
     * Padding of the type icon as inflated from the layout, in pixels, kept so that each bind
     * starts from it.
     */
    private final int typeIconPaddingLeft;
    private final int typeIconPaddingTop;
    private final int typeIconPaddingRight;
    private final int typeIconPaddingBottom;

    public static ContentPreviewViewHolder getInstance(ViewGroup parent) {
        ListItemContentPreviewBinding itemBinding = ListItemContentPreviewBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ContentPreviewViewHolder(itemBinding);
    }

    private ContentPreviewViewHolder(ListItemContentPreviewBinding itemBinding) {
        super(itemBinding.getRoot());

        this.binding = itemBinding;
        typeIconPaddingLeft = itemBinding.contentPreviewTypeImageView.getPaddingLeft();
        typeIconPaddingTop = itemBinding.contentPreviewTypeImageView.getPaddingTop();
        typeIconPaddingRight = itemBinding.contentPreviewTypeImageView.getPaddingRight();
        typeIconPaddingBottom = itemBinding.contentPreviewTypeImageView.getPaddingBottom();
    }

    /**
     * When showWholeArticle is true, the summary is hidden and the thumbnail is sized as a square
     * from a dimension resource. Resources may be null, which leaves the size as it was. The
     * preview adapter passes false and null, so it always shows the summary.
     */
    public void bindArticle(Article article, ContentAdapter.ContentAdapterListener listener, boolean showWholeArticle, Resources resources) {
        Context context = binding.getRoot().getContext();

        binding.textviewCategoryTag.setText(article.getTagString());
        binding.textviewHeadline.setText(article.getName());
        binding.contentPreviewTextviewTimeToRead.setText(article.getTimeToComplete());
        binding.textviewHeadline.setText(article.getName());

        if (showWholeArticle) {
            binding.textviewPreview.setVisibility(View.GONE);
            if (resources != null) {
                // getDimension returns pixels as a float, truncated here to whole pixels.
                binding.contentPanelImageView.getLayoutParams().height = (int) resources.getDimension(R.dimen.profile_bookmark_image_size);
                binding.contentPanelImageView.getLayoutParams().width = (int) resources.getDimension(R.dimen.profile_bookmark_image_size);
            }
            // Changing the LayoutParams fields in place does not re-measure the view by itself,
            // hence requestLayout.
            binding.contentPanelImageView.requestLayout();
        } else {
            binding.textviewPreview.setText(article.getSummary());
        }

        binding.contentPreviewTypeImageView.setPadding(typeIconPaddingLeft, typeIconPaddingTop, typeIconPaddingRight, typeIconPaddingBottom);
        // A null content type makes this enum switch throw NullPointerException.
        switch (article.getContentType()) {
            case VIDEO:
                // Without an image the view is cleared, so a recycled row drops an older
                // thumbnail. The error drawable only covers a failed load.
                if (article.getImage() != null) {
                    Glide.with(context)
                            .load(article.getImage().getSmallThumbUrl())
                            .apply(RequestOptions.errorOf(R.drawable.video_search))
                            .into(binding.contentPanelImageView);
                } else {
                    Glide.with(context).clear(binding.contentPanelImageView);
                }
                binding.contentPreviewTypeTextView.setText(R.string.library_video_title);
                binding.contentPreviewTypeImageView.setImageResource(R.drawable.video);
                // Padding is in pixels and is set only here; other rows get the layout's
                // padding back before the switch.
                binding.contentPreviewTypeImageView.setPadding(0, 0, 6, 0);
                break;
            case AUDIO:
                // Same pattern as the video case, with the audio fallback drawable and no padding
                // change.
                if (article.getImage() != null) {
                    Glide.with(context)
                            .load(article.getImage().getSmallThumbUrl())
                            .apply(RequestOptions.errorOf(R.drawable.audio_default_thumbnail))
                            .into(binding.contentPanelImageView);
                } else {
                    Glide.with(context).clear(binding.contentPanelImageView);
                }
                binding.contentPreviewTypeTextView.setText(R.string.library_audio_title);
                binding.contentPreviewTypeImageView.setImageResource(R.drawable.audio);
                break;
            case TEXT:
                // Text articles fall back to the text drawable when the thumbnail fails to load.
                if (article.getImage() != null) {
                    Glide.with(context)
                            .load(article.getImage().getSmallThumbUrl())
                            .apply(RequestOptions.errorOf(R.drawable.text))
                            .into(binding.contentPanelImageView);
                } else {
                    Glide.with(context).clear(binding.contentPanelImageView);
                }
                binding.contentPreviewTypeTextView.setText(R.string.library_article_title);
                binding.contentPreviewTypeImageView.setImageResource(R.drawable.article);
                break;
        }

        // The icon is picked from the bookmark flag on every bind, so a recycled row never keeps
        // another article's state.
        binding.contentPreviewBookmarkImageView.setImageResource(article.isBookmarked() ?
                R.drawable.bookmark_off : R.drawable.unsaved_bookmark);
        // The viewed marker is shown only for articles flagged as viewed.
        binding.contentPreviewViewTextView.setVisibility(article.isViewed() ?
                View.VISIBLE : View.GONE);
    }
}
