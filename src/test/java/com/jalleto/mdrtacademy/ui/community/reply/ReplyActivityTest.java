package com.jalleto.mdrtacademy.ui.community.reply;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {
    private static final int THREAD = R.id.question_recycler_view;

    @Rule
    public final ServerRule server = new ServerRule();

    private static void write(QuestionDetailActivity thread, View opener, String text) {
        ReplyActivity reply = ConnectTab.click(thread, opener);
        AppDriver.wait(reply, Duration.ofSeconds(1));
        ((EditText) reply.findViewById(R.id.reply_edit_text)).setText(text);
        reply.findViewById(R.id.post_text_view).performClick();
        AppDriver.wait(reply, Duration.ofSeconds(2));
        ConnectTab.back(thread, reply);
    }

    @Test
    public void aNewAnswerItsReplyAndItsEditShowInTheThreadAtOnce() throws Exception {
        MainActivity main = ConnectTab.open("member");
        QuestionDetailActivity thread = ConnectTab.click(main,
                ConnectTab.row(main, R.id.community_recycler_view, "Which objections do you hear most?"));
        AppDriver.wait(thread, Duration.ofSeconds(1));

        write(thread, thread.findViewById(R.id.question_detail_answer_question_linear_layout), "Price, mostly.");
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Which objections")).contains("1 comment"));
        View answer = ConnectTab.row(thread, THREAD, "Price, mostly.");
        assertNotNull(answer);

        write(thread, answer.findViewById(R.id.reply_to_answer_text_view), "Same for me.");
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Price, mostly.")).contains("Same for me."));

        ConnectTab.row(thread, THREAD, "Price, mostly.").findViewById(R.id.answer_option).performClick();
        write(thread, ShadowDialog.getLatestDialog().findViewById(R.id.edit_linear_layout), "Price and timing.");
        assertNotNull(ConnectTab.row(thread, THREAD, "Price and timing."));
    }
}
