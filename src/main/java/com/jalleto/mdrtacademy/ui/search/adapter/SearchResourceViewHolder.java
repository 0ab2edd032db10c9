/*
 * Binds one search result row: it fills the tag, headline, description, content type, duration,
 * bookmark, viewed and byline views of an inflated list item from a SearchResource. Title, body
 * and byline are parsed as HTML, and each is given a tag handler built with the yellow_20 colour.
 * Rows are built only through createInstance, which inflates the binding against the parent
 * without attaching it, as RecyclerView expects. bindSearchResourceItem is called on each bind, so
 * any view it does not set keeps the value from the row's previous bind.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemSearchResourceBinding;
import com.jalleto.mdrtacademy.ui.search.model.ResourceType;
import com.jalleto.mdrtacademy.ui.search.model.SearchResource;
import com.jalleto.mdrtacademy.util.HtmlHighlightHandler;

public class SearchResourceViewHolder extends RecyclerView.ViewHolder {

    private ListItemSearchResourceBinding binding;
    private SearchResourceAdapter.SearchResourceListener listener;

    ListItemSearchResourceBinding getBinding() {
        return binding;
    }

    /**
     * Passing false for attachToParent lets RecyclerView add the root view itself; the parent is
     * still used so the item's layout params are resolved.
     */
    public static SearchResourceViewHolder createInstance(ViewGroup parent) {
        return new SearchResourceViewHolder(
                ListItemSearchResourceBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    private SearchResourceViewHolder(@NonNull ListItemSearchResourceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Title and body follow the same rule: null clears the view, and anything else goes through
     * Html.fromHtml.
     */
    void bindSearchResourceItem(SearchResource searchResource,
            SearchResourceAdapter.SearchResourceListener listener) {
        this.listener = listener;
        binding.tvCategoryTag.setText(searchResource.getTagString());
        Context context = binding.getRoot().getContext();
        // Resolved once per bind and shared by the three HtmlHighlightHandler instances created
        // below.
        int color = ContextCompat.getColor(context, R.color.yellow_20);
        if (searchResource.getTitle() != null) {
            // The four-argument fromHtml with a mode flag exists only from API 24 (N). Older
            // devices use the three-argument form, which parses in the legacy way. Both pass a
            // null ImageGetter and the custom TagHandler, which Html calls for tags it does not
            // handle itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHeadline.setText(
                        Html.fromHtml(searchResource.getTitle(), Html.FROM_HTML_MODE_LEGACY, null,
                                new HtmlHighlightHandler(color)));
            } else {
                binding.tvHeadline.setText(Html.fromHtml(searchResource.getTitle(), null,
                        new HtmlHighlightHandler(color)));
            }
        } else {
            binding.tvHeadline.setText(null);
        }

        if (searchResource.getBody() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(
                        Html.fromHtml(searchResource.getBody(), Html.FROM_HTML_MODE_LEGACY, null,
                                new HtmlHighlightHandler(color)));
            } else {
                binding.tvDescription.setText(Html.fromHtml(searchResource.getBody(), null,
                        new HtmlHighlightHandler(color)));
            }

        } else {
            binding.tvDescription.setText(null);
        }


        // With a null content type, the type text, type icon and duration views are not touched at
        // all. Any enum value not listed falls to default, which updates only the duration views
        // below.
        if (searchResource.getContentType() != null) {
            switch (searchResource.getContentType()) {
                case VIDEO:
                    binding.tvType.setText(R.string.library_video_title);
                    binding.ivType.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.video_search));
                    break;
                case AUDIO:
                    binding.tvType.setText(R.string.library_audio_title);
                    binding.ivType.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.audio));
                    break;
                case ARTICLE:
                    binding.tvType.setText(R.string.library_article_title);
                    binding.ivType.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.article));
                    break;
                case PERFORMANCE_GUIDE:
                    binding.tvType.setText(R.string.library_performance_guide_title);
                    binding.ivType.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.guide));
                    break;
                default:
                    break;
            }

            // Performance guides hide both duration views. Every other non-null type shows them
            // and sets the text from getTimeToComplete.
            if (searchResource.getContentType() == ResourceType.PERFORMANCE_GUIDE) {
                binding.ivDuration.setVisibility(View.GONE);
                binding.tvDuration.setVisibility(View.GONE);
            } else {
                binding.ivDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(searchResource.getTimeToComplete());
            }
        }

        // Picks one of two icons from the bookmarked flag. The "viewed" label is shown only when
        // isViewed is true.
        binding.searchResourceBookmarkImageView.setImageResource(
                searchResource.isBookmarked() ? R.drawable.bookmark_off
                        : R.drawable.unsaved_bookmark);
        binding.searchResourceViewTextView.setVisibility(searchResource.isViewed() ?
                View.VISIBLE : View.GONE);

        // Visibility is decided by getByline, but the text comes from getAuthorByLine(context),
        // uppercased before HTML parsing. A null byline hides the view and leaves its old text in
        // place.
        binding.tvByline.setVisibility(searchResource.getByline() == null ? View.GONE : View.VISIBLE);
        if (searchResource.getByline() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvByline.setText(
                        Html.fromHtml(searchResource.getAuthorByLine(context).toUpperCase(), Html.FROM_HTML_MODE_LEGACY, null,
                                new HtmlHighlightHandler(color)));
            } else {
                binding.tvByline.setText(Html.fromHtml(searchResource.getAuthorByLine(context).toUpperCase(),
                        null, new HtmlHighlightHandler(color)));
            }
        }
    }
}
