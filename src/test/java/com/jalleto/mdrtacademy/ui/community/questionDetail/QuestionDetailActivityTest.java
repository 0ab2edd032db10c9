/*
 * Robolectric tests of the question thread screen, opened from the Connect feed, working through
 * the options dialog that each question, answer and reply row opens. One test upvotes an answer
 * twice and reloads the screen from the same intent to read a count of 1. It then reports that
 * answer, edits the member's own question and deletes it. The other tests report another member's
 * reply and question, the last one after first posting a new answer. The helpers choose and report
 * act on whatever dialog Robolectric showed last, so they must follow directly on the tap that
 * opens it.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;
import com.jalleto.mdrtacademy.ui.community.askQuestion.AskQuestionActivity;
import com.jalleto.mdrtacademy.ui.community.reply.ReplyActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {
    /**
     * FEED is the community list on the main screen and THREAD is the list inside a thread; both
     * are passed to ConnectTab.row to find a row by its text.
     */
    private static final int FEED = R.id.community_recycler_view, THREAD = R.id.question_recycler_view;

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * choose returns the view it tapped so a caller can check that view's state after the tap, as
     * the disabled-submit check does.
     */
    private static View choose(int option) {
        View v = ShadowDialog.getLatestDialog().findViewById(option);
        AppDriver.tap(v);
        return v;
    }

    @Test
    public void aThreadCountsOneUpvoteHidesAReportedAnswerAndItsAuthorEditsAndDeletesIt() throws Exception {
        MainActivity main = ConnectTab.open("member");
        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, FEED, "Which tools help you"));
        AppDriver.wait(thread, Duration.ofSeconds(1));
        View answer = ConnectTab.row(thread, THREAD, "A shared calendar of review dates.");
        assertTrue(ConnectTab.text(answer).contains("Eli Grant"));
        assertFalse(ConnectTab.row(thread, THREAD, "Which tools help you").findViewById(R.id.question_user_member_circle).isShown()); // no expert

        // The same upvote icon is tapped twice, each time followed by a wait, yet the count read
        // back below is 1.
        AppDriver.tap(answer.findViewById(R.id.upvote_image_view));
        AppDriver.wait(thread, Duration.ofSeconds(2));
        AppDriver.tap(answer.findViewById(R.id.upvote_image_view));
        AppDriver.wait(thread, Duration.ofSeconds(2));
        // A fresh activity built from the thread's own intent loads the thread again, so the count
        // comes from reloaded data rather than from the view that was tapped.
        QuestionDetailActivity again = Robolectric.buildActivity(QuestionDetailActivity.class, thread.getIntent()).setup().get();
        AppDriver.wait(again, Duration.ofSeconds(1));
        TextView votes = ConnectTab.row(again, THREAD, "A shared calendar").findViewById(R.id.upvote_text_view);
        assertEquals("1", votes.getText().toString());

        AppDriver.tap(answer.findViewById(R.id.answer_option));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.option_edit_text_view).isShown()); // not the member's
        choose(R.id.close_button);
        // Close dismisses the dialog, so the next tap on the answer's options opens a new one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppDriver.tap(answer.findViewById(R.id.answer_option));
        choose(R.id.option_report_text_view);
        assertFalse(choose(R.id.submit_report_text_view).isEnabled()); // no reason ticked: nothing is sent
        // The done button stays hidden until a report has been submitted.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.report_done_text_view).isShown());
        choose(R.id.option_two_checked_text_view);
        choose(R.id.submit_report_text_view);
        choose(R.id.report_done_text_view);
        AppDriver.wait(thread, Duration.ofSeconds(1));
        // A null row means the reported answer no longer appears in the thread.
        assertNull(ConnectTab.row(thread, THREAD, "A shared calendar"));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Which tools help you").findViewById(R.id.question_option));
        // Edit on the member's own question reopens the ask screen in edit mode, which its header
        // confirms.
        AskQuestionActivity edit = ConnectTab.tap(thread, ShadowDialog.getLatestDialog().findViewById(R.id.option_edit_text_view));
        assertEquals("Edit conversation", ((TextView) edit.findViewById(R.id.ask_question_header_text_view)).getText().toString());
        ((EditText) edit.findViewById(R.id.ask_question_title_edit_text)).setText("Which apps help you with client service?");
        AppDriver.tap(edit.findViewById(R.id.post_text_view));
        AppDriver.wait(edit, Duration.ofSeconds(2));
        ConnectTab.back(thread, edit);
        // Finding a row under the new title shows that the thread refreshed after the edit once
        // the screen returned to it.
        assertNotNull(ConnectTab.row(thread, THREAD, "Which apps help you"));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Which apps help you").findViewById(R.id.question_option));
        choose(R.id.option_delete_text_view);
        choose(R.id.submit_delete_text_view);
        AppDriver.wait(thread, Duration.ofSeconds(2));
        // Deleting the question finishes the thread screen, and the feed no longer lists the
        // question after going back.
        assertTrue(thread.isFinishing());
        ConnectTab.back(main, thread);
        assertNull(ConnectTab.row(main, FEED, "help you with client service"));
    }

    @Test
    public void aMemberReportsAnotherMembersReplyAndQuestion() throws Exception {
        MainActivity main = ConnectTab.open("member");
        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, FEED, "How do you ask for referrals"));
        assertFalse(ConnectTab.row(thread, THREAD, "How do you ask for referrals").findViewById(R.id.question_user_member_circle).isShown()); // an expert without a picture
        AppDriver.tap(ConnectTab.row(thread, THREAD, "Same here, it feels natural").findViewById(R.id.reply_option));
        report(R.id.option_one_checked_text_view);
        AppDriver.wait(thread, Duration.ofSeconds(1));
        // The reply is checked by its absence from the text of its answer's row, because replies
        // show inside the row of the answer they belong to.
        assertFalse(ConnectTab.text(ConnectTab.row(thread, THREAD, "I ask at every annual review")).contains("Same here"));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "How do you ask for referrals").findViewById(R.id.question_option));
        report(R.id.option_three_checked_text_view);
        AppDriver.wait(thread, Duration.ofSeconds(1));
        // Reporting the question itself closes the thread and removes the question from the feed.
        assertTrue(thread.isFinishing());
        ConnectTab.back(main, thread);
        assertNull(ConnectTab.row(main, FEED, "How do you ask for referrals"));
    }

    @Test
    public void aReplyReportedAfterANewAnswerGoesFromItsOwnAnswer() throws Exception {
        MainActivity main = ConnectTab.open("member");
        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, FEED, "How do you ask for referrals"));
        // write posts the new answer and returns to the thread, so the new answer's row exists
        // before the reply is reported.
        ReplyActivityTest.write(thread, ConnectTab.click(thread, thread.findViewById(R.id.question_detail_answer_question_linear_layout)), "After a claim is paid.");
        assertNotNull(ConnectTab.row(thread, THREAD, "After a claim is paid."));

        // The same reply as in the previous test is reported, now with an extra answer in the
        // thread, and it must still leave its own answer's row.
        AppDriver.tap(ConnectTab.row(thread, THREAD, "Same here, it feels natural").findViewById(R.id.reply_option));
        report(R.id.option_one_checked_text_view);
        AppDriver.wait(thread, Duration.ofSeconds(1));
        assertFalse(ConnectTab.text(ConnectTab.row(thread, THREAD, "I ask at every annual review")).contains("Same here"));
    }

    /** Reports the post whose options are open, for the given reason, and closes the dialog. */
    private static void report(int reason) {
        // The order matters: submit stays disabled until a reason is ticked, and done only appears
        // after submit.
        choose(R.id.option_report_text_view);
        choose(reason);
        choose(R.id.submit_report_text_view);
        choose(R.id.report_done_text_view);
    }
}
