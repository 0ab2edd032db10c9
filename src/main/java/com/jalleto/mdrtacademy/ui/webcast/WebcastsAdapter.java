/*
 * Feeds a list of webcasts to a RecyclerView, one WebcastViewHolder per item, all sharing the same
 * card listener. The list is kept by reference and read on every size and bind call, so changes to
 * it show once RecyclerView rebinds.
 */
package com.jalleto.mdrtacademy.ui.webcast;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.ui.components.WebcastsComponent;
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast;

import java.util.List;

public class WebcastsAdapter extends RecyclerView.Adapter<WebcastViewHolder> {

    private List<Webcast> webcasts;
    private WebcastsComponent.WebCastCardListener listener;

    public WebcastsAdapter(List<Webcast> webcastItemList, WebcastsComponent.WebCastCardListener listener) {
        this.webcasts = webcastItemList;
        this.listener = listener;
    }

    @Override
    public WebcastViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return WebcastViewHolder.getInstance(viewGroup, listener);
    }

    @Override
    public void onBindViewHolder(WebcastViewHolder webcastViewHolder, int position) {
        // The position indexes straight into the list.
        webcastViewHolder.bindWebcastItem(webcasts.get(position));
    }

    @Override
    public int getItemCount() {
        return webcasts.size();
    }
}
