package com.jalleto.mdrtacademy.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.competition.leaderboard_details.LeaderboardDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static String shown(View row, int id) {
        TextView v = row.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    private static int scrollToEnd(MainActivity main) {
        RecyclerView feed = main.findViewById(R.id.community_recycler_view);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppDriver.wait(main, Duration.ofSeconds(2));
        return feed.getAdapter().getItemCount();
    }

    @Test
    public void theFeedShowsAuthorsPagesOnAndShowsNoRowTwiceAfterAThread() throws Exception {
        MainActivity main = ConnectTab.open("member");

        View expert = ConnectTab.row(main, R.id.community_recycler_view, "Which objections do you hear most?");
        RecyclerView list = main.findViewById(R.id.community_recycler_view);
        assertNotNull((list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " items, ")
                + list.getChildCount() + " rows, height " + list.getHeight() + ": " + ConnectTab.text(list), expert);
        assertEquals("Eli Grant", shown(expert, R.id.question_username_text_view));
        assertEquals("EG", shown(expert, R.id.question_user_gravatar_text_view));
        assertEquals("expert", shown(expert, R.id.question_member_role_text_view));
        View anonymous = ConnectTab.row(main, R.id.community_recycler_view, "balance prospecting");
        assertEquals("Anonymous member", shown(anonymous, R.id.question_username_text_view));
        assertTrue(shown(anonymous, R.id.question_tag_text_view).startsWith("Prospecting   Balanced living"));
        // 7 questions over two pages, the mentor card and the inspirations.
        assertEquals(9, scrollToEnd(main));
        RecyclerView feed = main.findViewById(R.id.community_recycler_view);
        feed.scrollToPosition(0);
        AppDriver.wait(main, Duration.ofSeconds(1));

        QuestionDetailActivity thread = ConnectTab.click(main,
                ConnectTab.row(main, R.id.community_recycler_view, "Any time blocking tips?"));
        thread.onBackPressed();
        AppDriver.settle();
        ConnectTab.back(main, thread);

        assertEquals(9, scrollToEnd(main));
    }

    @Test
    public void theLeaderboardShowsItsFewEntriesAndTheMembersOwnAndOpensDetails() throws Exception {
        MainActivity main = ConnectTab.open("member");

        RecyclerView board = main.findViewById(R.id.leaderboard_component).findViewById(R.id.recyclerView);
        String rows = ConnectTab.text(board);
        assertTrue(rows, rows.contains("Eli Grant") && rows.contains("Sam Rivera"));

        LeaderboardDetailActivity details = ConnectTab.click(main, main.findViewById(R.id.action_learn_more));
        assertNotNull(details);
    }
}
