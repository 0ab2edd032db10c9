/*
 * A Robolectric test of the leaderboard details screen, reached through helpers from
 * ProfileActivityTest. It checks the participant count and the order, names and points of the rows
 * in the embedded LeaderBoardComponent's list, with 310 points ranked above 120. It also checks
 * the star drawn on the first row. Finally, it confirms that tapping a row opens that member's
 * profile and that Back finishes the screen.
 */
package com.jalleto.mdrtacademy.ui.competition.leaderboard_details;

import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.leaderboard;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.openRow;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class LeaderboardDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void detailsRankMembersByPointsWithMyPlaceAndARowOpensTheProfile() throws Exception {
        // leaderboard opens the details as member pat, whose row then leads the list with 310
        // points.
        LeaderboardDetailActivity details = leaderboard("pat");

        assertEquals("4 participants", text(details.getWindow().getDecorView(), R.id.txt_total_participants));
        LeaderBoardComponent board = details.findViewById(R.id.leaderboard_component);
        RecyclerView rows = board.getBinding().recyclerView;
        // The four adapter items match the 4 participants shown in the header.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Pat Lee", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txt_user_name));
        assertEquals("310", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txtPoints));
        assertEquals("Sam Rivera", text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.txt_user_name));
        assertEquals("120", text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.txtPoints));
        ImageView star = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leaderboardStar);
        // getCreatedFromResId reports which drawable resource the star image was loaded from.
        assertEquals(R.drawable.leaderboard_star, shadowOf(star.getDrawable()).getCreatedFromResId()); // not the expert circle

        // openRow taps adapter row 2 and returns the profile it opens; the profile name carries ",
        // CFP", which the list row shows without.
        ProfileActivity sam = openRow(details, 2);
        assertEquals("Sam Rivera, CFP", text(sam.getWindow().getDecorView(), R.id.tvName));
        AppDriver.tap((View) details.findViewById(R.id.ivBack).getParent()); // the worded Back
        assertTrue(details.isFinishing());
    }
}
