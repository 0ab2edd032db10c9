/*
 * Fills the footer of the search results with one chip per taxonomy inside a FlexboxLayout and
 * shows a heading that counts them. An empty list hides the whole tag section. Each bind rebuilds
 * the chips from scratch, so reusing the holder for another list does not stack old tags.
 */
package com.jalleto.mdrtacademy.ui.search.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemSearchThemeBinding;
import com.jalleto.mdrtacademy.model.Taxonomy;

import java.util.List;

public class SearchTagFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Chip spacing in dp; it is converted to pixels at bind time using the container's display
     * metrics.
     */
    private static int TAG_MARGIN = 12;

    private ListItemSearchThemeBinding binding;
    private SearchResourceAdapter.SearchResourceListener listener;

    public static SearchTagFooterViewHolder getInstance(ViewGroup viewGroup) {
        return new SearchTagFooterViewHolder(
                ListItemSearchThemeBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false));
    }

    private SearchTagFooterViewHolder(@NonNull ListItemSearchThemeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindFooter(List<Taxonomy> taxonomies, SearchResourceAdapter.SearchResourceListener listener) {
        this.listener = listener;
        // An empty list hides the section without clearing it; the old chips stay in the container
        // until a non-empty bind removes them.
        if (taxonomies.isEmpty()) {
            binding.llSearchTag.setVisibility(View.GONE);
        } else {
            binding.llSearchTag.setVisibility(View.VISIBLE);
            binding.tvTagCount.setText(binding.tvTagCount.getContext().getString(R.string.search_tag_count, taxonomies.size()));
            // Cleared before adding, because a recycled holder may still hold the chips from an
            // earlier list.
            binding.tagContainer.removeAllViews();

            // For example, 12 dp on a screen with density 2.0 gives 24 px. The cast truncates any
            // fractional pixel.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    TAG_MARGIN, binding.tagContainer.getContext().getResources().getDisplayMetrics());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Margins go only on the right and bottom, so chips are spaced from their neighbours
            // on the same line and from the line below.
            params.setMargins(0, 0, pixels, pixels);

            for (Taxonomy taxonomy : taxonomies) {
                // Inflated with no parent, so the XML root's layout params are dropped. The shared
                // params object is applied explicitly below.
                TextView flexTagView = (TextView) LayoutInflater.from(binding.tagContainer.getContext()).inflate(R.layout.flexbox_search_tags, null, false);
                flexTagView.setText(taxonomy.getName());
                flexTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                flexTagView.setLayoutParams(params);
                binding.tagContainer.addView(flexTagView);
            }
        }
    }
}
