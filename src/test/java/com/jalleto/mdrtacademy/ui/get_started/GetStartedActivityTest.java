/*
 * Checks the getting-started screen the app launches into. Its pager swipes through four pages and
 * the indicator dots follow the current page. The last page's text must really be visible, and
 * sign in must open the authentication screen. swipeLeft sends a raw touch drag so the pager's own
 * gesture handling turns the page. dotsShowThePage samples drawn pixels to test both dot contrast
 * and which dot stands out.
 */
package com.jalleto.mdrtacademy.ui.get_started;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GetStartedActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void thePagesSwipeAndSignInOpensTheSignInScreen() {
        GetStartedActivity start = (GetStartedActivity) AppDriver.launch();
        ViewPager pager = start.findViewById(R.id.getStartedViewPager);

        // Three swipes take the pager from page 0 to pages 1, 2 and 3, and after each one the
        // pager and the dots must agree.
        for (int page = 1; page < 4; page++) {
            swipeLeft(pager);
            AppDriver.wait(start, Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
            dotsShowThePage(start, page);
        }
        // The last page's text has to be shown and visibly on the screen, not only present in the
        // tree.
        assertTrue(onScreen(pager, start.getString(R.string.excel_through_practice)));

        // Sign in is followed to the activity it starts, which must be the authentication screen.
        AppDriver.tap(start.findViewById(R.id.gettingStartedSignInButton));
        assertEquals(AuthenticationActivity.class, AppDriver.follow(start).getClass());
    }

    /** Each page's dot reads on the screen (3:1), and the current page's dot differs from the others. */
    private static void dotsShowThePage(GetStartedActivity start, int page) {
        ViewGroup dots = start.findViewById(R.id.getStartedIndicator);
        Bitmap drawn = AppDriver.draw(start);
        int[] at = new int[2];
        dots.getLocationInWindow(at);
        // The background is sampled one pixel inside the indicator's left edge at mid-height, and
        // the current page's dot at its centre.
        int ground = drawn.getPixel(at[0] + 1, at[1] + dots.getHeight() / 2), current = centre(drawn, dots.getChildAt(page));
        for (int i = 0; i < 4; i++) {
            int seen = centre(drawn, dots.getChildAt(i));
            // Each dot must reach a contrast of at least 3 against that background.
            assertTrue("dot " + i, GuidedTourActivityTest.contrast(seen, ground) >= 3);
            // Only the current dot may have its colour; any other dot that matches it fails.
            if (i != page) assertNotEquals(current, seen);
        }
    }

    /**
     * Returns the colour of the drawn pixel at the view's centre, in window coordinates.
     */
    private static int centre(Bitmap drawn, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return drawn.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /**
     * Drags at mid-height from 90% to 10% of the width: a down, eight moves of 10% each 10 ms
     * apart (0.9 − 8 × 0.1 = 0.1), and an up at 90 ms, which the pager takes as a leftward swipe
     * to the next page.
     */
    public static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, view.getWidth() * (0.9f - i * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
    }

    /**
     * Finds a TextView with exactly this text that is shown and at least partly visible on the
     * screen; a match that is not visible does not stop the search through later children.
     */
    private static boolean onScreen(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isShown() && v.getGlobalVisibleRect(new Rect());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (onScreen(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
