/*
 * Holds the picker helpers that the enrollment step tests share, and two tests of the
 * business-affiliation steps. A picker is driven as a separate activity. picker taps the trigger
 * and builds the activity the caller started for a result. choose finds a row by its text, taps it
 * and hands the picker's result back to the caller, and pick chains the two. find walks a view
 * tree for a text, laying lists out tall first so rows below the fold exist. The tests walk
 * company and broker-dealer affiliation through to the company address and the payment screen, and
 * check that a saved independent answer comes back when the application resumes.
 */
package com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation;

import static com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivityTest;
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody;
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivityTest;
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.EnrollmentPaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnrollmentBusinessAffiliationActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Taps trigger and returns the picker it opens, its list loaded from the server. */
    @SuppressWarnings("unchecked")
    public static Activity picker(Activity caller, int trigger) throws Exception {
        // Under Robolectric the tap only records the intent started for a result; the helper reads
        // that intent and builds the named activity class with it, so the picker gets the same
        // extras.
        AppDriver.tap(caller.findViewById(trigger));
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity((Class<Activity>) Class.forName(request.getComponent().getClassName()), request)
                .setup().get();
        // The picker gets up to a second to load its list from the fake server.
        AppDriver.wait(picker, Duration.ofSeconds(1));
        return picker;
    }

    /** Taps the picker's row showing item and hands the picker's result back to caller. */
    public static void choose(Activity caller, Activity picker, String item) {
        // find returns the matching TextView; climbing until the parent is the RecyclerView yields
        // the whole row, whose adapter position the list knows.
        View row = find(picker.getWindow().getDecorView(), item);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        int position = list.getChildAdapterPosition(row);
        list.requestLayout(); // back to the list's own size on the screen
        // The row is tapped by adapter position, because tapRow's scroll can rebind views and
        // leave the found view stale.
        tapRow(list, position);
        // The picker was built apart from the caller, so its result code and data are delivered by
        // hand, matched through the picker's own request intent.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
    }

    /** Scrolls the list to the row at position, as a user would, and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        // Scrolling and then settling lays the row out so that findViewHolderForAdapterPosition
        // can find its holder; before that it can be null for a row beyond the visible height.
        list.scrollToPosition(position);
        AppDriver.settle();
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Opens the picker from trigger and chooses item in it, the usual one-call form.
     */
    public static void pick(Activity caller, int trigger, String item) throws Exception {
        choose(caller, picker(caller, trigger), item);
    }

    /** The view showing text; lists are laid out first on a tall screen so that all their rows are there. */
    public static View find(View v, String text) {
        // A RecyclerView creates only the rows that fit, so it is measured and laid out at exactly
        // 1080 by 5000 pixels to bring more rows into the tree before the search descends.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 5000);
        }
        // contentEquals compares the characters, so spanned or styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Children are searched depth first in order, and the first match wins; null means no view
        // in the tree shows the text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Taps continue on a step, lets it settle and returns the step that continue started.
     */
    private static Activity go(Activity screen) {
        AppDriver.tap(screen.findViewById(R.id.enrollmentContinueTextView));
        AppDriver.settle();
        return next(screen);
    }

    /**
     * Address rows wrap their field, so the text goes into the row's inner edit_text_input.
     */
    private static void type(Activity screen, int row, String text) {
        ((TextView) screen.findViewById(row).findViewById(R.id.edit_text_input)).setText(text);
    }

    /** Searches the list picker for a name it lacks and takes its "not listed" row, offered then with these words. */
    private static void takeNotListed(Activity screen, String words) throws Exception {
        Activity picker = picker(screen, R.id.action_select_from_list);
        TextView notListed = picker.findViewById(R.id.enrollmentSearchNoMatchesTextView);
        // The not-listed row stays hidden until a search finds nothing.
        assertFalse(notListed.isShown());
        // A name missing from the list brings out the not-listed row with the wording this step
        // uses.
        EnrollmentSignInActivityTest.type(picker, R.id.enrollmentSearchDetailEditText, "Nowhere");
        Thread.sleep(700); // the search waits 500 ms (real time) after typing
        AppDriver.wait(picker, Duration.ofSeconds(1));
        assertEquals(words, notListed.getText().toString());
        // Taking that row returns it as the selection, so its words become the selected name on
        // the step.
        AppDriver.tap(notListed);
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        assertEquals(words, ((TextView) screen.findViewById(R.id.txt_affiliation_selected_name)).getText().toString());
    }

    @Test
    public void countryCompanyAndBrokerDealerThenTheNewAddressGoesToPayment() throws Exception {
        Activity signIn = AuthenticationActivityTest.openSignIn();
        AuthenticationActivityTest.signIn(signIn, "builder", "password123"); // saved at step 4: business country
        Activity company = go(next(signIn)); // the phone's country, United States
        // Affiliated is chosen before the reading-order check and the list picks that follow.
        AppDriver.tap(company.findViewById(R.id.option_select_is_affiliated));
        AppDriver.readsInOrder((View) company.findViewById(R.id.enrollmentBackButton).getParent(), company.findViewById(R.id.txt_enrollment_header_title),
                company.findViewById(R.id.enrollmentDetailButton), company.findViewById(R.id.enrollmentProgressBar),
                company.findViewById(R.id.txt_production_sub_headline), company.findViewById(R.id.option_select_is_affiliated),
                company.findViewById(R.id.option_select_is_independent), company.findViewById(R.id.action_select_from_list),
                company.findViewById(R.id.enrollmentContinueTextView));
        // The not-listed choice is made first, then a listed company is picked, and that listed
        // company is the name the server later holds.
        takeNotListed(company, "My company is not listed");
        pick(company, R.id.action_select_from_list, "Prairie Mutual Life");
        Activity broker = go(company); // the United States have broker-dealers
        AppDriver.tap(broker.findViewById(R.id.option_select_is_affiliated));
        // The broker step has its own not-listed wording; the test then switches to independent
        // before continuing.
        takeNotListed(broker, "My broker dealer is not listed");
        AppDriver.tap(broker.findViewById(R.id.option_select_is_independent));
        Activity detail = go(broker);
        AppDriver.readsInOrder(detail.findViewById(R.id.txt_enrollment_header_title), detail.findViewById(R.id.enrollmentProgressBar),
                detail.findViewById(R.id.editable_input_company_name), detail.findViewById(R.id.editable_action_country),
                detail.findViewById(R.id.editable_input_address_1), detail.findViewById(R.id.editable_input_address_2),
                detail.findViewById(R.id.editable_input_city), detail.findViewById(R.id.editable_action_state),
                detail.findViewById(R.id.editable_input_zip_code), detail.findViewById(R.id.checkbox_is_residential),
                detail.findViewById(R.id.enrollmentContinueTextView));

        // The country is picked before the state, and the address fields are typed after both.
        pick(detail, R.id.editable_action_country, "Canada");
        pick(detail, R.id.editable_action_state, "Ontario");
        type(detail, R.id.editable_input_address_1, "1 King St");
        type(detail, R.id.editable_input_city, "Toronto");
        type(detail, R.id.editable_input_zip_code, "M5H 1A1");
        AppDriver.settle();
        Activity pay = go(detail);
        assertEquals(EnrollmentPaymentActivity.class, pay.getClass());
        // The address entered here reaches payment inside the serialized enrollment body extra.
        CurrentEnrollmentBody body = (CurrentEnrollmentBody) pay.getIntent().getSerializableExtra("extra_current_enrollment_body");
        assertEquals("1 King St", body.getCompanyAddress().getStreet1());
        JsonNode saved = server.server().member("builder").path("enrollment");
        // The server keeps the listed company name, Ontario as "ON", and step 7.
        assertEquals("Prairie Mutual Life", saved.path("insurance_company_name").asText());
        assertEquals("ON", saved.path("address").path("state_province").asText());
        assertEquals(7, saved.path("mobile_enrollment_step").asInt());
    }

    @Test
    public void aSavedIndependentAnswerIsCheckedWhenTheApplicationResumes() throws Exception {
        Activity signIn = AuthenticationActivityTest.openSignIn();
        AuthenticationActivityTest.signIn(signIn, "builder", "password123");
        // A first pass answers independent and continues, which saves that answer.
        Activity company = go(next(signIn));
        AppDriver.tap(company.findViewById(R.id.option_select_is_independent));
        go(company);
        // A new sign-in screen is opened, and signing in again resumes at the company step.
        signIn = AuthenticationActivityTest.openSignIn();
        AuthenticationActivityTest.signIn(signIn, "builder", "password123"); // resumes at the company step
        company = next(signIn);
        // The saved answer comes back checked, and continue is enabled along with it.
        assertTrue(((CheckedTextView) company.findViewById(R.id.option_select_is_independent)).isChecked());
        assertTrue(company.findViewById(R.id.enrollmentContinueTextView).isEnabled());
    }
}
