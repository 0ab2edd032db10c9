/*
 * A Robolectric test that drives the ask-question screen, opened from the Connect tab, against the
 * server that ServerRule provides. It checks the fresh screen first. It then taps post with a
 * title of spaces only and confirms the screen stays open. Next it titles the question, taps four
 * tag options and sees only three kept, and posts. Last, it finds the new question at the top of
 * the feed, carrying those three tags.
 */
package com.jalleto.mdrtacademy.ui.community.askQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aQuestionWithAtMostThreeTagsTopsTheFeedAndABlankOneIsNotPosted() throws Exception {
        MainActivity main = ConnectTab.open("member");
        AskQuestionActivity ask = ConnectTab.click(main, main.findViewById(R.id.start_a_conversation_relative_layout));
        View post = ask.findViewById(R.id.post_text_view);
        EditText title = ask.findViewById(R.id.ask_question_title_edit_text);
        // Post starts disabled on the empty form, before any title has been typed.
        assertFalse(post.isEnabled());
        assertEquals("Start a conversation", ((TextView) ask.findViewById(R.id.ask_question_header_text_view)).getText().toString());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.post_anonymously_checked_text_view).getVisibility());

        title.setText("   ");
        AppDriver.tap(post);
        // The one-second wait gives any post request time to finish, so the screen still not
        // finishing shows that the blank title was not sent.
        AppDriver.wait(ask, Duration.ofSeconds(1));
        assertFalse(ask.isFinishing());

        title.setText("How do you plan your week?");
        SelectTagActivity tags = ConnectTab.click(ask, ask.findViewById(R.id.add_tag_linear_layout));
        // Four options are tapped, but the tag text checked below lists three, and the feed check
        // at the end confirms that the fourth, Objections, is absent.
        for (int id : new int[]{R.id.option_one_checked_text_view, R.id.option_two_checked_text_view,
                R.id.option_three_checked_text_view, R.id.option_four_checked_text_view}) {
            AppDriver.tap(tags.findViewById(id));
        }
        AppDriver.tap(tags.findViewById(R.id.done_text_view));
        ConnectTab.back(ask, tags);
        // Each tag name is followed by three spaces, the last one included, so the expected string
        // ends in spaces.
        assertEquals("Target market   Prospecting   Referrals   ", ((TextView) ask.findViewById(R.id.tags_text_view)).getText().toString());
        AppDriver.tap(post);
        // This wait is longer than the blank case because the post must reach the server and the
        // screen must finish.
        AppDriver.wait(ask, Duration.ofSeconds(2));
        assertTrue(ask.isFinishing());
        ConnectTab.back(main, ask);

        View top = ConnectTab.row(main, R.id.community_recycler_view, "How do you plan your week?");
        // Adapter position 0 means the new question is the first row of the feed.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.community_recycler_view)).getChildAdapterPosition(top));
        String text = ConnectTab.text(top);
        // The row text is passed as the assertion message, so a failure shows what the row
        // actually held.
        assertTrue(text, text.contains("Target market   Prospecting   Referrals") && !text.contains("Objections"));
    }
}
