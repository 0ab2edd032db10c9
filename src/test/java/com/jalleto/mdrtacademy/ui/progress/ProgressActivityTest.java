/*
 * Drives the achievements screen through Robolectric, reached the way a member reaches it: from
 * their own profile's About tab. The tests check the screen's layout and badge counts, that a
 * locked badge's dialog hides its unlocked label, and that the dialog's action opens the matching
 * screen. They also check that actions done elsewhere in the app unlock the Grower, Reader,
 * Curious and Helper badges, and that badge pictures use one opaque colour when locked and another
 * when unlocked. The helpers achievements, unlocked and action share one pattern: tap a badge row,
 * take the dialog ShadowDialog saw last, and act on it, so each tap must come right before its
 * getLatestDialog call.
 */
package com.jalleto.mdrtacademy.ui.progress;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.list;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.ownProfile;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.row;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.tab;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivityTest;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;
import com.jalleto.mdrtacademy.ui.community.askQuestion.AskQuestionActivity;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.community.reply.ReplyActivity;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivityTest;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivity;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * ServerRule.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Opens the member's own profile, taps View all on the About tab (tab 0) and follows to the
     * screen that tap starts; the one-second wait gives the badge lists time to fill before
     * callers read them.
     */
    static ProgressActivity achievements(String username) throws Exception {
        ProfileActivity profile = ownProfile(username);
        AppDriver.tap(tab(profile, 0, ProfileAboutFragment.class).requireView().findViewById(R.id.tvViewAll));
        ProgressActivity progress = AppDriver.follow(profile);
        AppDriver.wait(progress, Duration.ofSeconds(1));
        return progress;
    }

    @Test
    public void achievementsAreGroupedAndALockedBadgesActionOpensItsScreen() throws Exception {
        ProgressActivity progress = achievements("pat"); // pat has opened no guide
        // Back and the worded title first, then each section's title and description above its badges.
        assertEquals(progress.getString(R.string.achievements_title), text(progress.findViewById(R.id.toolbar), R.id.tvTitle));
        View habits = progress.findViewById(R.id.sectionHabit);
        AppDriver.standsInOrder(progress.findViewById(R.id.toolbar), habits.findViewById(R.id.tvSectionHeader),
                habits.findViewById(R.id.tvSectionDesc), habits.findViewById(R.id.rvBadges));
        // Each badge takes its own width: the section's first two stand side by side, both on screen.
        RecyclerView habitBadges = list(habits, R.id.rvBadges);
        // getChildAt only reads rows that have been laid out, so second is null when the list laid
        // out just one row, which the assertion's message reports.
        View first = habitBadges.getChildAt(0), second = habitBadges.getChildAt(1);
        // A second left edge at or past the first's right edge means the two badges sit side by
        // side without overlap.
        assertTrue("one badge fills the section", second != null && second.getLeft() >= first.getRight());
        int[] at = new int[2];
        habitBadges.getLocationInWindow(at);
        // at[0] is the list's left edge in window pixels, so adding a row's own left or right
        // gives its position in the window; for example, a list at x 16 with rows spanning 0 to
        // 300 needs a decor view at least 316 wide.
        assertTrue(at[0] + first.getLeft() >= 0 && at[0] + second.getRight() <= progress.getWindow().getDecorView().getWidth());

        RecyclerView learn = list(progress.findViewById(R.id.sectionLearn), R.id.rvBadges);
        // Habit and Learn each hold three badges for this member.
        assertEquals(3, list(progress.findViewById(R.id.sectionHabit), R.id.rvBadges).getAdapter().getItemCount());
        assertEquals(3, learn.getAdapter().getItemCount());
        // Position 2 of Learn is the Reader badge, still locked for pat.
        assertEquals("Open a performance guide", text(row(learn, 2), R.id.tvShortDesc));

        AppDriver.tap(row(learn, 2));
        Dialog badge = ShadowDialog.getLatestDialog();
        // A GONE unlocked label is what marks the badge as locked in its dialog.
        assertEquals(View.GONE, badge.findViewById(R.id.lbUnlockedBadge).getVisibility());
        AppDriver.tap(badge.findViewById(R.id.btnTakeAction));

        // Robolectric records the activities started from progress; getNextStartedActivity takes
        // the first one not yet read, here the one the action button started.
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(PerformanceGuideListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Whether the badge of this title, in the achievements' section, is unlocked. */
    static boolean unlocked(ProgressActivity progress, int section, String title) {
        RecyclerView badges = list(progress.findViewById(section), R.id.rvBadges);
        // Walks the rows from position 0 until a row's tvTitle equals title, then hands that
        // position to the dialog-based check below.
        int i = 0;
        while (!title.equals(text(row(badges, i), R.id.tvTitle))) i++;
        return unlocked(badges, i);
    }

    /** Whether the badge at position says in its dialog that it is unlocked. */
    static boolean unlocked(RecyclerView badges, int position) {
        // Opens the badge's dialog, which getLatestDialog then returns because it was shown last.
        AppDriver.tap(row(badges, position));
        Dialog badge = ShadowDialog.getLatestDialog();
        boolean on = badge.findViewById(R.id.lbUnlockedBadge).getVisibility() == View.VISIBLE;
        // Closes the dialog before returning, so the next check starts from the screen rather than
        // from an open dialog.
        AppDriver.tap(badge.findViewById(R.id.btnClose));
        return on;
    }

    /** Taps the badge at position in the section and its dialog's action, and follows to the screen it opens. */
    static <T extends Activity> T action(ProgressActivity progress, int section, int position) {
        // Taps the badge row, then the Take action button of the dialog that tap showed; the
        // two-second wait lets the opened screen load before callers touch its views.
        AppDriver.tap(row(list(progress.findViewById(section), R.id.rvBadges), position));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnTakeAction));
        T next = AppDriver.follow(progress);
        AppDriver.wait(next, Duration.ofSeconds(2));
        return next;
    }

    @Test
    public void aGrowthPlanAGuideAQuestionAndAnAnswerUnlockGrowerReaderCuriousAndHelper() throws Exception {
        ProgressActivity progress = achievements("kim");
        // Reader is unlocked by opening a guide: tap the first guide card, then Start on the guide
        // screen it opens.
        Activity guides = action(progress, R.id.sectionLearn, 2); // Reader: See the guides
        AppDriver.tap(PerformanceGuideListActivityTest.row(guides.findViewById(R.id.recyclerView), 0).findViewById(R.id.ll_main_card_holder));
        AppDriver.tap(AppDriver.follow(guides).findViewById(R.id.btn_action)); // Start

        // Curious and Helper come from Connect: post a new question, then answer an existing
        // thread.
        MainActivity main = action(progress, R.id.sectionShare, 0); // Curious: Go to Connect
        AskQuestionActivity ask = ConnectTab.click(main, main.findViewById(R.id.start_a_conversation_relative_layout));
        ((EditText) ask.findViewById(R.id.ask_question_title_edit_text)).setText("How do you open a review?");
        AppDriver.tap(ask.findViewById(R.id.post_text_view));
        // Returns from the question screen to the main screen, so the next tap lands on the
        // Connect list.
        ConnectTab.back(main, ask);
        QuestionDetailActivity thread = ConnectTab.click(main, ConnectTab.row(main, R.id.community_recycler_view, "Any time blocking tips?"));
        ReplyActivity answer = ConnectTab.click(thread, thread.findViewById(R.id.question_detail_answer_question_linear_layout));
        ((EditText) answer.findViewById(R.id.reply_edit_text)).setText("A block for calls each morning.");
        AppDriver.tap(answer.findViewById(R.id.post_text_view));

        Activity hub = action(progress, R.id.sectionLearn, 0); // Self-aware: Take the assessment; a submitted section begins the growth plan
        // Starts the first assessment in the hub and opens its questions, then gives four agree
        // answers and submits.
        AppDriver.tap(AssessmentActivityTest.row(hub, 0).findViewById(R.id.assessmentListItemStartButton));
        Activity questions = AssessmentActivityTest.openForResult(hub);
        AppDriver.tap(questions.findViewById(R.id.assessmentBeHonsetButton));
        for (int i = 0; i < 4; i++) AssessmentActivityTest.answer(questions, R.id.btn_agree);
        AssessmentActivityTest.submitAndReveal(questions);

        // A freshly built screen loads the badges again, so it shows what the actions above
        // changed; the first screen's lists were read before those actions.
        progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        AppDriver.wait(progress, Duration.ofSeconds(1));
        // Each unlocked call opens and closes one badge dialog; && stops at the first locked
        // badge, and the assertion has no message naming it.
        assertTrue(unlocked(progress, R.id.sectionLearn, "Grower") && unlocked(progress, R.id.sectionLearn, "Reader"));
        assertTrue(unlocked(progress, R.id.sectionShare, "Curious") && unlocked(progress, R.id.sectionShare, "Helper"));
    }

    @Test
    public void everyBadgeShowsAPictureWhoseColourTellsLockedFromUnlocked() throws Exception {
        // The checks at the end need pat to have at least one locked and at least one unlocked
        // badge.
        ProgressActivity progress = achievements("pat");
        // Map.of alone would be immutable, so it only seeds a HashMap; each key is an unlocked
        // state, and its value is the set of centre colours seen for badges in that state.
        Map<Boolean, Set<Integer>> colours = new HashMap<>(Map.of(true, new HashSet<>(), false, new HashSet<>()));
        for (int section : new int[]{R.id.sectionHabit, R.id.sectionLearn, R.id.sectionShare}) {
            RecyclerView badges = list(progress.findViewById(section), R.id.rvBadges);
            for (int i = 0; i < badges.getAdapter().getItemCount(); i++) {
                ImageView picture = row(badges, i).findViewById(R.id.ivBadge);
                until(() -> picture.getDrawable() != null); // Glide fetches it from the server on its own threads
                // Draws the view into an ARGB_8888 bitmap of its own size and samples the centre
                // pixel, for example (48, 48) in a 96 by 96 picture; drawing comes before
                // unlocked(), which opens and closes the dialog.
                Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                picture.draw(new Canvas(drawn));
                colours.get(unlocked(badges, i)).add(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
            }
        }
        // One colour per state means every locked badge shares one centre colour and every
        // unlocked badge shares another.
        assertEquals(1, colours.get(true).size());
        assertEquals(1, colours.get(false).size());
        assertNotEquals(colours.get(true), colours.get(false));
        // An alpha of 255 means the sampled colour is fully opaque, so the difference can't come
        // from transparency over the background.
        assertTrue(Color.alpha(colours.get(true).iterator().next()) == 255 && Color.alpha(colours.get(false).iterator().next()) == 255);
    }
}
