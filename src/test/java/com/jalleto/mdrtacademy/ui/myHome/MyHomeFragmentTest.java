package com.jalleto.mdrtacademy.ui.myHome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.get_started.GetStartedActivityTest;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest;
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.BenefitsOfMembershipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyHomeFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theBenefitsPromoLeadsToTheBenefitsAndOnceClosedStaysClosed() throws Exception {
        Activity main = home("member");
        AppDriver.standsInOrder(main.findViewById(R.id.profile_toolbar), main.findViewById(R.id.txt_benefits_of_membership));
        // The achievements' title and subtitle say what the badges under them are.
        View achievements = main.findViewById(R.id.compAchievement);
        TextView title = achievements.findViewById(R.id.tvTitle), subtitle = achievements.findViewById(R.id.tvSubtitle);
        assertEquals(main.getString(R.string.achievements_title), title.getText().toString());
        assertEquals(main.getString(R.string.achievements_subtitle), subtitle.getText().toString());
        AppDriver.standsInOrder(title, subtitle, achievements.findViewById(R.id.rvBadges), achievements.findViewById(R.id.tvViewAll));
        int[] atStart = place(main.findViewById(R.id.swipe_refresh_layout));
        TabLayout tabs = main.findViewById(R.id.tab_layout_home_screen);
        AppDriver.tap(tabs.getTabAt(1).view);
        AppDriver.tap(tabs.getTabAt(0).view); // back on Home, which the code lays under the toolbar
        AppDriver.wait(main, Duration.ofSeconds(1));
        AppDriver.standsInOrder(main.findViewById(R.id.profile_toolbar), main.findViewById(R.id.txt_benefits_of_membership));
        assertArrayEquals(atStart, place(main.findViewById(R.id.swipe_refresh_layout))); // no bands at start
        View promo = main.findViewById(R.id.benefits_of_membership_layout);
        assertEquals(View.VISIBLE, promo.getVisibility());
        AppDriver.tap(promo);
        assertEquals(BenefitsOfMembershipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppDriver.tap(main.findViewById(R.id.action_benefits_close));
        assertEquals(View.GONE, promo.getVisibility());
        assertEquals(View.GONE, AppDriver.launch().findViewById(R.id.benefits_of_membership_layout).getVisibility());
    }

    @Test
    public void theTopCardsShowOneCardsTitleAndPictureAtATime() throws Exception {
        Activity main = home("member");
        View cards = main.findViewById(R.id.myHomeRecyclerView);
        for (int card = 0; card < 3; card++) {
            if (card > 0) {
                AppDriver.scrollIntoView(cards);
                GetStartedActivityTest.swipeLeft(cards);
                AppDriver.wait(main, Duration.ofSeconds(1));
            }
            assertEquals(card, shownAlone(main, R.id.myHomeTitleTextViewOne, R.id.myHomeTitleTextViewTwo, R.id.myHomeTitleTextViewThree));
            assertEquals(card, shownAlone(main, R.id.myHomeImageViewOne, R.id.myHomeImageViewTwo, R.id.myHomeImageViewThree));
        }
    }

    @Test
    public void aCardSwipedToByFingerShowsWholeAndItsActionTaps() throws Exception {
        Activity main = home("member");
        RecyclerView cards = main.findViewById(R.id.myHomeRecyclerView);
        View card = null;
        for (int step = 0; step < 3; step++) { // left to the daily card, left to the progress card, right back to the daily card
            AppDriver.swipe(cards, step < 2 ? 0.9f : 0.1f, step < 2 ? 0.1f : 0.9f);
            AppDriver.wait(main, Duration.ofSeconds(1));
            card = cards.findViewHolderForAdapterPosition(step == 1 ? 2 : 1).itemView;
            showsWhole(card.findViewById(R.id.myHomeCardDetailTextView));
            showsWhole(card.findViewById(R.id.myHomeViewActionTextView));
        }
        AppDriver.tap(card.findViewById(R.id.myHomeViewActionTextView)); // the day's action leaves Home for its screen or tab
        TabLayout tabs = main.findViewById(R.id.tab_layout_home_screen);
        assertTrue(shadowOf(main).getNextStartedActivity() != null || tabs.getSelectedTabPosition() != 0);
    }

    /** Fails unless the text shows whole: all its lines, none of them cut off by the list around it. */
    private static void showsWhole(TextView text) {
        AppDriver.scrollIntoView(text);
        Rect seen = new Rect();
        assertTrue(text + " shows nothing", text.getGlobalVisibleRect(seen));
        assertEquals(text.getLayout().getHeight() + text.getCompoundPaddingTop() + text.getCompoundPaddingBottom(), seen.height());
    }

    @Test
    public void theDeepenKnowledgeTagsReadOnTheirGround() throws Exception {
        server.server().webcastStartsIn(302, 600); // no webcast is live: the upcoming one's tag is its date
        Activity main = home("member");
        RecyclerView knowledge = main.findViewById(R.id.deepenKnowledgeRecyclerView);
        for (int card = 1; card < 3; card++) { // past the webcast to Critical Mindsets (squash), then to the guides (grey)
            AppDriver.swipe(knowledge, 0.9f, 0.1f);
            AppDriver.wait(main, Duration.ofSeconds(1));
            TextView tag = knowledge.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.deepen_knowledge_tag_text);
            if (card == 1) assertEquals(main.getString(R.string.tag_critical_mindsets), tag.getText().toString());
            assertTrue(tag.getText() + " is pale", GoalsHubFragmentTest.readsOn(main, tag) >= 4.5);
        }
        // Back from the guides that the guide card opens rebinds every card, each on a holder another card had.
        AppDriver.tap(knowledge.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deepen_knowledge_action_button));
        LearnFragmentTest.roundTrip(main, Activity::onBackPressed);
        for (int card = 2; card >= 0; card--) { // the guides, back to Critical Mindsets, then to the webcast's date (grey)
            if (card < 2) AppDriver.swipe(knowledge, 0.1f, 0.9f);
            AppDriver.wait(main, Duration.ofSeconds(1));
            TextView tag = knowledge.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.deepen_knowledge_tag_text);
            assertTrue(tag.getText() + " is pale", GoalsHubFragmentTest.readsOn(main, tag) >= 4.5);
        }
    }

    /** Home, as a member who has been through the tour sees it after signing in. */
    private static Activity home(String user) throws Exception {
        AppDriver.signIn(user, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown();
        return AppDriver.launch();
    }

    /** Which one of the views shows, asserting that they share one place and that no other shows. */
    private static int shownAlone(Activity main, int... ids) {
        int shown = -1;
        for (int i = 0; i < ids.length; i++) {
            View v = main.findViewById(ids[i]);
            assertArrayEquals(place(main.findViewById(ids[0])), place(v));
            if (v.isShown() && v.getAlpha() > 0) {
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    /** Where the view stands in the window and how high it is. */
    private static int[] place(View v) {
        int[] at = new int[3];
        v.getLocationInWindow(at);
        at[2] = v.getHeight();
        return at;
    }

    @Test
    public void aMemberWithoutInterestsPicksThemOnHome() throws Exception {
        Activity main = home("kim");
        View daily = ProfileActivityTest.row(main.findViewById(R.id.myHomeRecyclerView), 1);
        assertNotEquals(ProfileActivityTest.text(daily, R.id.myHomeIconTextView), ProfileActivityTest.text(daily, R.id.myHomeCardTitleTextView));
        FlexboxLayout chips = main.findViewById(R.id.flexBoxTags);
        AppDriver.tap(chips.getChildAt(0));
        AppDriver.tap(chips.getChildAt(chips.getChildCount() - 1));
        AppDriver.tap(main.findViewById(R.id.myHomeSaveInterestsButton));
        assertEquals(2, LearnFragmentTest.api().getInterestTopics().blockingFirst().getInterestTopics().size());
    }
}
