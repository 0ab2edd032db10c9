/*
 * Inflates a spinner layout and switches it on or off: showing is instant, while hiding fades the
 * view out and then sets it GONE.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jalleto.mdrtacademy.databinding.ComponentSpinnerBinding;

public class SpinnerComponent extends RelativeLayout {

    public SpinnerComponent(Context context) {
        super(context);
        initView(context);
    }

    public SpinnerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpinnerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        ComponentSpinnerBinding.inflate(inflater, this, true);
    }

    /**
     * Passing true shows the view at once and stops any running fade; false fades alpha to 0 and
     * sets GONE when the fade ends.
     */
    public void animateVisibility(boolean visibility) {
        if (visibility) {
            // Clearing the listener before cancel matters because a cancel still fires the end
            // callback; without this, the old fade-out's end callback would set GONE right after
            // this call shows the view.
            animate().setListener(null).cancel();
            // A finished fade leaves alpha at 0, so it must be reset here or the view would stay
            // invisible.
            setAlpha(1f);
            setVisibility(VISIBLE);

        } else {
            animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });


        }
    }
}
