/*
 * A Robolectric test of the satisfaction survey opened by a push. push feeds a survey message to
 * the app's Firebase messaging service and builds whichever activity that starts. The test rates
 * and comments, checking which views each step shows, and reads the stored answers from the test
 * server. It confirms that one more response for the same survey is answered with 422. It then
 * opens a second survey and dismisses it with exit.
 */
package com.jalleto.mdrtacademy.ui.csat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.BuildConfig;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.messaging.MdrtFirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CsatSurveyDialogTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The survey push as the server sends it; the app opens the survey from it. */
    private static CsatSurveyDialog push() {
        // The service is built and created through Robolectric so that onMessageReceived runs on a
        // live service instance.
        MdrtFirebaseMessagingService service = Robolectric.buildService(MdrtFirebaseMessagingService.class).create().get();
        // The csat_survey value is a JSON array whose two entries are themselves JSON strings: a
        // star_rating question (id 11, order 1) and a text_area question (id 12, order 2), both of
        // survey 1; the quotes are escaped once for the inner string and again for the Java
        // literal.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notifiable_type", "csat_survey")
                .addData("csat_survey", "[\"{\\\"id\\\":11,\\\"question_type\\\":\\\"star_rating\\\",\\\"csat_survey_id\\\":1,\\\"order\\\":1}\","
                        + "\"{\\\"id\\\":12,\\\"question_type\\\":\\\"text_area\\\",\\\"csat_survey_id\\\":1,\\\"order\\\":2}\"]").build());
        // getNextStartedActivity takes the intent the service started, so the survey is built from
        // exactly what the push launched.
        CsatSurveyDialog survey = Robolectric.buildActivity(CsatSurveyDialog.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        return survey;
    }

    /**
     * Each view's resource entry name is the assertion message, so a failure names the view that
     * was in the wrong state.
     */
    private static void assertShown(View root, boolean shown, int... ids) {
        for (int id : ids) {
            assertEquals(root.getResources().getResourceEntryName(id), shown, root.findViewById(id).isShown());
        }
    }

    /**
     * postResponse sends the body straight to the survey-response endpoint, outside the dialog,
     * with the signed-in member's API key, and returns the HTTP status code.
     */
    private static int postResponse(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "api/v6/csat_survey_responses").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Api-Key", new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).getAPIKey());
        // Try-with-resources closes the body stream before getResponseCode is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void aRatedAndCommentedSurveyIsSubmittedOnceAndAnotherCanBeDismissed() throws Exception {
        AppDriver.signIn("member", "password123");
        CsatSurveyDialog survey = push();
        // The root of the rating bar's dialog is kept and reused for every later step of the same
        // survey.
        View root = ShadowDialog.getLatestDialog().findViewById(R.id.rbRating).getRootView();
        // first the question and one five-star bar with its labels
        assertEquals(survey.getString(R.string.csat_question), ((TextView) root.findViewById(R.id.tvQuestion)).getText().toString());
        assertShown(root, true, R.id.tvQuestion, R.id.rbRating, R.id.lbNegative, R.id.lbNeutral, R.id.lbPositive, R.id.btnExit);
        assertShown(root, false, R.id.rbIndicator, R.id.edComment, R.id.btnSubmit, R.id.tvConfirmation, R.id.btnClose);
        assertEquals(5, ((RatingBar) root.findViewById(R.id.rbRating)).getNumStars());

        // The tap lands on the bar's centre, which is the third of five stars and reads back as 3
        // on the indicator.
        AppDriver.tap(root.findViewById(R.id.rbRating)); // the middle star
        AppDriver.wait(survey, Duration.ofSeconds(1)); // the step fades in
        assertShown(root, true, R.id.rbIndicator, R.id.edComment, R.id.btnSubmit, R.id.btnExit);
        assertShown(root, false, R.id.tvQuestion, R.id.rbRating, R.id.lbNeutral, R.id.tvConfirmation, R.id.btnClose);
        assertEquals(3f, ((RatingBar) root.findViewById(R.id.rbIndicator)).getRating(), 0f);
        ((EditText) root.findViewById(R.id.edComment)).setText("Quick to find things");
        AppDriver.tap(root.findViewById(R.id.btnSubmit));
        AppDriver.wait(survey, Duration.ofSeconds(1));
        assertShown(root, true, R.id.tvConfirmation, R.id.tvConfirmationMsg, R.id.btnClose, R.id.btnExit);
        assertShown(root, false, R.id.rbRating, R.id.rbIndicator, R.id.edComment, R.id.btnSubmit);
        assertEquals(survey.getString(R.string.csat_confirmation), ((TextView) root.findViewById(R.id.tvConfirmation)).getText().toString());
        // The server stores responses under the member; in the first response, the star question's
        // answer is the text "3" and the second answer is the comment.
        JsonNode answers = server.server().member("member").path("csat_responses").get(0).path("answers");
        assertEquals("3", answers.get(0).path("answer").asText());
        assertEquals("Quick to find things", answers.get(1).path("answer").asText());
        // After the dialog's submission, the server answers another response to survey 1 with 422.
        assertEquals(422, postResponse("{\"csat_survey_response\":{\"csat_survey_id\":1,\"csat_responses_attributes\":[]}}"));
        AppDriver.tap(root.findViewById(R.id.btnClose));
        assertTrue(survey.isFinishing());

        // A second push opens a new survey, and exit at its first step finishes it.
        CsatSurveyDialog dismissed = push();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnExit));
        AppDriver.settle();
        assertTrue(dismissed.isFinishing());
    }
}
