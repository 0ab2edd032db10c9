/*
 * Lists downloadables in a RecyclerView and opens a tapped item's file URL with an ACTION_VIEW
 * intent, which Android hands to an app able to show it, such as a browser. The adapter keeps the
 * caller's list and reads it again on each tap.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.performanceGuides.model.Downloadable;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder.DownloadableViewHolder;

import java.util.List;

public class DownloadablesAdapter extends RecyclerView.Adapter<DownloadableViewHolder> {

    private List<Downloadable> downloadables;

    public DownloadablesAdapter(List<Downloadable> downloadables) {
        this.downloadables = downloadables;
    }

    @Override
    public DownloadableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DownloadableViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(final DownloadableViewHolder holder, final int position) {
        // The click listener captures this bind position, so a tap reads the item at the position
        // the row was last bound with.
        holder.bindDownloadableItem(downloadables.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items without a file ignore the tap.
                if (downloadables.get(position).getFile() != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                      Uri.parse(
                                                          downloadables.get(position).getFile().getUrl())
                    );
                    // The item view's context starts the activity, so no activity reference is
                    // stored in the adapter.
                    holder.itemView.getContext().startActivity(browserIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadables.size();
    }
}
