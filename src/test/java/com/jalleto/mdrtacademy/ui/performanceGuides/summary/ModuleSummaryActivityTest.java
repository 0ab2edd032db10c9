/*
 * Tests of the module summary screen, reached through the guide list, a guide's card and its
 * view-more button. The first test checks the header and the order of the views, the nested
 * component, expert and download lists, and the ACTION_VIEW intent a download starts. The second
 * test registers the media player service before building the screen, then checks the audio source
 * and playback. It then adds a goal and follows the goal menu to similar goals. It polls the API
 * with GoalsHubFragmentTest's until(), because those changes complete asynchronously. The tests
 * share the row(), rows() and api() helpers with the list and goals hub tests.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.api;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.rows;
import static com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivityTest;
import com.ralvirel.videoplayer.service.MediaPlayerService;
import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ModuleSummaryActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Opens the guide at position of the guide list, and the summary of its first card. */
    static Activity summary(int position) throws Exception {
        // Goes through the real list rather than starting the summary directly, so the summary
        // receives whatever extras the card passes it.
        Activity list = PerformanceGuideListActivityTest.guideList();
        // Uses the scrolling row() helper, so a position such as 2 works even when it is below the
        // first screenful.
        AppDriver.tap(PerformanceGuideListActivityTest.row(list.findViewById(R.id.recyclerView), position)
                .findViewById(R.id.ll_main_card_holder));
        Activity card = AppDriver.follow(list);
        AppDriver.tap(card.findViewById(R.id.btn_view_more));
        Activity summary = AppDriver.follow(card);
        AppDriver.wait(summary, Duration.ofSeconds(1)); // the panel slides up as frames are drawn
        return summary;
    }

    @Test
    public void aSectionSummaryShowsItsComponentsAndOpensADownload() throws Exception {
        // Position 2 opens a guide whose first card summarises a single section.
        Activity summary = summary(2);
        assertEquals(ModuleSummaryActivity.class, summary.getClass());
        assertEquals("Why referrals work", ((TextView) summary.findViewById(R.id.txt_header)).getText().toString());
        // Checks that the close button, the header, the section list and the description stand in
        // this order on screen.
        AppDriver.standsInOrder(summary.findViewById(R.id.close_image_view), summary.findViewById(R.id.txt_header),
                summary.findViewById(R.id.section_recycler_view), summary.findViewById(R.id.textview_description)); // the title above its section
        RecyclerView components = summary.findViewById(R.id.section_recycler_view);
        assertEquals(1, components.getAdapter().getItemCount());
        // The expert list sits inside the component's own row, so it is found through that row's
        // view holder, not through the activity.
        RecyclerView experts = components.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.experts_recycler_view);
        assertEquals(1, experts.getAdapter().getItemCount());

        RecyclerView downloads = components.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadable_recycler_view);
        AppDriver.tap(downloads.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric records the intent instead of launching anything. getNextStartedActivity
        // returns it, or null if the tap started nothing.
        Intent open = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The data string is the download's address as the test server serves it.
        assertEquals("http://127.0.0.1/referral-script.pdf", open.getDataString());
    }

    @Test
    public void theLastSectionsSummaryPlaysItsAudioAndAddsAndFindsGoalsLikeTheGuides() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not bind services by itself.
        MediaPlayerService service = Robolectric.setupService(MediaPlayerService.class);
        // Registering this service's binder under MediaPlayerService's component makes a
        // bindService call for it connect to this instance. This must come before summary(0)
        // builds the screen.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(new Intent()));
        Activity summary = summary(0);
        InlineMediaPlayerView audio = summary.findViewById(R.id.audio_player_view);
        AppDriver.standsInOrder(summary.findViewById(R.id.txt_header), audio);
        // The current media item's URI shows which audio the player was given.
        assertEquals("https://media.example/who-does-what.mp3", audio.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        AppDriver.tap(audio.findViewById(R.id.exo_play));
        // After the play button is tapped, playWhenReady is true even though no audio actually
        // plays under Robolectric.
        assertTrue(audio.getPlayer().getPlayWhenReady());

        // rows() searches the whole decor view, so the goal list is found wherever the summary
        // places it.
        RecyclerView goals = rows(summary.getWindow().getDecorView(), R.id.goals_recycler_view);
        // Two goals belong to this section.
        assertEquals(2, goals.getAdapter().getItemCount());
        AppDriver.tap(goals.getChildAt(0).findViewById(R.id.goal_action_image_view));
        // Adding a goal completes later. until() re-queries the API until the new headline is
        // among the newly added goals.
        until(() -> api().getGoals(new String[0]).blockingFirst().getMyGoalsContent().getNewlyAddedGoals().stream()
                .anyMatch(g -> g.getHeadline().equals("Train my assistant")));
        // Row 1's option icon opens a menu dialog, and the latest dialog is that menu.
        AppDriver.tap(goals.getChildAt(1).findViewById(R.id.goal_option_image_view));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.similar_linear_layout));
        SimilarGoalsActivity similar = AppDriver.follow(summary);
        // The similar goals list receives its adapter only after its data loads, so reading the
        // count before this would throw a NullPointerException.
        until(() -> rows(similar.getWindow().getDecorView(), R.id.goals_similar_recycler_view).getAdapter() != null);
        assertEquals(1, rows(similar.getWindow().getDecorView(), R.id.goals_similar_recycler_view).getAdapter().getItemCount());
    }
}
