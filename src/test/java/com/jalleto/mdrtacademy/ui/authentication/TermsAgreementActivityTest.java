/*
 * Covers the terms-of-use screen shown to the "terms" member, who has not yet agreed. Each test
 * signs that member in and launches the app, which opens TermsAgreementActivity directly. The
 * first test accepts the terms and checks that the agreement is recorded on the server and in the
 * stored user. It also checks that sign-in and a fresh splash screen then lead to the power phrase
 * screen. The second test checks that the policy text's link starts a view intent only after the
 * positive button of its warning dialog.
 */
package com.jalleto.mdrtacademy.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.SplashActivity;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TermsAgreementActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static TermsAgreementActivity launchAsMemberWhoHasNotAgreed() throws Exception {
        AppDriver.signIn("terms", "password123");
        // The cast holds only when the launch routes this member straight to the terms screen; any
        // other first screen throws ClassCastException.
        return (TermsAgreementActivity) AppDriver.launch();
    }

    @Test
    public void acceptingSavesTheAgreementSoTheNextLaunchGoesPastIt() throws Exception {
        TermsAgreementActivity terms = launchAsMemberWhoHasNotAgreed();
        View continueButton = terms.findViewById(R.id.enrollmentContinueTextView);
        AppDriver.readsInOrder(terms.findViewById(R.id.txt_terms_header), terms.findViewById(R.id.ll_checkbox_container), continueButton);
        assertEquals("Terms of Use", ((TextView) terms.findViewById(R.id.txt_terms_header)).getText().toString());
        // Ticking the agreement checkbox is what enables continue.
        AppDriver.tap(terms.findViewById(R.id.checkbox_agree_to_terms));
        assertTrue(continueButton.isEnabled());

        AppDriver.tap(continueButton);
        AppDriver.settle();

        // path yields a missing node for absent keys, so a record without the flag reads as false
        // instead of throwing.
        assertTrue(server.server().member("terms").path("profile").path("agreed_to_terms").asBoolean());
        assertTrue(new AuthServiceSharedPrefsImpl(terms).getUser().getAgreedToTerms());
        assertEquals(PowerPhraseActivity.class, AppDriver.follow(terms).getClass());
        // A new splash screen routes by the stored user, so after agreement it skips the terms
        // screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PowerPhraseActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTermsLinkOpensOnlyAfterTheLinkWarning() throws Exception {
        TermsAgreementActivity terms = launchAsMemberWhoHasNotAgreed();
        TextView policy = terms.findViewById(R.id.ob_terms_policy_text_view);
        ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(policy);

        // The span only shows the warning; nothing has started yet.
        assertNull(shadowOf(terms).getNextStartedActivity());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(terms.getString(R.string.dialog_link_warning), shadowOf(warning).getMessage().toString());
        // Settling first lays the dialog out so the contrast helper can draw it at its real size.
        AppDriver.settle();
        AuthenticationActivityTest.buttonsReadOnTheDrawnDialog(warning, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE);
        AppDriver.tap(warning.getButton(AlertDialog.BUTTON_POSITIVE));
        AppDriver.settle();

        Intent link = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app.learning-portal.example/terms", link.getDataString());
        // The positive button both starts the link and closes the warning.
        assertFalse(warning.isShowing());
    }
}
