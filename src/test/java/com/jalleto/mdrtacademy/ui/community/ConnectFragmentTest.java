/*
 * Tests the Connect tab of the main screen through the ConnectTab helpers. The tests cover author
 * details on feed rows, opening a profile or a thread and returning, and paging to the feed's end
 * without duplicate rows. They also cover the leaderboard's entries and its disappearance when the
 * contest ends. Two tests edit the test server's JSON data in place by reflecting into its private
 * state. One edits before opening the tab, the other while a thread is open, so only later loads
 * see the change.
 */
package com.jalleto.mdrtacademy.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.competition.leaderboard_details.LeaderboardDetailActivity;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectFragmentTest {
    private static final int FEED = R.id.community_recycler_view;

    @Rule
    public final ServerRule server = new ServerRule();

    private static String shown(View row, int id) {
        TextView v = row.findViewById(id);
        // Hidden text gives null, so a hidden field fails an equality check instead of matching
        // old text.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    /** The feed's size once it has shown its last row and loaded what that asks for. */
    private static int scrollToEnd(MainActivity main) {
        // An empty string matches any row, so row lays out the whole list and triggers loading of
        // the next page; its result is ignored.
        ConnectTab.row(main, FEED, "");
        AppDriver.wait(main, Duration.ofSeconds(2));
        return ((RecyclerView) main.findViewById(FEED)).getAdapter().getItemCount();
    }

    @Test
    public void theFeedShowsAuthorsPagesOnAndShowsNoRowTwiceAfterAThread() throws Exception {
        MainActivity main = ConnectTab.open("member");

        View expert = ConnectTab.row(main, FEED, "Which objections do you hear most?");
        assertEquals("Eli Grant", shown(expert, R.id.question_username_text_view));
        assertEquals("EG", shown(expert, R.id.question_user_gravatar_text_view));
        assertEquals("expert", shown(expert, R.id.question_member_role_text_view));
        View anonymous = ConnectTab.row(main, FEED, "balance prospecting");
        assertEquals("Anonymous member", shown(anonymous, R.id.question_username_text_view));
        // The row is looked up again because the earlier row calls relaid the list, and the view
        // held before may have been recycled.
        ProfileActivity author = ConnectTab.click(main, ConnectTab.row(main, FEED, "Which objections do you hear most?").findViewById(R.id.rlAvatar));
        assertTrue(ConnectTab.text(author.getWindow().getDecorView()).contains("Eli Grant"));
        ConnectTab.back(main, author);
        // 7 questions over two pages, the mentor card and the inspirations.
        assertEquals(9, scrollToEnd(main));

        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, FEED, "Any time blocking tips?"));
        AppDriver.tap(thread.findViewById(R.id.close_image_view));
        // The one-second wait lets the sheet's slide finish so finish has been called before the
        // check.
        AppDriver.wait(thread, Duration.ofSeconds(1)); // the sheet slides down, then the screen closes
        assertTrue(thread.isFinishing());
        ConnectTab.back(main, thread);
        // The count is unchanged after returning from a thread, which shows that no rows were
        // added twice.
        assertEquals(9, scrollToEnd(main));
    }

    @Test
    public void theLeaderboardShowsFewEntriesAndTheMembersOwnAndOpensDetails() throws Exception {
        // Reaches the server's private "state" and then "data" fields by name, so those field
        // names must match the server class.
        ObjectNode data = ReflectionHelpers.getField(ReflectionHelpers.getField(server.server(), "state"), "data");
        // Sets profile points to 0 for the two members whose usernames the pattern matches, before
        // the tab loads the board.
        for (JsonNode m : data.withArray("members")) if (m.path("username").asText().matches("pat|kim")) ((ObjectNode) m.get("profile")).put("points", 0);
        MainActivity main = ConnectTab.open("member");

        RecyclerView board = main.findViewById(R.id.leaderboard_component).findViewById(R.id.recyclerView);
        // Searching for an empty string lays out every board row, so the child count covers all
        // entries.
        ConnectTab.row(board, "");
        StringBuilder names = new StringBuilder();
        // An entry without a name adds nothing before its comma, which gives the ",," in the
        // expected string.
        for (int i = 0; i < board.getChildCount(); i++) names.append(((TextView) board.getChildAt(i).findViewById(R.id.txt_user_name)).getText()).append(',');
        // Expects two ranked entries, a blank entry, then a last entry repeating the first name,
        // which the test name calls the member's own.
        assertEquals("Sam Rivera,Eli Grant,,Sam Rivera,", names.toString());
        LeaderboardDetailActivity details = ConnectTab.click(main, main.findViewById(R.id.action_learn_more));
        assertNotNull(details);
    }

    @Test
    public void theLeaderboardGoesWhenTheContestEndsWhileAThreadIsOpen() throws Exception {
        MainActivity main = ConnectTab.open("member");
        assertTrue(main.findViewById(R.id.leaderboard_component).isShown());
        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, FEED, "Any time blocking tips?"));
        ObjectNode data = ReflectionHelpers.getField(ReflectionHelpers.getField(server.server(), "state"), "data");
        ((ObjectNode) data.get("competition")).put("current_state", "dead");
        ConnectTab.back(main, thread);
        // Going back resumes the main screen, which loads again and hides the leaderboard.
        assertFalse(main.findViewById(R.id.leaderboard_component).isShown());
    }
}
