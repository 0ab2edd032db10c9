package com.jalleto.mdrtacademy.ui.guidedTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.guidedtour.GuideTourEndActivity;
import com.jalleto.mdrtacademy.ui.guidedtour.GuideTourStartActivity;
import com.jalleto.mdrtacademy.ui.guidedtour.GuidedTourActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidedTourActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void finishingTheTourRecordsItAndOffersTheAssessment() throws Exception {
        AppDriver.signIn("newbie", "password123");
        GuideTourStartActivity start = Robolectric.buildActivity(GuideTourStartActivity.class).setup().get();
        AppDriver.tap(start.findViewById(R.id.guidedTourInfoStartButton));
        GuidedTourActivity tour = AppDriver.follow(start);
        for (int page = 0; page < 7; page++) {
            AppDriver.tap(tour.findViewById(R.id.guidedTourNextButton));
            AppDriver.settle();
        }
        assertTrue(new AuthServiceSharedPrefsImpl(app).hasCompletedTour());
        GuideTourEndActivity end = AppDriver.follow(tour);
        assertEquals(app.getString(R.string.start_assessment),
                ((TextView) end.findViewById(R.id.guidedTourInfoStartButton)).getText().toString());
        AppDriver.tap(end.findViewById(R.id.guidedTourInfoSkipButton));
        Intent main = shadowOf(end).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("GO_TO_ASSESSMENT", true));
    }

    @Test
    public void fromSettingsTheTourReturnsToTheMainScreenWithoutRecordingIt() throws Exception {
        AppDriver.signIn("newbie", "password123");
        GuidedTourActivity tour = Robolectric.buildActivity(GuidedTourActivity.class,
                new Intent(app, GuidedTourActivity.class).putExtra(GuidedTourActivity.CAME_FROM_SETTINGS, true)).setup().get();
        for (int page = 0; page < 7; page++) AppDriver.tap(tour.findViewById(R.id.guidedTourNextButton));
        AppDriver.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new AuthServiceSharedPrefsImpl(app).hasCompletedTour());
    }
}
