// Stand-in for Groupie's GroupieViewHolder (library not served): a plain RecyclerView holder.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
