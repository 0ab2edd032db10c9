/*
 * Fills the profile step for a member whose saved application resumes there. Text fields are
 * typed, while gender, phone type, the designations and the phone country code go through the
 * shared picker helpers. Each picker is a separate activity: picker opens one from its trigger,
 * choose taps a row and hands the result back, and pick does both. The test checks search
 * filtering, the mark on a chosen designation when its picker reopens, and that continue depends
 * on the birth year. Continuing saves the choices on the server and opens the country screen,
 * prefilled from the chosen code.
 */
package com.jalleto.mdrtacademy.ui.enrollment.e_profile;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.type;
import static com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest.choose;
import static com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest.find;
import static com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest.pick;
import static com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest.picker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentProfileActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theProfileIsFilledThroughThePickersAndSaved() throws Exception {
        Activity signIn = AuthenticationActivityTest.openSignIn();
        AuthenticationActivityTest.signIn(signIn, "applicant", "password123"); // saved at step 3: profile
        Activity profile = next(signIn);
        TextView go = profile.findViewById(R.id.enrollmentContinueTextView);
        // The fields must be read in this order, ending with continue.
        AppDriver.readsInOrder(profile.findViewById(R.id.enrollmentProfileFirstNameEditText),
                profile.findViewById(R.id.enrollmentProfileLastName), profile.findViewById(R.id.enrollmentProfileBirthYearEditText),
                profile.findViewById(R.id.enrollmentProfileGenderEditText), profile.findViewById(R.id.enrollmentProfileDesignationOne),
                profile.findViewById(R.id.enrollmentProfileDesignationTwo), profile.findViewById(R.id.enrollmentProfilePhoneTypeEditText),
                profile.findViewById(R.id.enrollmentProfileCountryCodeEditText), profile.findViewById(R.id.enrollmentProfilePhoneNumberEditText), go);
        assertEquals("Designation 2", ((TextView) profile.findViewById(R.id.enrollmentProfileDesignationTwoTitleTextView)).getText().toString());
        type(profile, R.id.enrollmentProfileFirstNameEditText, "Lee");
        type(profile, R.id.enrollmentProfileLastName, "Park");
        type(profile, R.id.enrollmentProfileBirthYearEditText, "1984");
        pick(profile, R.id.enrollmentProfileGenderEditText, "Female");
        pick(profile, R.id.enrollmentProfilePhoneTypeEditText, "Mobile");
        // The designation picker stays open so that it can be searched before choose is called.
        Activity designations = picker(profile, R.id.enrollmentProfileDesignationOne);
        type(designations, R.id.enrollmentSearchDetailEditText, "cl");
        Thread.sleep(700); // the search waits 500 ms (real time) after typing
        AppDriver.wait(designations, Duration.ofSeconds(1));
        // After the search runs on "cl", CFP is no longer among the rows.
        assertNull(find(designations.getWindow().getDecorView(), "CFP"));
        assertFalse(designations.findViewById(R.id.enrollmentSearchNoMatchesTextView).isShown()); // "not listed" is the company pickers'
        // choose hands the picker's result back to the profile, which fills Designation 1 with
        // CLU.
        choose(profile, designations, "CLU");
        Activity chosen = picker(profile, R.id.enrollmentProfileDesignationOne); // the chosen one reads beside its check
        View check = chosen.findViewById(R.id.enrollmentSearchMatchesCheckBoxImageView);
        // The drawn pixel at the centre of the check image must be exactly the opaque colour
        // 0xFF1A8FD6, so the check is really painted and not only present in the tree.
        int[] at = new int[2];
        check.getLocationInWindow(at);
        assertEquals(0xFF1A8FD6, AppDriver.draw(chosen).getPixel(at[0] + check.getWidth() / 2, at[1] + check.getHeight() / 2));
        assertEquals("CLU", ((TextView) chosen.findViewById(R.id.enrollmentSearchMatchesTextView)).getText().toString());
        // Designation 2 opens its own picker, which shows no check because nothing is chosen
        // there.
        Activity seconds = picker(profile, R.id.enrollmentProfileDesignationTwo);
        assertFalse(seconds.findViewById(R.id.enrollmentSearchMatchesCheckBoxImageView).isShown()); // none chosen, no check
        AppDriver.tap((View) seconds.findViewById(R.id.imgBtnClose).getParent()); // the worded Close
        assertTrue(seconds.isFinishing());
        // The country-code picker shows no not-listed row either; its rows read as a country
        // followed by its code.
        Activity codes = picker(profile, R.id.enrollmentProfileCountryCodeEditText);
        assertFalse(codes.findViewById(R.id.enrollmentSearchNoMatchesTextView).isShown());
        choose(profile, codes, "Canada 1");
        type(profile, R.id.enrollmentProfilePhoneNumberEditText, "5550199");
        // With every field filled, continue is enabled.
        assertTrue(go.isEnabled());
        // A birth year of 2005 turns continue off and 1984 turns it back on; the test shows only
        // those two cases, not where the cut lies.
        type(profile, R.id.enrollmentProfileBirthYearEditText, "2005");
        assertFalse(go.isEnabled());
        type(profile, R.id.enrollmentProfileBirthYearEditText, "1984");

        // Continue saves the profile and opens the country step.
        AppDriver.tap(go);
        AppDriver.settle();
        Activity country = next(profile);
        JsonNode saved = server.server().member("applicant").path("enrollment");
        // Picked labels are stored in lower case, "Female" as "female" and "Mobile" as "mobile".
        assertEquals("female", saved.path("gender").asText());
        assertEquals("mobile", saved.path("phone_type").asText());
        assertEquals("CLU", saved.path("designation1").asText());
        // The chosen code is stored as its country's abbreviation, and the next screen shows that
        // country by name.
        assertEquals("ca", saved.path("phone_country").path("abbreviation").asText());
        assertEquals("Canada", ((TextView) country.findViewById(R.id.editable_row_country).findViewById(R.id.edit_text_input)).getText().toString());
    }
}
