package com.jalleto.mdrtacademy.ui.progress;

import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.list;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.ownProfile;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.row;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.tab;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivity;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void achievementsAreGroupedAndALockedBadgesActionOpensItsScreen() throws Exception {
        ProfileActivity profile = ownProfile("member");
        AppDriver.tap(tab(profile, 0, ProfileAboutFragment.class).requireView().findViewById(R.id.tvViewAll));
        ProgressActivity progress = AppDriver.follow(profile);
        AppDriver.wait(progress, Duration.ofSeconds(1));
        // Back and the worded title first, then each section's title and description above its badges.
        assertEquals(progress.getString(R.string.achievements_title), text(progress.findViewById(R.id.toolbar), R.id.tvTitle));
        View habits = progress.findViewById(R.id.sectionHabit);
        AppDriver.standsInOrder(progress.findViewById(R.id.toolbar), habits.findViewById(R.id.tvSectionHeader),
                habits.findViewById(R.id.tvSectionDesc), habits.findViewById(R.id.rvBadges));
        // Each badge takes its own width: the section's first two stand side by side, both on screen.
        RecyclerView habitBadges = list(habits, R.id.rvBadges);
        View first = habitBadges.getChildAt(0), second = habitBadges.getChildAt(1);
        assertTrue("one badge fills the section", second != null && second.getLeft() >= first.getRight());
        int[] at = new int[2];
        habitBadges.getLocationInWindow(at);
        assertTrue(at[0] + first.getLeft() >= 0 && at[0] + second.getRight() <= progress.getWindow().getDecorView().getWidth());

        RecyclerView learn = list(progress.findViewById(R.id.sectionLearn), R.id.rvBadges);
        assertEquals(3, list(progress.findViewById(R.id.sectionHabit), R.id.rvBadges).getAdapter().getItemCount());
        assertEquals(3, learn.getAdapter().getItemCount());
        assertEquals("Open a performance guide", text(row(learn, 2), R.id.tvShortDesc));

        AppDriver.tap(row(learn, 2));
        Dialog badge = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, badge.findViewById(R.id.lbUnlockedBadge).getVisibility());
        AppDriver.tap(badge.findViewById(R.id.btnTakeAction));

        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(PerformanceGuideListActivity.class.getName(), next.getComponent().getClassName());
    }
}
