package com.jalleto.mdrtacademy;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own ViewAnimator (ViewFlipper, TextSwitcher) run, as on a device. Robolectric's
 * default shadow keeps the shown child in a count of its own that the view never reads, so a
 * TextSwitcher wrote each second word into the child already shown and then showed the stale one.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
