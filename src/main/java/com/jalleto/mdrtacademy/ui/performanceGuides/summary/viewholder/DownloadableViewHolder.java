/*
 * Renders one downloadable as a row with an optional title and a thumbnail loaded by Glide. Rows
 * are made only through getInstance, which inflates the layout against the parent without
 * attaching it. bindDownloadableItem fills the row each time RecyclerView binds or rebinds it.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.databinding.ComponentDownloadableBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.Downloadable;

public class DownloadableViewHolder extends RecyclerView.ViewHolder {

    private final ComponentDownloadableBinding binding;
    private Downloadable downloadable;

    public static DownloadableViewHolder getInstance(ViewGroup parent) {
        return new DownloadableViewHolder(
                ComponentDownloadableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The constructor is private, so each instance comes from getInstance with an inflated
     * binding.
     */
    private DownloadableViewHolder(ComponentDownloadableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindDownloadableItem(Downloadable downloadable) {
        this.downloadable = downloadable;

        // A null title and an empty title both set the view to GONE, which leaves no blank gap
        // where the title would be.
        if (downloadable.getTitle() != null && !downloadable.getTitle().isEmpty()) {
            binding.downloadTitleTextView.setVisibility(VISIBLE);
            binding.downloadTitleTextView.setText(downloadable.getTitle());
        } else {
            binding.downloadTitleTextView.setVisibility(GONE);
        }

        if (downloadable.getThumbnail() != null) {
            Glide.with(binding.imageView.getContext())
                    .load(downloadable.getThumbnail().getLargeThumbUrl())
                    .into(binding.imageView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier item's
            // image does not arrive after the drawable is set to null.
            Glide.with(binding.imageView.getContext()).clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }
    }
}
