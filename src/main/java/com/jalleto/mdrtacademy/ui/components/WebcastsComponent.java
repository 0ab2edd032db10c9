/*
 * Shows a vertical list of webcast cards in a RecyclerView and passes card taps to the host
 * through WebCastCardListener. The host calls setupListener and then setWebcasts; the listener
 * held at the time of setWebcasts is the one the cards use.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.databinding.ComponentWebcastsBinding;
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast;
import com.jalleto.mdrtacademy.ui.webcast.WebcastsAdapter;

import java.util.List;

public class WebcastsComponent extends LinearLayout {

    private ComponentWebcastsBinding binding;

    private WebCastCardListener listener;

    public WebcastsComponent(Context context) {
        super(context);
        initView(context);
    }

    public WebcastsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebcastsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        binding = ComponentWebcastsBinding.inflate(inflater, this, true);
    }

    public void setupListener(WebCastCardListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new layout manager and WebcastsAdapter on every call and hands the adapter the
     * listener held now, so setupListener must run first for taps to reach the host.
     */
    public void setWebcasts(List<Webcast> webcasts) {
        binding.webcastRecyclerView.setLayoutManager(new LinearLayoutManager(binding.webcastRecyclerView.getContext()));
        binding.webcastRecyclerView.setAdapter(new WebcastsAdapter(webcasts, listener));
        // With nested scrolling off, the list moves with an enclosing scroll container instead of
        // scrolling on its own.
        binding.webcastRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Implemented by the host to receive the Webcast whose card was tapped.
     */
    public interface WebCastCardListener {
        void onWebCardClicked(Webcast webcast);
    }
}
