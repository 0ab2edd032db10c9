/*
 * Binds one webcast to a list card and reports clicks on its action label to the card listener.
 * getInstance inflates the layout without attaching it, because RecyclerView attaches item views
 * itself, and the constructor wires the click once. bindWebcastItem replaces the stored webcast
 * each time the holder is reused, so a click reports the item currently shown.
 */
package com.jalleto.mdrtacademy.ui.webcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemWebcastBinding;
import com.jalleto.mdrtacademy.ui.components.WebcastsComponent;
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast;

public class WebcastViewHolder extends RecyclerView.ViewHolder {
    private final ListItemWebcastBinding binding;
    private Webcast webcast;
    private WebcastsComponent.WebCastCardListener listener;
    /**
     * Holds the label text taken from the inflated layout before any bind, so a recycled holder
     * that showed the on-going or registered label can be set back to it.
     */
    private final CharSequence defaultActionText;

    public static WebcastViewHolder getInstance(ViewGroup parent, WebcastsComponent.WebCastCardListener listener) {
        return new WebcastViewHolder(ListItemWebcastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    private WebcastViewHolder(ListItemWebcastBinding itemWebcastBinding, WebcastsComponent.WebCastCardListener listener) {
        super(itemWebcastBinding.getRoot());
        binding = itemWebcastBinding;
        this.listener = listener;
        defaultActionText = binding.webcastActionButtonTextView.getText();

        binding.webcastActionButtonTextView.setOnClickListener(view -> onActionButtonClicked());
    }

    public void bindWebcastItem(Webcast webcastItem) {
        webcast = webcastItem;
        // The image comes from the mobile URL of the webcast image, and Glide loads it
        // asynchronously into the view.
        Glide.with(binding.webcastImageView.getContext()).load(webcastItem.getImage().getMobileUrl()).into(binding.webcastImageView);

        binding.webcastTitleTextView.setText(webcastItem.getTitle());
        binding.webcastDescriptionTextView.setText(webcastItem.getDescription());
        binding.webcastDateTextView.setText(webcastItem.getDate());
        binding.webcastTimeTextView.setText(webcastItem.getTime());

        // An in-progress webcast shows the on-going label even if it is also registered. Otherwise
        // the label from the layout is restored.
        if (webcastItem.isInProgress()) {
            binding.webcastActionButtonTextView.setText(R.string.webcast_on_going);
        } else if (webcastItem.isRegistered()) {
            binding.webcastActionButtonTextView.setText(R.string.webcast_registered);
        } else {
            binding.webcastActionButtonTextView.setText(defaultActionText);
        }
    }

    void onActionButtonClicked() {
        // Before the first bind the stored webcast is null, and the listener receives that null.
        listener.onWebCardClicked(webcast);
    }
}
