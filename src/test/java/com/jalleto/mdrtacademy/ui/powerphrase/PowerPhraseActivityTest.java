/*
 * Tests of the power phrase screen that follows the splash screen. The test shows the server's
 * phrase and author, waits for the screen to move on, and checks on the drawn bitmap that the
 * circle and every text read against the dark ground. It then checks that MainActivity starts the
 * phrase again on resume only once the stored timer is more than an hour old. nextStarted() mixes
 * Robolectric's screen time with real sleeps, because the circle's animation runs on the wall
 * clock.
 */
package com.jalleto.mdrtacademy.ui.powerphrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.activity.SplashActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PowerPhraseActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Lets the screen's time pass until it starts another activity; its circle runs on the wall clock. */
    public static Intent nextStarted(Activity screen) throws InterruptedException {
        // Caps the wait at eight seconds of real time. If nothing starts by then, the method
        // returns null, and a caller that dereferences the result fails there.
        long end = System.currentTimeMillis() + 8000;
        Intent next;
        // The loop ends as soon as an intent is recorded, so a screen that moves on early costs no
        // further waiting.
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            // Each round advances the screen's own time by 500 ms and then sleeps 50 ms of real
            // time, so both clocks the screen uses move forward.
            AppDriver.wait(screen, Duration.ofMillis(500));
            Thread.sleep(50);
        }
        return next;
    }

    @Test
    public void showsTheServersPhraseThenTheMainScreenAndAgainAfterAnHourAway() throws Exception {
        AppDriver.signIn("member", "password123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash finish its work so that it has started the phrase screen before follow()
        // looks for it.
        AppDriver.settle();
        PowerPhraseActivity phrase = AppDriver.follow(splash);

        assertEquals("Small steps taken every day add up to a year you can be proud of.",
                ((TextView) phrase.findViewById(R.id.power_phrase)).getText().toString());
        assertEquals("Academy coach", ((TextView) phrase.findViewById(R.id.power_phrase_author)).getText().toString());
        // Waiting until the screen starts the next activity ensures the circle has been drawn in
        // full before the bitmap is taken.
        Intent toMain = nextStarted(phrase);
        // The white circle, drawn in full by now, and the phrase, author and place read on the screen's dark ground.
        Bitmap drawn = AppDriver.draw(phrase);
        View circle = phrase.findViewById(R.id.power_phrase_circle_view);
        int[] at = new int[2];
        circle.getLocationInWindow(at);
        // The circle's centre pixel is taken as the dark ground.
        int ground = drawn.getPixel(at[0] + circle.getWidth() / 2, at[1] + circle.getHeight() / 2);
        // A point 2 px below the circle's top edge lies on its outline. The 4.5 threshold is the
        // WCAG AA contrast ratio for normal text.
        assertTrue(GuidedTourActivityTest.contrast(drawn.getPixel(at[0] + circle.getWidth() / 2, at[1] + 2), ground) >= 4.5);
        // The phrase, the author and the author's location are each checked for non-empty text and
        // for the same 4.5 contrast.
        for (int id : new int[] {R.id.power_phrase, R.id.power_phrase_author, R.id.power_phrase_author_location}) {
            TextView words = phrase.findViewById(id);
            assertTrue(words.getText().length() > 0);
            assertTrue(GoalsHubFragmentTest.readsOn(phrase, words) >= 4.5);
        }
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // The main screen is built from the very intent the phrase screen started, so it gets the
        // same extras.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        AppDriver.settle();
        AppSharedPrefs prefs = new AppSharedPrefs(main.get());
        // The timer is written while the screen is paused, and the check runs on resume, so the
        // order is pause, write, then resume.
        main.pause();
        // 50 minutes ago is inside the hour, so resuming must start nothing.
        prefs.updatePowerPhraseTimer(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(50));
        main.resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        main.pause();
        // 61 minutes ago is past the hour, so resuming starts the phrase screen again. This shows
        // the threshold lies between 50 and 61 minutes.
        prefs.updatePowerPhraseTimer(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        main.resume();
        Intent again = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PowerPhraseActivity.class.getName(), again.getComponent().getClassName());
        // The extra marks the start as coming from the timer rather than from the splash.
        assertTrue(again.getBooleanExtra("EXTRA_TRIGGERED_BY_TIMER", false));
    }
}
