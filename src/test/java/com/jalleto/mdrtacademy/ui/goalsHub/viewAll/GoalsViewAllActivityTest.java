/*
 * Robolectric test of the community goals View all screen, reached from the hub's third tab, index
 * 2. The count helper scrolls the list until the adapter holds an expected number of rows. The
 * test checks that total with no filter, with weekly and Referrals chosen, and again after a
 * reset.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewAll;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.openGoals;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.roundTrip;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.selectTab;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.shown;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsViewAllActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Scrolls the list (a header and the goals) to its end as a member would, until it has {@code n} rows. */
    private static void count(GoalsViewAllActivity all, int n) {
        View root = all.getWindow().getDecorView();
        until(() -> {
            // Every poll scrolls 5000 pixels down so further pages can load; only an exact match
            // with n ends the loop, so a count past n never matches.
            rows(root, R.id.rv_view_all_goals).scrollBy(0, 5000);
            return rows(root, R.id.rv_view_all_goals).getAdapter().getItemCount() == n;
        });
    }

    @Test
    public void communityGoalsPageInAndFilterByFrequencyAndTagThenReset() throws Exception {
        GoalsHubFragment hub = openGoals("member", true);
        selectTab(hub, 2);
        AppDriver.tap(shown(hub).requireView().findViewById(R.id.text_view_community_goals_view_all));
        GoalsViewAllActivity all = AppDriver.follow(hub.requireActivity());
        // 13 rows, the header included, with no filter.
        count(all, 13);

        AppDriver.tap(all.findViewById(R.id.rl_filter));
        roundTrip(all, GoalsViewAllFilterActivity.class, filter -> {
            assertEquals("Referrals", ((TextView) filter.findViewById(R.id.ct_referrals)).getText().toString());
            AppDriver.tap(filter.findViewById(R.id.ct_weekly));
            AppDriver.tap(filter.findViewById(R.id.ct_referrals));
            AppDriver.tap(filter.findViewById(R.id.text_apply));
        });
        // The indicator marks an active filter; weekly frequency with the Referrals tag leaves 3
        // rows, header included.
        assertEquals(View.VISIBLE, all.findViewById(R.id.filter_indicator_view).getVisibility());
        count(all, 3);

        AppDriver.tap(all.findViewById(R.id.rl_filter));
        roundTrip(all, GoalsViewAllFilterActivity.class, filter -> AppDriver.tap(filter.findViewById(R.id.text_reset)));
        // Reset hides the indicator, and the full 13 rows come back.
        assertEquals(View.GONE, all.findViewById(R.id.filter_indicator_view).getVisibility());
        count(all, 13);
    }
}
