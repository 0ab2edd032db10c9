// Stand-in for Adyen checkout's CardView (the payment SDK is not used here): an empty frame where
// the card form would sit.
package com.adyen.checkout.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

public class CardView extends LinearLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attach(CardComponent component, LifecycleOwner owner) {
    }
}
