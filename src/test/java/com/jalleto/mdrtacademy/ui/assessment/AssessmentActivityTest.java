/*
 * Robolectric tests that walk the self-assessment flow from the home card onward. The hub lists
 * four areas, and a section's questions are answered and submitted. The post-landing screen then
 * reveals the score, and finishing the last section leads to the congratulations, the results and
 * the weekly growth plan. Static helpers chain these steps, each taking the screen the previous
 * one returned, and several are public for reuse by other tests. Scores checked are averages of
 * per-answer values, with the comments using 100 for strongly agree, 67 agree, 33 disagree and 0
 * strongly disagree.
 */
package com.jalleto.mdrtacademy.ui.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.assessment.assessmentPostLanding.AssessmentPostLandingActivity;
import com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions.AssessmentQuestionsActivity;
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity;
import com.ralvirel.videoplayer.service.MediaPlayerService;
import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AssessmentActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Signs in, marks the navigation tour as seen, launches, and taps the first home card, which
     * must open the assessment hub; two seconds let the hub load its sections.
     */
    public static Activity hub(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member back after the tour
        Activity main = AppDriver.launch();
        RecyclerView cards = main.findViewById(R.id.myHomeRecyclerView);
        AppDriver.tap(cards.findViewHolderForAdapterPosition(0).itemView);
        Activity hub = AppDriver.follow(main);
        assertEquals(AssessmentActivity.class, hub.getClass());
        AppDriver.wait(hub, Duration.ofSeconds(2));
        return hub;
    }

    public static View row(Activity hub, int position) {
        // findViewHolderForAdapterPosition only returns rows currently laid out, so a position off
        // screen gives a null holder and the call fails.
        RecyclerView list = hub.findViewById(R.id.assessmentSectionRecyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts what the screen asked for with a result and hands the result back once the new screen ends. */
    public static Activity openForResult(Activity from) {
        // The recorded request is consumed and the class it names is built with its intent; settle
        // lets the new screen's first load finish.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        Activity to = Robolectric.buildActivity(LearnFragmentTest.classOf(next.intent), next.intent).setup().get();
        AppDriver.settle();
        return to;
    }

    /** The question the pager shows. */
    static View page(Activity questions) {
        ViewPager pager = questions.findViewById(R.id.viewPager);
        // instantiateItem on a FragmentStatePagerAdapter returns the fragment already created for
        // that position, so this reads the page in view rather than making a new one.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        return ((androidx.fragment.app.Fragment) adapter.instantiateItem(pager, pager.getCurrentItem())).requireView();
    }

    public static void answer(Activity questions, int buttonId) {
        AppDriver.tap(page(questions).findViewById(buttonId));
        // The one-second wait lets the pager move on to the next question before the next tap.
        AppDriver.wait(questions, Duration.ofSeconds(1));
    }

    /** Submits the questions screen and follows the score reveal; returns the score shown. */
    public static String submitAndReveal(Activity questions) throws InterruptedException {
        AppDriver.tap(questions.findViewById(R.id.btn_submit));
        AppDriver.settle();
        Activity landing = AppDriver.follow(questions);
        assertEquals(AssessmentPostLandingActivity.class, landing.getClass());
        // The landing screen gets six seconds before its button is polled.
        AppDriver.wait(landing, Duration.ofSeconds(6));
        // The button is enabled by an RxJava timer, on the wall clock.
        View viewRating = landing.findViewById(R.id.assessmentPostLandingViewRatingButton);
        // Up to 40 rounds of a 100 ms real sleep plus a 500 ms wait, because the timer that
        // enables the button runs on real time.
        for (int i = 0; i < 40 && !viewRating.isEnabled(); i++) {
            Thread.sleep(100);
            AppDriver.wait(landing, Duration.ofMillis(500));
        }
        AppDriver.tap(viewRating);
        Activity rating = AppDriver.follow(landing);
        AppDriver.wait(rating, Duration.ofSeconds(3));
        // The score is the rating text and its group label joined by a space, e.g. "92 Thriving".
        String score = ((TextView) rating.findViewById(R.id.assessmentRatingTextView)).getText() + " "
                + ((TextView) rating.findViewById(R.id.assessmentRatingScoreGroupTextview)).getText();
        AppDriver.tap(rating.findViewById(R.id.assessmentRatingContinueButton));
        // Continue must finish the rating screen, handing control back to the questions' caller.
        assertTrue(rating.isFinishing());
        return score;
    }

    @Test
    public void theHubShowsTheFourAreasAndASectionIsAnsweredSubmittedAndScored() throws Exception {
        Activity hub = hub("member");
        assertEquals(4, ((RecyclerView) hub.findViewById(R.id.assessmentSectionRecyclerView)).getAdapter().getItemCount());
        assertEquals("Market", ((TextView) row(hub, 0).findViewById(R.id.assessmentListItemTitleTextView)).getText().toString());
        View advise = row(hub, 1);
        // Row 1 is part answered, 1 of 4, so it offers continue and hides start.
        assertEquals("1 / 4", ((TextView) advise.findViewById(R.id.assessmentListItemNumberOfQuestion)).getText().toString());
        assertEquals(View.GONE, advise.findViewById(R.id.assessmentListItemStartButton).getVisibility());

        AppDriver.tap(advise.findViewById(R.id.assessmentListItemContinueButton));
        Activity questions = openForResult(hub);
        assertEquals(AssessmentQuestionsActivity.class, questions.getClass());
        assertEquals(View.VISIBLE, questions.findViewById(R.id.assessmentQuestionBeHonestLayout).getVisibility());
        assertEquals(View.GONE, questions.findViewById(R.id.progress_bar).getVisibility()); // it spins only while a submission saves
        View beHonest = questions.findViewById(R.id.assessmentBeHonsetButton);
        // The prompt is read as the first child of the button's parent, so the layout must keep
        // them siblings with the prompt first.
        TextView ask = (TextView) ((ViewGroup) beHonest.getParent()).getChildAt(0);
        assertEquals(questions.getString(R.string.assessment_be_honest), ask.getText().toString());
        AppDriver.standsInOrder(ask, beHonest);
        AppDriver.tap(beHonest);
        AppDriver.wait(questions, Duration.ofSeconds(1));
        assertFalse(ask.isShown() || beHonest.isShown());
        // The bar over the questions is filled to the question reached (2 of 4), drawn green from its start.
        View bar = questions.findViewById(R.id.progressbar_questions);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The sampled pixel is 2 px in from the bar's left edge at mid height, where the filled
        // part begins.
        assertEquals(questions.getColor(R.color.turtle_green), AppDriver.draw(questions).getPixel(at[0] + 2, at[1] + bar.getHeight() / 2));
        View page = page(questions);
        AppDriver.standsInOrder(page.findViewById(R.id.textview_question), page.findViewById(R.id.btn_strongly_agree),
                page.findViewById(R.id.btn_agree), page.findViewById(R.id.btn_disagree), page.findViewById(R.id.btn_strongly_disagree));
        // Three answers take the section from 1 to 4 of 4; submit stays hidden until the last one.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, questions.findViewById(R.id.btn_submit).getVisibility());
            answer(questions, R.id.btn_strongly_agree);
        }
        assertEquals(View.VISIBLE, questions.findViewById(R.id.btn_submit).getVisibility());
        // (agree 67 + 3 x strongly agree 100) / 4
        assertEquals("92 Thriving", submitAndReveal(questions));
        AppDriver.tap(hub.findViewById(R.id.assessmentExitButton));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void answersAreStillTakenAfterTheQuestionsScreenIsRecreated() throws Exception {
        // Recreation after dismissing the be-honest prompt must keep the answered count, so three
        // more answers still reveal submit.
        Activity hub = hub("member");
        AppDriver.tap(row(hub, 1).findViewById(R.id.assessmentListItemContinueButton));
        ShadowActivity.IntentForResult next = shadowOf(hub).getNextStartedActivityForResult();
        ActivityController<AssessmentQuestionsActivity> controller =
                Robolectric.buildActivity(AssessmentQuestionsActivity.class, next.intent).setup();
        AppDriver.settle();
        AppDriver.tap(controller.get().findViewById(R.id.assessmentBeHonsetButton));
        Activity questions = controller.recreate().get(); // e.g. the phone is turned
        AppDriver.wait(questions, Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) answer(questions, R.id.btn_strongly_agree);
        assertEquals(View.VISIBLE, questions.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void submittingTheLastSectionLeadsToTheCongratulationsAndTheResults() throws Exception {
        Activity hub = hub("expert");
        AppDriver.tap(row(hub, 3).findViewById(R.id.assessmentListItemContinueButton));
        // peek leaves the request for openForResult to consume; its intent is kept to deliver
        // RESULT_OK to the hub afterwards.
        ShadowActivity.IntentForResult request = shadowOf(hub).peekNextStartedActivityForResult();
        Activity questions = openForResult(hub);
        AppDriver.tap(questions.findViewById(R.id.assessmentBeHonsetButton));
        AppDriver.wait(questions, Duration.ofSeconds(1));
        // (100 + 67 + 67 + 33) / 4
        assertEquals("67 Growing", submitAndReveal(questions));

        // The hub gets the result as if the questions screen had ended OK, which must lead it on
        // to the congratulations.
        shadowOf(hub).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The ribbons and the pause before the congratulations run on RxJava's timers, on the wall clock.
        Intent next = null;
        // Up to 60 rounds of a 500 ms wait plus a 50 ms sleep until the congratulations is the
        // next started activity; other activities started in between are discarded.
        for (int i = 0; i < 60 && (next == null || !next.getComponent().getClassName().equals(AssessmentCongratsActivity.class.getName())); i++) {
            AppDriver.wait(hub, Duration.ofMillis(500));
            Thread.sleep(50);
            next = shadowOf(hub).getNextStartedActivity();
        }
        Activity congrats = Robolectric.buildActivity(LearnFragmentTest.classOf(next), next).setup().get();
        AppDriver.settle();
        assertEquals(AssessmentCongratsActivity.class, congrats.getClass());
        AppDriver.tap(congrats.findViewById(R.id.viewAssessmentResultsButton));
        Activity results = AppDriver.follow(congrats);
        assertEquals(AssessmentActivity.class, results.getClass());
        AppDriver.wait(results, Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, results.findViewById(R.id.assessmentFinishLinearLayout).getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.assessmentViewWeeklyGrowthButton).getVisibility());

        // Its growth plan: three contents viewed and the goal's first + complete it, and it opens completed again.
        MediaPlayerService service = Robolectric.setupService(MediaPlayerService.class); // the host's part for its video
        // Binding to the media service is routed to this instance so the inline player on each
        // detail screen can connect.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaPlayerService.class), service.onBind(new Intent()));
        Activity plan = growthPlan(results);
        RecyclerView contents = plan.findViewById(R.id.weeklyGrowthContentRecyclerView);
        for (int i = 0; i < 3; i++) {
            AppDriver.tap(contents.findViewHolderForAdapterPosition(i).itemView);
            // Each content is opened, checked and closed in turn; the tap goes to the close
            // image's parent.
            LearnFragmentTest.roundTrip(plan, detail -> {
                InlineMediaPlayerView player = detail.findViewById(R.id.article_detail_player_view);
                if (player.isShown()) player.onIsPlayingChanged(true); // a video or audio counts once it plays
                AppDriver.tap((View) detail.findViewById(R.id.close_image_view).getParent());
            });
        }
        // Three viewed contents out of the plan's steps give 75%, leaving the goal as the
        // remaining step.
        assertEquals("75%", ((TextView) plan.findViewById(R.id.weeklyGrowthProgressBarTextView)).getText().toString());
        RecyclerView goal = plan.findViewById(R.id.weeklyGrowthGoalRecyclerView);
        // Tapping the goal's progress bar completes the goal.
        AppDriver.tap(goal.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goal_progress_bar));
        assertCompleted(plan);
        AppDriver.tap(plan.findViewById(R.id.weeklyGrowthBackButton));
        // Reopening the plan from results checks that completion persists beyond the first screen.
        Activity again = growthPlan(results);
        assertCompleted(again);
    }

    @Test
    public void completingTheAssessmentTurnsExploresCardAndHomesTopCardToTheGrowthPlan() throws Exception {
        Activity hub = hub("expert");
        AppDriver.tap(row(hub, 3).findViewById(R.id.assessmentListItemContinueButton));
        Activity questions = openForResult(hub);
        AppDriver.tap(questions.findViewById(R.id.assessmentBeHonsetButton));
        AppDriver.wait(questions, Duration.ofSeconds(1));
        submitAndReveal(questions);

        GoalsHubFragment goals = GoalsHubFragmentTest.openGoals("expert", true);
        // Tab 2 is where the assessment card is looked for.
        GoalsHubFragmentTest.selectTab(goals, 2);
        View card = GoalsHubFragmentTest.shown(goals).requireView().findViewById(R.id.goal_hub_assessmentModuleComponent);
        assertEquals(goals.getString(R.string.view_growth_plan), ((TextView) card.findViewById(R.id.btn_start)).getText().toString());
        // A fresh launch's top home card must now be the weekly growth plan at 0% completed.
        View top = ((RecyclerView) AppDriver.launch().findViewById(R.id.myHomeRecyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(goals.getString(R.string.weekly_growth_plan), ((TextView) top.findViewById(R.id.myHomeCardTitleTextView)).getText().toString());
        assertEquals("0% " + goals.getString(R.string.completed), ((TextView) top.findViewById(R.id.myHomeProgressBarPercentage)).getText().toString());
    }

    @Test
    public void aMemberWhoseOnlyGoalIsTheProductionGoalGetsAnotherOnTheGrowthPlan() throws Exception {
        GoalsHubFragmentTest.openGoals("kim", false); // the MDRT tab's goals tutorial gives kim the production goal
        Activity hub = hub("kim");
        AppDriver.tap(row(hub, 0).findViewById(R.id.assessmentListItemStartButton));
        Activity questions = openForResult(hub);
        AppDriver.tap(questions.findViewById(R.id.assessmentBeHonsetButton));
        AppDriver.wait(questions, Duration.ofSeconds(1));
        // All four questions are answered agree.
        for (int i = 0; i < 4; i++) answer(questions, R.id.btn_agree);
        submitAndReveal(questions);
        // The plan is opened directly with show_assessment_result so its goal list can be checked.
        Activity plan = Robolectric.buildActivity(WeeklyGrowthActivity.class, new Intent().putExtra("show_assessment_result", true)).setup().get();
        AppDriver.wait(plan, Duration.ofSeconds(2));
        RecyclerView goal = plan.findViewById(R.id.weeklyGrowthGoalRecyclerView);
        // Exactly one goal row is listed, carrying the referral text.
        assertEquals(1, goal.getAdapter().getItemCount());
        assertEquals("Ask every client for one referral", ((TextView) goal.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goal_content_text_view)).getText().toString());
    }

    /**
     * Opens the growth plan from the results screen's button and gives it two seconds to load its
     * lists.
     */
    static Activity growthPlan(Activity results) {
        AppDriver.tap(results.findViewById(R.id.assessmentViewWeeklyGrowthButton));
        Activity plan = AppDriver.follow(results);
        AppDriver.wait(plan, Duration.ofSeconds(2));
        return plan;
    }

    /**
     * Completed means the completed text is shown, the progress bar is hidden and the complete
     * image is fully opaque (alpha exactly 1).
     */
    static void assertCompleted(Activity plan) {
        AppDriver.wait(plan, Duration.ofSeconds(1));
        assertEquals(plan.getString(R.string.weekly_progress_goal_completed),
                ((TextView) plan.findViewById(R.id.weeklyGrowthPlanProgressDetailTextView)).getText().toString());
        assertFalse(plan.findViewById(R.id.weeklyGrowthProgressBar).isShown());
        assertEquals(1f, plan.findViewById(R.id.weeklyGrowthCompleteImageView).getAlpha(), 0f);
    }
}
