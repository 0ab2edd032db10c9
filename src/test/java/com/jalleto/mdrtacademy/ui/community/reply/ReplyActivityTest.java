/*
 * A Robolectric test of the reply screen opened from a thread. It adds an answer and replies to
 * it, then edits and deletes both through the options dialog. After each step it checks that the
 * thread list shows the change without the thread being reopened. The public write helper, also
 * used by the question-detail tests, fills the reply field, posts, waits and returns to the
 * thread. The option helper reads a view from the most recent dialog.
 */
package com.jalleto.mdrtacademy.ui.community.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
    /**
     * THREAD is the list inside the question screen holding the question row and its answer rows,
     * with replies shown inside their answer's row.
     */
    private static final int THREAD = R.id.question_recycler_view;

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * write expects a ReplyActivity already opened from thread, whether for a new answer, a reply
     * or an edit. It waits two seconds for the post, then hands control back to thread through
     * ConnectTab.back so that later row lookups see the refreshed list.
     */
    public static void write(QuestionDetailActivity thread, ReplyActivity reply, String text) {
        ((EditText) reply.findViewById(R.id.reply_edit_text)).setText(text);
        AppDriver.tap(reply.findViewById(R.id.post_text_view));
        AppDriver.wait(reply, Duration.ofSeconds(2));
        ConnectTab.back(thread, reply);
    }

    /**
     * option only looks the view up without tapping it, so callers can check its visibility before
     * acting on it.
     */
    private static View option(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void aNewAnswerItsReplyTheirEditsAndDeletesShowInTheThreadAtOnce() throws Exception {
        MainActivity main = ConnectTab.open("member");
        QuestionDetailActivity thread = ConnectTab.click(main,
                ConnectTab.row(main, R.id.community_recycler_view, "Which objections do you hear most?"));
        AppDriver.wait(thread, Duration.ofSeconds(1));

        ReplyActivity comment = ConnectTab.click(thread, thread.findViewById(R.id.question_detail_answer_question_linear_layout));
        // The same reply screen serves for adding an answer, and here it carries the Add comment
        // header.
        assertEquals("Add comment", ((TextView) comment.findViewById(R.id.reply_header_text_view)).getText().toString());
        write(thread, comment, "Price, mostly.");
        // The question row shows 1 comment once the first answer has posted.
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Which objections")).contains("1 comment"));
        View answer = ConnectTab.row(thread, THREAD, "Price, mostly.");
        assertNotNull(answer);

        // Reply to answer opens the reply screen for that answer, and the posted reply then shows
        // within the answer's row.
        write(thread, ConnectTab.click(thread, answer.findViewById(R.id.reply_to_answer_text_view)), "Same for me.");
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Price, mostly.")).contains("Same for me."));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Price, mostly.").findViewById(R.id.answer_option));
        // Edit on an answer opens the same reply screen, so write saves the new text in place of
        // the old.
        write(thread, ConnectTab.tap(thread, option(R.id.option_edit_text_view)), "Price and timing.");
        assertNotNull(ConnectTab.row(thread, THREAD, "Price and timing."));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Price and timing.").findViewById(R.id.reply_option));
        assertFalse(option(R.id.option_report_text_view).isShown()); // the member's own reply
        write(thread, ConnectTab.tap(thread, option(R.id.option_edit_text_view)), "Same, and timing.");
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Price and timing.")).contains("Same, and timing."));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Price and timing.").findViewById(R.id.reply_option));
        // Deleting takes two taps in the dialog: delete, then the confirming submit.
        AppDriver.tap(option(R.id.option_delete_text_view));
        AppDriver.tap(option(R.id.submit_delete_text_view));
        AppDriver.wait(thread, Duration.ofSeconds(1));
        // The answer row remains after the reply is deleted; only the reply's text has gone from
        // it.
        assertFalse(ConnectTab.text(ConnectTab.row(thread, THREAD, "Price and timing.")).contains("Same, and timing."));

        AppDriver.tap(ConnectTab.row(thread, THREAD, "Price and timing.").findViewById(R.id.answer_option));
        AppDriver.tap(option(R.id.option_delete_text_view));
        AppDriver.tap(option(R.id.submit_delete_text_view));
        AppDriver.wait(thread, Duration.ofSeconds(1));
        assertNull(ConnectTab.row(thread, THREAD, "Price and timing."));
        // With its only answer deleted, the question row reads 0 comments, using the plural form
        // for zero.
        assertTrue(ConnectTab.text(ConnectTab.row(thread, THREAD, "Which objections")).contains("0 comments"));
    }
}
