/*
 * Robolectric tests of the profile screen, for the member's own profile and for public profiles
 * opened from a leaderboard. The static helpers form the routes that every test uses. ownProfile
 * goes in through the main toolbar's avatar, and leaderboard plus openRow go through the
 * competition modal. tab() selects a page and returns its fragment, and row() forces a layout so a
 * list row is bound. Two tests add posts to the test server's data through reflection before
 * signing in, so the first load already sees them. Other screens' tests reuse several of these
 * helpers.
 */
package com.jalleto.mdrtacademy.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent;
import com.jalleto.mdrtacademy.ui.competition.leaderboard_details.LeaderboardDetailActivity;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.goalHistory.GoalHistoryActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileBookmarkFragment;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileGoalStatsFragment;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfilePostsFragment;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfilePublicGoalsFragment;
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActivity;
import com.jalleto.mdrtacademy.ui.profile.settings.AccountOverviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * The server rule gives each test its own server. The reflection in two tests reaches into
     * this server's state.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** Signs in, launches the app and taps the avatar of the main screen's toolbar. */
    public static ProfileActivity ownProfile(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member back after the tour
        // The cast assumes the launch lands on MainActivity. Anything else fails with a
        // ClassCastException.
        MainActivity main = (MainActivity) AppDriver.launch();
        AppDriver.tap(main.findViewById(R.id.profile_image_view));
        ProfileActivity profile = AppDriver.follow(main);
        // One second of screen time lets the profile's data load before callers read it.
        AppDriver.wait(profile, Duration.ofSeconds(1));
        return profile;
    }

    /**
     * The own profile, loaded again once its pages exist: here the first answer may come before them
     * (a device draws the pages first), and the About page only offers to add a bio or interests
     * once it has a loaded profile. Coming back from the details reloads it.
     */
    public static ProfileActivity ownProfileWithItsPages(String username) throws Exception {
        ProfileActivity profile = ownProfile(username);
        // click() opens the Gravatar details and returns the started screen. back() closes that
        // screen and returns to the profile, which then reloads.
        ConnectTab.back(profile, ConnectTab.click(profile, profile.findViewById(R.id.tvGravatar)));
        return profile;
    }

    /** Signs in, launches the app and follows the competition modal to the leaderboard details. */
    public static LeaderboardDetailActivity leaderboard(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        MainActivity main = (MainActivity) AppDriver.launch();
        // The latest dialog is the competition modal shown at launch. If no dialog was shown,
        // getLatestDialog returns null and this line throws.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionButton));
        LeaderboardDetailActivity details = AppDriver.follow(main);
        AppDriver.wait(details, Duration.ofSeconds(1));
        return details;
    }

    /** Taps a row of a leaderboard and opens the member's public profile. */
    public static ProfileActivity openRow(LeaderboardDetailActivity details, int row) {
        LeaderBoardComponent board = details.findViewById(R.id.leaderboard_component);
        // The row must already be bound in the leaderboard's list, or
        // findViewHolderForAdapterPosition returns null.
        AppDriver.tap(board.getBinding().recyclerView.findViewHolderForAdapterPosition(row).itemView);
        // Settling first lets the tap's work finish, so the started profile is recorded before
        // follow() reads it.
        AppDriver.settle();
        ProfileActivity profile = AppDriver.follow(details);
        AppDriver.wait(profile, Duration.ofSeconds(1));
        return profile;
    }

    /** Selects the tab and returns its page. */
    public static <T extends Fragment> T tab(ProfileActivity profile, int index, Class<T> type) {
        TabLayout.Tab tab = ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(index);
        // TabLayout.getTabAt returns null for an index out of range. Such a tab, like one whose
        // bar is hidden, is not tapped, and the search below then finds whatever page is attached.
        if (tab != null && tab.view.isShown()) AppDriver.tap(tab.view); // a hidden bar leaves its one page
        AppDriver.wait(profile, Duration.ofSeconds(1));
        // Returns the first attached fragment of the given type. If none matches, the test fails
        // with the type's name.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    public static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the id is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** The row at position, scrolled into the list's own size as a drawn frame would lay it out. */
    public static View row(RecyclerView list, int position) {
        // Unlike the guide list's row(), this does not idle the looper. It measures and lays out
        // the list at its current size, which binds the scrolled-to row at once.
        list.scrollToPosition(position);
        // EXACTLY specs keep the list at its present width and height. A list that was never laid
        // out has size 0, binds no rows, and the next line then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ownProfileShowsHeaderAndAllFourTabs() throws Exception {
        ProfileActivity profile = ownProfile("member");

        assertEquals("Sam Rivera, CFP", text(profile.getWindow().getDecorView(), R.id.tvName));
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        TextView bookmarks = tabs.getTabAt(1).getCustomView().findViewById(R.id.title_text_view);
        assertEquals("Bookmarks", bookmarks.getText().toString());
        // Tapping the tab makes its label bold. Drawing the screen afterwards lays the label out
        // again, so the line count below reflects the bold text.
        AppDriver.tap(tabs.getTabAt(1).view); // the chosen tab's label turns bold
        AppDriver.draw(profile);
        // The bold label must still fit on one line.
        assertEquals(1, bookmarks.getLineCount());
        TextView about = tabs.getTabAt(0).getCustomView().findViewById(R.id.title_text_view);
        // Against white (luminance 1), the contrast is 1.05 / (L + 0.05). With L just under 0.18,
        // this gives 1.05 / 0.23 ≈ 4.57.
        assertTrue("About reads on white", Color.luminance(about.getCurrentTextColor()) < 0.18f); // 4.5:1 at least
        // The chosen tab and the unchosen tab must use different colours.
        assertNotEquals(bookmarks.getCurrentTextColor(), about.getCurrentTextColor());
        // On the own profile, the settings entry and its parent are shown. The public profile test
        // expects them gone.
        assertEquals(View.VISIBLE, ((View) profile.findViewById(R.id.ivSettings).getParent()).getVisibility());
        AppDriver.tap((View) profile.findViewById(R.id.ivBack).getParent()); // the worded Back
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aboutTabShowsDetailsInterestsAchievementsAndAssessment() throws Exception {
        // Tab 0 is About.
        View about = tab(ownProfile("member"), 0, ProfileAboutFragment.class).requireView();

        assertEquals("Helping families plan ahead.", text(about, R.id.tvBio));
        assertEquals("Rivera Financial", text(about, R.id.tvCompany));
        // The interests appear as child views of the flexbox, so two children means two interests.
        assertEquals(2, ((android.view.ViewGroup) about.findViewById(R.id.flexBoxTags)).getChildCount());
        // Nine badges fill the achievements list.
        assertEquals(9, list(about, R.id.rvBadges).getAdapter().getItemCount());
        View achievements = about.findViewById(R.id.compAchievement);
        assertEquals("Achievements", text(achievements, R.id.tvTitle)); // the worded header above the badges
        AppDriver.standsInOrder(achievements.findViewById(R.id.tvTitle), achievements.findViewById(R.id.rvBadges));
        assertEquals(View.VISIBLE, about.findViewById(R.id.llAssessment).getVisibility());
    }

    @Test
    public void anEmptyBioLeadsToEditingTheProfile() throws Exception {
        // This helper is needed because the empty-bio entry only appears once the About page has a
        // loaded profile, as the helper's comment explains.
        ProfileActivity profile = ownProfileWithItsPages("expert");
        View about = tab(profile, 0, ProfileAboutFragment.class).requireView();

        AppDriver.tap(about.findViewById(R.id.llEmptyBio));

        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(AccountOverviewActivity.class.getName(), next.getComponent().getClassName());
        // The serialized extra tells the account overview to open on its profile page.
        assertEquals(AccountOverviewActivity.StartingFragment.Profile, next.getSerializableExtra("extra_starting_fragment"));
    }

    @Test
    public void bookmarksTabRemovesAndRestoresABookmarkAndOpensOne() throws Exception {
        ProfileActivity profile = ownProfile("pat");
        // Tab 1 holds the bookmarks.
        RecyclerView bookmarks = list(tab(profile, 1, ProfileBookmarkFragment.class).requireView(), R.id.profileBookmarkRecyclerView);
        assertEquals(3, bookmarks.getAdapter().getItemCount());

        // Tapping a row's bookmark icon removes the bookmark, so the count drops from 3 to 2 once
        // the screen catches up.
        AppDriver.tap(row(bookmarks, 0).findViewById(R.id.content_preview_bookmark_imageView));
        AppDriver.wait(profile, Duration.ofSeconds(1));
        assertEquals(2, bookmarks.getAdapter().getItemCount());

        // Tapping the activity's bookmark banner brings the removed bookmark back, so the count
        // returns to 3.
        AppDriver.tap(profile.getBookmarkBannerComponent());
        AppDriver.wait(profile, Duration.ofSeconds(1));
        assertEquals(3, bookmarks.getAdapter().getItemCount());

        AppDriver.tap(row(bookmarks, 1));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(AcademyArticleDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goalStatsTabSortsOwnGoalsAndARecurringOneOpensItsHistory() throws Exception {
        ProfileActivity profile = ownProfile("member");
        // Tab 2 holds the goal stats.
        View stats = tab(profile, 2, ProfileGoalStatsFragment.class).requireView();

        assertEquals(1, list(stats, R.id.rvDaily).getAdapter().getItemCount());
        assertEquals(2, list(stats, R.id.rvWeekly).getAdapter().getItemCount());
        // With no monthly goals, the monthly header is gone, not merely left empty.
        assertEquals(View.GONE, stats.findViewById(R.id.llMonthlyHeader).getVisibility());
        assertEquals(3, list(stats, R.id.rvOneTime).getAdapter().getItemCount());
        // With only one daily goal, neither the expand image nor its parent is shown.
        assertFalse(stats.findViewById(R.id.ivDaily).isShown()); // one goal: no Expand, its word neither
        assertFalse(((View) stats.findViewById(R.id.ivDaily).getParent()).isShown());
        View expandWeekly = (View) stats.findViewById(R.id.ivWeekly).getParent(); // the turned image, under its word
        // The first tap collapses the weekly list. The second tap opens it again, so row() can
        // still bind its rows below.
        AppDriver.tap(expandWeekly);
        assertEquals(View.GONE, stats.findViewById(R.id.rvWeekly).getVisibility());
        AppDriver.tap(expandWeekly);

        // Row 1 of the weekly list is a recurring goal, and its tap starts the goal history
        // screen.
        AppDriver.tap(row(list(stats, R.id.rvWeekly), 1));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(GoalHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aOneOffGoalCompletedInMyGoalsShowsTheDayItWasCompletedInTheGoalsTab() throws Exception {
        // The second argument of openGoals and the tab index 1 come from the goals hub test's own
        // helpers.
        GoalsHubFragment hub = GoalsHubFragmentTest.openGoals("member", true);
        GoalsHubFragmentTest.selectTab(hub, 1);
        View first = GoalsHubFragmentTest.rows(GoalsHubFragmentTest.shown(hub).requireView(), R.id.recycler_view_one_time).getChildAt(0);
        AppDriver.tap(first.findViewById(R.id.goal_action_image_view)); // completes "Call three past clients"
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_text_view)); // see the stats
        // The dialog's button leads to the profile, which follow() picks up from the hub's
        // activity.
        ProfileActivity profile = AppDriver.follow(hub.requireActivity());
        AppDriver.wait(profile, Duration.ofSeconds(1));

        RecyclerView once = list(tab(profile, 2, ProfileGoalStatsFragment.class).requireView(), R.id.rvOneTime);
        View done = null;
        // Each row is bound through row() before it is read. If no row carries the title, done
        // stays null and text() below throws.
        for (int i = 0; i < once.getAdapter().getItemCount(); i++) {
            View r = row(once, i);
            if (text(r, R.id.goal_stats_title_text_view).equals("Call three past clients")) done = r;
        }
        // The expected text formats today's date as LocalDate.toString() writes it, for example
        // 2024-03-09 in yyyy-MM-dd form.
        assertEquals(profile.getString(R.string.goal_stats_one_time_completed_string, LocalDate.now().toString()),
                text(done, R.id.goal_stats_completed_text_view));
        assertTrue(done.findViewById(R.id.goal_stats_completed_text_view).isShown());
        AppDriver.standsInOrder(done.findViewById(R.id.goal_stats_title_text_view), done.findViewById(R.id.goal_stats_completed_text_view));
    }

    @Test
    public void aLeaderboardRowOpensThePublicProfileAsTheMembersPrivacyAllows() throws Exception {
        // Leaderboard row 1 opens another member's public profile.
        ProfileActivity kim = openRow(leaderboard("pat"), 1);

        assertEquals("Kim Ng", text(kim.getWindow().getDecorView(), R.id.tvName));
        // A public profile hides the settings entry together with its worded parent.
        assertEquals(View.GONE, ((View) kim.findViewById(R.id.ivSettings).getParent()).getVisibility()); // with its word
        assertEquals(View.GONE, kim.findViewById(R.id.tabLayout).getVisibility());
        // With the tab bar gone, tab() does not tap and returns the About page that is attached.
        View about = tab(kim, 0, ProfileAboutFragment.class).requireView();
        assertEquals("Family business succession.", text(about, R.id.tvBio));
        // The company and email rows are hidden as that member's privacy settings require.
        assertEquals(View.GONE, about.findViewById(R.id.llCompany).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.llEmail).getVisibility());
    }

    @Test
    public void publicGoalsTabCopiesAGoalToMyGoalsAndOpensOne() throws Exception {
        LeaderboardDetailActivity board = leaderboard("pat");
        ProfileActivity sam = openRow(board, 2);
        // A public profile has three tabs, not the own profile's four.
        assertEquals(3, ((TabLayout) sam.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView goals = list(tab(sam, 1, ProfilePublicGoalsFragment.class).requireView(), R.id.rvGoals);
        assertEquals(5, goals.getAdapter().getItemCount());
        // readsOn must give a contrast of 4.5 or more for the recurring label.
        assertTrue(GoalsHubFragmentTest.readsOn(sam, row(goals, 0).findViewById(R.id.goal_recurring_text_view)) >= 4.5); // "Weekly"

        // Tapping the action icon copies goal 0 to the signed-in member's goals.
        AppDriver.tap(row(goals, 0).findViewById(R.id.goal_action_image_view));
        AppDriver.settle();
        // The profile is opened again from the same leaderboard, so the list reflects the server's
        // state after the copy.
        sam = openRow(board, 2);
        goals = list(tab(sam, 1, ProfilePublicGoalsFragment.class).requireView(), R.id.rvGoals);
        // The add overlay on row 0 marks that goal as already copied.
        assertEquals(View.VISIBLE, row(goals, 0).findViewById(R.id.goal_add_overlay).getVisibility());

        // Tapping a whole row, not its icon, opens the goal's details.
        AppDriver.tap(row(goals, 1));
        Intent next = shadowOf(sam).getNextStartedActivity();
        assertEquals(GoalDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void postsTabShowsMyQuestionsAndAnswersAndOpensOne() throws Exception {
        ProfileActivity profile = ownProfile("member");
        // Tab 3 holds the own profile's posts.
        View posts = tab(profile, 3, ProfilePostsFragment.class).requireView();

        RecyclerView questions = list(posts, R.id.rvQuestions);
        assertEquals(1, questions.getAdapter().getItemCount());
        // The trailing spaces are part of the tag text as the row shows it.
        assertEquals("Client service   ", text(row(questions, 0), R.id.question_tag_text_view));
        RecyclerView answers = list(posts, R.id.rvAnswers);
        assertEquals(1, answers.getAdapter().getItemCount());
        assertTrue(text(row(answers, 0), R.id.answer_question_text_view).startsWith("How do you ask for referrals"));
        // The answers label and list come before the questions label and list.
        AppDriver.standsInOrder(posts.findViewById(R.id.tvAnswersLabel), answers, posts.findViewById(R.id.tvQuestionsLabel), questions);
        // The empty message stays hidden while there are posts.
        assertFalse(posts.findViewById(R.id.tvEmpty).isShown());

        AppDriver.tap(row(answers, 0));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myAnswerOffersToRemoveItAndIsRemoved() throws Exception {
        View posts = tab(ownProfile("member"), 3, ProfilePostsFragment.class).requireView();

        // Deleting takes three taps: the row's option icon, delete in the menu dialog, then the
        // confirming button in the next dialog.
        AppDriver.tap(row(list(posts, R.id.rvAnswers), 0).findViewById(R.id.answer_option));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_delete_text_view));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_delete_text_view));
        AppDriver.settle();
        // The member had a single answer, so once it is removed the answers list is no longer
        // shown.
        assertFalse(posts.findViewById(R.id.rvAnswers).isShown());
    }

    @Test
    public void allAnswersOpensAThreadAndStaysWhenItsQuestionIsDeletedThere() throws Exception {
        // The server's state and data fields are private, so ReflectionHelpers reads them. Their
        // names must match the server's fields exactly, or this line throws.
        ObjectNode data = ReflectionHelpers.getField(ReflectionHelpers.getField(server.server(), "state"), "data");
        ArrayNode posts = data.withArray("community_posts");
        // Posts at index 1 are copied under ids 20 to 22 with parent post 6. This relies on the
        // order of the seeded posts. It must run before ownProfile, so the profile's first load
        // sees the new answers.
        for (int id = 20; id < 23; id++) posts.add(((ObjectNode) posts.get(1)).deepCopy().put("id", id).put("parent_post_id", 6)); // three more answers, to the member's own question
        ProfileActivity profile = ownProfile("member");
        AppDriver.tap(tab(profile, 3, ProfilePostsFragment.class).requireView().findViewById(R.id.tvAllAnswers)); // shown past three answers
        PostListActivity all = AppDriver.follow(profile);
        AppDriver.wait(all, Duration.ofSeconds(1));

        // The thread is found by the start of its question's text, both in the list and inside the
        // thread.
        QuestionDetailActivity thread = ConnectTab.click(all, ConnectTab.row(all, R.id.post_list_recycler_view, "Which tools help you"));
        AppDriver.tap(ConnectTab.row(thread, R.id.question_recycler_view, "Which tools help you").findViewById(R.id.question_option));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.option_delete_text_view));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_delete_text_view));
        // Two seconds let the deletion reach the server before the thread is closed.
        AppDriver.wait(thread, Duration.ofSeconds(2));
        // After back(), the list must still be open and its result must be RESULT_OK.
        ConnectTab.back(all, thread);
        assertFalse(all.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(all).getResultCode()); // the profile learns its posts changed
    }

    @Test
    public void aPublicPostsTabReadsEachLabelAboveItsPostsAndNoPostsYetOnlyWithoutAny() throws Exception {
        LeaderboardDetailActivity board = leaderboard("expert");
        // On a public profile, posts sit at tab 2, after About and the public goals.
        View sam = tab(openRow(board, 2), 2, ProfilePostsFragment.class).requireView();
        assertEquals("Answers given", text(sam, R.id.tvAnswersLabel));
        AppDriver.standsInOrder(sam.findViewById(R.id.tvAnswersLabel), sam.findViewById(R.id.rvAnswers),
                sam.findViewById(R.id.tvQuestionsLabel), sam.findViewById(R.id.rvQuestions));
        assertFalse(sam.findViewById(R.id.tvEmpty).isShown());

        // Leaderboard row 0 is a member without posts. That page shows only the empty message,
        // with the labels hidden.
        View pat = tab(openRow(board, 0), 2, ProfilePostsFragment.class).requireView(); // no posts
        assertTrue(pat.findViewById(R.id.tvEmpty).isShown());
        assertEquals("No posts yet.", text(pat, R.id.tvEmpty));
        assertFalse(pat.findViewById(R.id.tvAnswersLabel).isShown());
    }

    @Test
    public void allQuestionsListsEveryQuestionOfTheMemberAndCloses() throws Exception {
        ObjectNode data = ReflectionHelpers.getField(ReflectionHelpers.getField(server.server(), "state"), "data");
        ArrayNode posts = data.withArray("community_posts");
        // Copying the question at index 5 under ids 20 to 22 gives the member four questions, the
        // count the full list checks below.
        for (int id = 20; id < 23; id++) posts.add(((ObjectNode) posts.get(5)).deepCopy().put("id", id)); // three more of the member's questions
        ProfileActivity profile = ownProfile("member");
        View tab = tab(profile, 3, ProfilePostsFragment.class).requireView();

        AppDriver.tap(tab.findViewById(R.id.tvAllQuestions)); // shown past three questions
        PostListActivity all = AppDriver.follow(profile);
        AppDriver.wait(all, Duration.ofSeconds(1));
        assertEquals(4, list(all.getWindow().getDecorView(), R.id.post_list_recycler_view).getAdapter().getItemCount());
        // Row 0 of the full list carries the same tag text, trailing spaces included, as the tab's
        // own question row.
        assertEquals("Client service   ", text(row(list(all.getWindow().getDecorView(), R.id.post_list_recycler_view), 0), R.id.question_tag_text_view));
        // The close button finishes the list screen.
        AppDriver.tap(all.findViewById(R.id.close_button));
        assertTrue(all.isFinishing());
    }
}
