// Stand-in for Adyen checkout's CardView (the payment SDK is not used here): three plain fields
// (card number, expiry MM/YY, security code) that hand what is typed to the CardComponent.
package com.adyen.checkout.card;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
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
        removeAllViews();
        setOrientation(VERTICAL);
        EditText[] fields = new EditText[3];
        String[] hints = {"Card number", "Expiry (MM/YY)", "Security code"};
        for (int i = 0; i < 3; i++) {
            fields[i] = new EditText(getContext());
            fields[i].setHint(hints[i]);
            fields[i].setInputType(i == 1 ? InputType.TYPE_CLASS_DATETIME : InputType.TYPE_CLASS_NUMBER);
            addView(fields[i]);
            fields[i].addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // No formatting is applied as the user types, so the expiry counts as valid only
                // with its slash typed in; Adyen's view inserts the separator itself.
                public void afterTextChanged(Editable s) {
                    component.input(fields[0].getText().toString(), fields[1].getText().toString(), fields[2].getText().toString());
                }
            });
        }
    }
}
