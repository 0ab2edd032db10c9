/*
 * Robolectric tests of the guided tour: finishing it as a new user, retaking it from settings,
 * stepping back with the back button or key, and whether the progress bar and tab labels stand out
 * from what is drawn behind them. contrast and luminance compute the WCAG contrast ratio, and
 * drawnContrast applies it to a rendered screen; drawnContrast is public and LearnFragmentTest
 * uses it too. The tour has seven steps over four tabs, so seven Next taps finish it.
 */
package com.jalleto.mdrtacademy.ui.guidedTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.guidedtour.GuideTourEndActivity;
import com.jalleto.mdrtacademy.ui.guidedtour.GuideTourStartActivity;
import com.jalleto.mdrtacademy.ui.guidedtour.GuidedTourActivity;
import com.jalleto.mdrtacademy.ui.profile.settings.AccountSettingsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuidedTourActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * The application context, used for string resources and for the auth prefs that record
     * whether the tour was completed.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void finishingTheTourRecordsItAndOffersTheAssessment() throws Exception {
        AppDriver.signIn("newbie", "password123");
        GuideTourStartActivity start = Robolectric.buildActivity(GuideTourStartActivity.class).setup().get();
        AppDriver.tap(start.findViewById(R.id.guidedTourInfoStartButton));
        GuidedTourActivity tour = AppDriver.follow(start);
        // Seven Next taps go through all seven steps; settling after each lets the page change
        // finish.
        for (int page = 0; page < 7; page++) {
            AppDriver.tap(tour.findViewById(R.id.guidedTourNextButton));
            AppDriver.settle();
        }
        // Finishing the tour begun from the start screen records completion in the auth prefs.
        assertTrue(new AuthServiceSharedPrefsImpl(app).hasCompletedTour());
        GuideTourEndActivity end = AppDriver.follow(tour);
        assertEquals(app.getString(R.string.start_assessment),
                ((TextView) end.findViewById(R.id.guidedTourInfoStartButton)).getText().toString());
        AppDriver.tap(end.findViewById(R.id.guidedTourInfoSkipButton));
        // Skipping starts MainActivity with GO_TO_ASSESSMENT false; the default of true passed to
        // getBooleanExtra makes a missing extra fail as well.
        Intent main = shadowOf(end).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("GO_TO_ASSESSMENT", true));
    }

    /** The tour as a member takes it again: the profile's settings, then Take the tour. */
    private static GuidedTourActivity fromSettings() throws Exception {
        // AccountSettingsTest.hub gives the settings screen; the tour started from its row is
        // followed and returned.
        Activity settings = AccountSettingsTest.hub();
        AppDriver.tap(settings.findViewById(R.id.settings_row_take_the_tour));
        return AppDriver.follow(settings);
    }

    @Test
    public void theProgressBarShowsOnWhatItStandsOn() throws Exception {
        GuidedTourActivity tour = fromSettings();
        View bar = tour.findViewById(R.id.guideTourProgressBar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        Bitmap drawn = AppDriver.draw(tour);
        // the first of seven steps fills the bar's first seventh; the bar's top edge is what it stands on
        int x = at[0] + bar.getWidth() / 14;
        // The pixel at the bar's vertical middle is compared with the one on its top edge and
        // needs at least 3:1.
        assertTrue(contrast(drawn.getPixel(x, at[1] + bar.getHeight() / 2), drawn.getPixel(x, at[1])) >= 3);
    }

    @Test
    public void aTabTappedAfterABackOnTheSameTabOpensThatTab() throws Exception {
        GuidedTourActivity tour = fromSettings();
        TextView next = tour.findViewById(R.id.guidedTourNextButton);
        for (int page = 0; page < 3; page++) AppDriver.tap(next); // step 4, Learn's second
        AppDriver.tap(tour.findViewById(R.id.guideTourBackButton)); // step 3, still Learn
        // Tab index 3 is Connect; tapping it must jump there even though the back tap left the
        // tour on a step of the Learn tab.
        AppDriver.tap(((TabLayout) tour.findViewById(R.id.guidedTourTabLayout)).getTabAt(3).view);
        assertEquals(app.getString(R.string.end_tour), next.getText().toString()); // Connect's step, the last
    }

    @Test
    public void fromSettingsTheTourReturnsToTheMainScreenWithoutRecordingIt() throws Exception {
        AppDriver.signIn("newbie", "password123");
        // CAME_FROM_SETTINGS set to true takes the settings path without going through the
        // settings screen.
        GuidedTourActivity tour = Robolectric.buildActivity(GuidedTourActivity.class,
                new Intent(app, GuidedTourActivity.class).putExtra(GuidedTourActivity.CAME_FROM_SETTINGS, true)).setup().get();
        for (int page = 0; page < 7; page++) AppDriver.tap(tour.findViewById(R.id.guidedTourNextButton));
        AppDriver.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        // Unlike the first test, completion is not recorded on this path.
        assertFalse(new AuthServiceSharedPrefsImpl(app).hasCompletedTour());
    }

    @Test
    public void theBackKeyStepsTheTourBackAPage() throws Exception {
        AppDriver.signIn("newbie", "password123");
        GuidedTourActivity tour = Robolectric.buildActivity(GuidedTourActivity.class).setup().get();
        for (int page = 0; page < 2; page++) AppDriver.tap(tour.findViewById(R.id.guidedTourNextButton)); // step 3, Learn's first
        // onBackPressed stands for the system key; the tour must stay open and move back one page.
        tour.onBackPressed();
        AppDriver.settle();
        assertFalse(tour.isFinishing());
        assertEquals(0, ((TabLayout) tour.findViewById(R.id.guidedTourTabLayout)).getSelectedTabPosition()); // step 2, Home's second
    }

    /** Contrast ratio (WCAG) of two colours. */
    public static double contrast(int a, int b) {
        // The WCAG ratio (L1 + 0.05) / (L2 + 0.05), with L1 the lighter colour. Black on white
        // gives (1 + 0.05) / (0 + 0.05) = 21, equal colours give 1, and swapping a and b changes
        // nothing.
        return (Math.max(luminance(a), luminance(b)) + 0.05) / (Math.min(luminance(a), luminance(b)) + 0.05);
    }

    /**
     * Contrast of a text as the screen draws it: its ink (the pixel within its bounds farthest from the ground) on the
     * ground at its top left corner.
     */
    public static double drawnContrast(Activity screen, View text) {
        Bitmap drawn = AppDriver.draw(screen);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // The ground is sampled one pixel inside the view's top-left corner.
        int ground = drawn.getPixel(at[0] + 1, at[1] + 1);
        // Starting at 1, the ratio of equal colours, means a view that is all ground returns 1.
        double most = 1;
        // Both loops stop at the bitmap's width and height, so a view running past the screen edge
        // is only read up to that edge.
        for (int x = at[0]; x < Math.min(drawn.getWidth(), at[0] + text.getWidth()); x++) {
            for (int y = at[1]; y < Math.min(drawn.getHeight(), at[1] + text.getHeight()); y++) {
                // The highest contrast any pixel has with the ground is taken as the ink.
                most = Math.max(most, contrast(drawn.getPixel(x, y), ground));
            }
        }
        return most;
    }

    /** Relative luminance (WCAG) of a colour. */
    private static double luminance(int color) {
        double l = 0;
        // Channel weights for red, green and blue; they sum to 1, so white has luminance 1.
        double[] weight = {0.2126, 0.7152, 0.0722};
        int[] channel = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            double c = channel[i] / 255.0;
            // Each channel is scaled to 0..1 and linearised: values up to 0.03928 are divided by
            // 12.92, higher ones follow the 2.4 power curve. For 128, c ≈ 0.502 and ((0.502 +
            // 0.055) / 1.055)^2.4 ≈ 0.216.
            l += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    @Test
    public void theTabLabelsReadOnTheTabBar() throws Exception {
        AppDriver.signIn("newbie", "password123");
        GuidedTourActivity tour = Robolectric.buildActivity(GuidedTourActivity.class).setup().get();
        TabLayout tabs = tour.findViewById(R.id.guidedTourTabLayout);
        AppDriver.tap(tabs.getTabAt(1).view);
        AppDriver.wait(tour, Duration.ofSeconds(1));
        assertEquals(1, tabs.getSelectedTabPosition());
        // The bar's colour is taken as the fill of its MaterialShapeDrawable background.
        int bar = tabs.getBackground() instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) tabs.getBackground()).getFillColor().getDefaultColor() : Color.WHITE; // else the window shows
        String[] words = {app.getString(R.string.home), app.getString(R.string.learn), app.getString(R.string.goals_title), app.getString(R.string.label_connect)};
        for (int i = 0; i < 4; i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.homeTabTextView);
            assertTrue(label.isShown());
            assertEquals(words[i], label.getText().toString());
            // the label as drawn: its colour at the view's alpha over the bar
            int text = label.getCurrentTextColor();
            // The effective opacity is the view's alpha times the text colour's own alpha; view
            // alpha 0.5 with an opaque colour gives a = 0.5.
            float a = label.getAlpha() * Color.alpha(text) / 255f;
            // Each channel is blended as a × text + (1 − a) × bar. For example, black at a = 0.5
            // over white gives round(127.5) = 128 per channel.
            int seen = Color.rgb(Math.round(a * Color.red(text) + (1 - a) * Color.red(bar)),
                    Math.round(a * Color.green(text) + (1 - a) * Color.green(bar)),
                    Math.round(a * Color.blue(text) + (1 - a) * Color.blue(bar)));
            double contrast = contrast(seen, bar);
            // The selected tab, index 1, must reach 4.5; the others need 3.
            assertTrue(words[i] + " contrast " + contrast, contrast >= (i == 1 ? 4.5 : 3));
        }
    }
}
