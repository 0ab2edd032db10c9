/*
 * Tests the screen that a member without access reaches after launch, against the replacement
 * server that ServerRule reseeds for each test. Each test first signs in the seeded member through
 * the app's networking, so launch finds a stored session. The tests then check that the member is
 * signed out, where the back button leads, and how the call and email buttons behave, including
 * the phone permission request.
 */
package com.jalleto.mdrtacademy.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountErrorActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Sign-in has to come first: it stores the session that launch then reads.
     */
    private static Activity launchAsMemberWithoutAccess() throws Exception {
        AppDriver.signIn("noaccess", "password123");
        return AppDriver.launch();
    }

    /**
     * Taps the positive button of the most recent alert dialog, then runs whatever that tap posted
     * to the main thread.
     */
    private static void confirm() {
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AppDriver.settle();
    }

    @Test
    public void aMemberWithoutAccessIsSignedOutToTheAccountErrorScreen() throws Exception {
        Activity screen = launchAsMemberWithoutAccess();

        assertEquals(AccountErrorActivity.class, screen.getClass());
        // A cleared API key shows that reaching this screen signed the member out.
        assertNull(new AuthServiceSharedPrefsImpl(screen).getAPIKey());
        AppDriver.tap(screen.findViewById(R.id.back_button));
        assertEquals(AuthenticationActivity.class, AppDriver.follow(screen).getClass());
    }

    @Test
    public void callUsAsksForThePhonePermissionFirstAndSendEmailWritesToSupport() throws Exception {
        Activity screen = launchAsMemberWithoutAccess();

        AppDriver.tap(screen.findViewById(R.id.btn_call_us));
        confirm();
        // The first confirmed tap places no call. The app only requests the permission with this
        // request code, and Robolectric records that request as a started activity.
        assertEquals(104, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        // Robolectric shows no system permission dialog, so the grant and its result are delivered
        // by hand. After that, the app asks for confirmation again before it starts the call.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(104, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        confirm();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+15555550100", call.getData().getSchemeSpecificPart());

        AppDriver.tap(screen.findViewById(R.id.btn_send_email));
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser intent does, so
        // the recipients are read from the wrapped intent.
        Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"info@support.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
