/*
 * Robolectric tests of the performance guide list. The tests sign in against the server rule's
 * test server, build the list activity and wait for it to load. They then check the count and
 * order of the guides, and check that tapping the first card opens the card view under that
 * guide's title. The static helpers are public so other screens' tests can reuse them to reach a
 * guide; ModuleSummaryActivityTest does this.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PerformanceGuideListActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Signs in first, then runs the activity through its lifecycle with setup(), then lets two
     * seconds of screen time pass for the list to fill. Callers get back the loaded screen.
     */
    public static Activity guideList() throws Exception {
        AppDriver.signIn("member", "password123");
        Activity list = Robolectric.buildActivity(PerformanceGuideListActivity.class).setup().get();
        AppDriver.wait(list, Duration.ofSeconds(2));
        return list;
    }

    /** The row at position, scrolled into view as a user would. */
    public static View row(RecyclerView list, int position) {
        // RecyclerView binds only the rows it lays out, so an off-screen position must be scrolled
        // to first.
        list.scrollToPosition(position);
        // Idling the main looper runs the layout pass the scroll posted. Without it,
        // findViewHolderForAdapterPosition returns null for a row that was not yet shown, and
        // itemView then throws a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String title(RecyclerView list, int position) {
        // Unlike row(), this neither scrolls nor idles, so it only works for positions that are
        // already bound; any other position fails with a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textview_title)).getText().toString();
    }

    @Test
    public void laterPagesJoinTheListWithStartedGuidesFirst() throws Exception {
        Activity screen = guideList();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Four is the adapter's total after the wait. Rows 0 and 1 fix which guides come first.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Working with a team", title(list, 0));
        assertEquals("Better fact finding", title(list, 1));

        // The tap goes to the card holder inside row 0. AppDriver.follow then yields the activity
        // that the list started.
        AppDriver.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main_card_holder));
        Activity card = AppDriver.follow(screen);
        assertEquals(LearningModuleCardViewActivity.class, card.getClass());
        assertEquals("Working with a team", ((TextView) card.findViewById(R.id.topbar_title)).getText().toString());
    }
}
