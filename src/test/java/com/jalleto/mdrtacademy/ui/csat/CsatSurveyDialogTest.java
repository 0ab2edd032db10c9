package com.jalleto.mdrtacademy.ui.csat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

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

@RunWith(RobolectricTestRunner.class)
public class CsatSurveyDialogTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The survey push as the server sends it; the app opens the survey from it. */
    private static CsatSurveyDialog push() {
        MdrtFirebaseMessagingService service = Robolectric.buildService(MdrtFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notifiable_type", "csat_survey")
                .addData("csat_survey", "[\"{\\\"id\\\":11,\\\"question_type\\\":\\\"star_rating\\\",\\\"csat_survey_id\\\":1,\\\"order\\\":1}\","
                        + "\"{\\\"id\\\":12,\\\"question_type\\\":\\\"text_area\\\",\\\"csat_survey_id\\\":1,\\\"order\\\":2}\"]").build());
        CsatSurveyDialog survey = Robolectric.buildActivity(CsatSurveyDialog.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppDriver.settle();
        return survey;
    }

    private static int postResponse(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "api/v6/csat_survey_responses").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Api-Key", new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).getAPIKey());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void aRatedAndCommentedSurveyIsSubmittedOnceAndAnotherCanBeDismissed() throws Exception {
        AppDriver.signIn("member", "password123");
        CsatSurveyDialog survey = push();
        View root = ShadowDialog.getLatestDialog().findViewById(R.id.rbRating).getRootView();
        ((RatingBar) root.findViewById(R.id.rbRating)).setRating(4);
        ((EditText) root.findViewById(R.id.edComment)).setText("Quick to find things");
        AppDriver.tap(root.findViewById(R.id.btnSubmit));
        AppDriver.settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.groupConfirmation).getVisibility());
        assertEquals(422, postResponse("{\"csat_survey_response\":{\"csat_survey_id\":1,\"csat_responses_attributes\":[]}}"));
        AppDriver.tap(root.findViewById(R.id.btnClose));
        assertTrue(survey.isFinishing());

        CsatSurveyDialog dismissed = push();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnExit));
        AppDriver.settle();
        assertTrue(dismissed.isFinishing());
    }
}
