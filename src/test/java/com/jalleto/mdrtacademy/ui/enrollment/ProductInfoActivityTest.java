/*
 * A Robolectric test that the enrollment info screens show data from the server. From the
 * commissions step it opens the risk products list and the applying-info screen. On the
 * applying-info screen it checks the order of the controls and texts and their contrast against
 * the blue background. It then follows the products link to a list that includes Annuities.
 */
package com.jalleto.mdrtacademy.ui.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivityTest;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * shows uses the business-affiliation test's find to locate a view by its text under v; a view
     * that is missing counts as not shown.
     */
    static boolean shows(View v, String text) {
        View found = EnrollmentBusinessAffiliationActivityTest.find(v, text);
        return found != null && found.isShown();
    }

    /**
     * open waits for the next activity through next, then one second more so that the screen's
     * server data can load.
     */
    private static Activity open(Activity from, int button) {
        AppDriver.tap(from.findViewById(button));
        Activity next = EnrollmentSignInActivityTest.next(from);
        AppDriver.wait(next, Duration.ofSeconds(1));
        return next;
    }

    @Test
    public void theApplyingInfoAndProductListsComeFromTheServer() {
        // startApplication returns the screen that holds both the risk products button and the
        // detail button.
        Activity commissions = EnrollmentQualifierActivityTest.startApplication();
        Activity risk = open(commissions, R.id.action_show_eligible_products_risk);
        assertTrue(shows(risk.getWindow().getDecorView(), "Term life"));
        // The risk list leaves out Annuities, which the full list at the end of the test does
        // include.
        assertFalse(shows(risk.getWindow().getDecorView(), "Annuities"));
        assertFalse(shows(risk.getWindow().getDecorView(), "Disability income"));

        Activity info = open(commissions, R.id.enrollmentDetailButton);
        assertEquals(ApplyingInfoActivity.class, info.getClass());
        int[] texts = {R.id.applyingInfoDateInfoTextView, R.id.applyingInfoMembershipRequirement, R.id.applyingInfoEligibleProductsAndCredits};
        // The containers of back and exit come before the three texts.
        AppDriver.standsInOrder((View) info.findViewById(R.id.enrollmentBackButton).getParent(), (View) info.findViewById(R.id.enrollmentExitButton).getParent(),
                info.findViewById(texts[0]), info.findViewById(texts[1]), info.findViewById(texts[2]));
        // The cast assumes the root's background is a plain ColorDrawable; its color is the blue
        // the texts are measured against.
        int blue = ((ColorDrawable) info.findViewById(R.id.applyingInfoRootView).getBackground()).getColor();
        // Each text color must reach a ratio of at least 4.5 against the background, the level
        // WCAG sets for normal text.
        for (int text : texts) assertTrue(GuidedTourActivityTest.contrast(((TextView) info.findViewById(text)).getCurrentTextColor(), blue) >= 4.5);
        // The eligible-products text also acts as a link that opens the full product list.
        Activity all = open(info, R.id.applyingInfoEligibleProductsAndCredits);
        assertTrue(shows(all.getWindow().getDecorView(), "Annuities"));
    }
}
