package com.jalleto.mdrtacademy.ui.myHome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.BenefitsOfMembershipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyHomeFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theBenefitsPromoLeadsToTheBenefitsAndOnceClosedStaysClosed() throws Exception {
        AppDriver.signIn("member", "password123");
        Activity main = AppDriver.launch();
        View promo = main.findViewById(R.id.benefits_of_membership_layout);
        assertEquals(View.VISIBLE, promo.getVisibility());
        promo.performClick();
        assertEquals(BenefitsOfMembershipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.action_benefits_close).performClick();
        AppDriver.settle();
        assertEquals(View.GONE, promo.getVisibility());
        assertEquals(View.GONE, AppDriver.launch().findViewById(R.id.benefits_of_membership_layout).getVisibility());
    }
}
