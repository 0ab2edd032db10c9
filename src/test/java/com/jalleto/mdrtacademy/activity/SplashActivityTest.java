/*
 * Robolectric tests of where the launch screen sends the user and what it reports on launch. With
 * no stored key it starts the get-started screen. A signed-in member who agreed to the terms ends
 * on the main screen, and one who has not is sent to the terms agreement. Launching also reports
 * the push language and hour offset to the stub server. Each test signs in through AppDriver
 * before launching, so the route depends on what sign-in stored.
 */
package com.jalleto.mdrtacademy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.authentication.TermsAgreementActivity;
import com.jalleto.mdrtacademy.ui.get_started.GetStartedActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Supplies the server whose member records the last test reads back; JUnit builds a new test
     * object per method, so each test gets its own.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void withNoStoredKeyTheLaunchGoesToGetStarted() {
        // setup() drives create, start and resume, so anything the splash starts during those
        // steps is already recorded on its shadow.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GetStartedActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInMemberWhoAgreedToTermsReachesTheMainScreen() throws Exception {
        AppDriver.signIn("member", "password123");

        Activity screen = AppDriver.launch();

        assertEquals(MainActivity.class, screen.getClass());
    }

    @Test
    public void aMemberWhoHasNotAgreedToTermsIsAskedToAgree() throws Exception {
        AppDriver.signIn("terms", "password123");

        assertEquals(TermsAgreementActivity.class, AppDriver.launch().getClass());
    }

    @Test
    public void theLaunchSendsThePushLanguageAndTimezoneOffset() throws Exception {
        AppDriver.signIn("member", "password123");

        Robolectric.buildActivity(SplashActivity.class).setup();
        // settle() runs after launch so the request the splash sends has reached the server before
        // the member record is read.
        AppDriver.settle();

        JsonNode member = server.server().member("member");
        assertEquals("en", member.path("push_language").asText());
        // The expected offset is whole hours by integer division, e.g. UTC+5:30 gives 19 800 000 /
        // 3 600 000 = 5; asInt(99) makes a missing field fail instead of reading as 0.
        assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000,
                member.path("push_language_tz").asInt(99));
    }
}
