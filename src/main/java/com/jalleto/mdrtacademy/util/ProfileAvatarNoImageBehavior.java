/*
 * Shrinks, moves and rescales the text of a TextView inside a CoordinatorLayout as an AppBarLayout
 * collapses, interpolating linearly from measured start values to end values read from XML
 * attributes. The constructor reads the final height, final Y and final toolbar height.
 * layoutDependsOn ties the child to any AppBarLayout, and onDependentViewChanged runs on each
 * change of that app bar. It captures start values through initProperties, turns the app bar's
 * position into a percentage collapsed, and applies size, text size and Y from that percentage.
 */
package com.jalleto.mdrtacademy.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalleto.mdrtacademy.R;

public class ProfileAvatarNoImageBehavior extends CoordinatorLayout.Behavior<TextView> {

    private int startHeight;
    private float finalHeight;
    private int startYPositionImage;
    private float finalYPosition;
    private int startToolbarHeight;
    private float finalToolbarHeight;
    /**
     * Text sizes are in sp and fixed here, going from 24 when expanded to 12 when collapsed; only
     * the other three end values come from attributes.
     */
    private float startTextSize = 24;
    private float endTextSize = 12;

    private float amountOfTextToReduce;
    private float amountToMoveYPosition;
    private float amountOfImageToReduce;
    private float amountOfToolbarToMove;
    private boolean initialised = false;
    private boolean layoutChanged = false;



    /**
     * getDimension yields pixels; with null attrs or a missing attribute the final values stay 0.
     */
    public ProfileAvatarNoImageBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileAvatarBehavior);

            finalYPosition = a.getDimension(R.styleable.ProfileAvatarBehavior_finalYPosition, 0);
            finalHeight = a.getDimension(R.styleable.ProfileAvatarBehavior_finalHeight, 0);
            finalToolbarHeight = a.getDimension(R.styleable.ProfileAvatarBehavior_finalToolbarHeight, 0);

            a.recycle();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        initProperties(child, dependency);

        // The app bar's Y turns negative as it scrolls up, so this is its visible bottom edge,
        // clamped below at finalToolbarHeight so the percentage stops at 100.
        float currentToolbarY = startToolbarHeight + dependency.getY();

        currentToolbarY = currentToolbarY < finalToolbarHeight ? finalToolbarHeight : currentToolbarY;

        // Example: a start toolbar of 300 px, a final of 100 and an app bar Y of -100 give a
        // current edge of 200 and 50 percent; a 120 px view with a final height of 40 shrinks to
        // 80, and text drops from 24 to 18 sp.
        float relativeYPercent = (startToolbarHeight - currentToolbarY) * 100 / amountOfToolbarToMove;

        float imageHeightReduced = (amountOfImageToReduce * relativeYPercent / 100);

        int imageHeight = (int) (startHeight - imageHeightReduced);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Width takes the height value, so the view stays square.
        layoutParams.width = imageHeight;
        layoutParams.height = imageHeight;

        float textSizeReduced = (amountOfTextToReduce * relativeYPercent / 100);
        child.setTextSize(TypedValue.COMPLEX_UNIT_SP, (startTextSize - textSizeReduced));

        child.setLayoutParams(layoutParams);

        float YPositionOfImage = (relativeYPercent * amountToMoveYPosition / 100);
        child.setY(startYPositionImage - YPositionOfImage);

        return true;
    }

    private void initProperties(TextView child, View dependency) {
        // Start values are captured on the first call, captured again on the second (which sets
        // layoutChanged), and frozen from the third call on.
        if ( !initialised || !layoutChanged ) {
            startHeight = child.getHeight();
            startYPositionImage = (int) child.getY();
            startToolbarHeight = dependency.getHeight();

            amountOfToolbarToMove = startToolbarHeight - finalToolbarHeight;
            amountOfImageToReduce = startHeight - finalHeight;
            amountToMoveYPosition = startYPositionImage - finalYPosition;
            amountOfTextToReduce = startTextSize - endTextSize;

            if (initialised)
                layoutChanged = true;
            else
                initialised = true;
        }
    }
}
