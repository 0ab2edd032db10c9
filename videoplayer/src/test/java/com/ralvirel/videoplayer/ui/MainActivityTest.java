/*
 * Checks that the manifest's launcher is MainActivity and that it shows its two labelled buttons.
 * It also checks that each tap starts the matching player activity, read back from the shadow's
 * record of started intents.
 */
package com.ralvirel.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.example.videoplayer.R;

import com.ralvirel.videoplayer.VideoHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsItsTwoButtonsWhichOpenTheDemos() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is built with the launch intent itself, as the launcher would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Button fullScreen = main.findViewById(R.id.fullScreenVideoButton);
        Button inline = main.findViewById(R.id.inlineVideoButton);
        assertTrue(fullScreen.isShown() && inline.isShown());
        assertEquals("Full screen video", fullScreen.getText().toString());
        assertEquals("Inline video", inline.getText().toString());

        // getNextStartedActivity takes the intent off the shadow's queue, so each check sees only
        // what its own tap started.
        VideoHost.tap(fullScreen);
        // The full-screen button is expected to start FullScreenMediaPlayerActivityTest.
        assertEquals(FullScreenMediaPlayerActivityTest.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        VideoHost.tap(inline);
        assertEquals(InlineMediaPlayerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
