/*
 * Drives the article detail screen through the app's own UI against the server held by ServerRule,
 * then reads the server back to check what each tap changed. One test opens a text article from
 * the market's second tab, toggles its bookmark, adds one related goal and reports another, then
 * checks the market's list row once the detail closes. Another opens the detail for a mindset id
 * the server lacks and checks it still closes. The third plays a video inline, goes full screen
 * and back with its position, and checks the viewed flag on the server and on the list row.
 */
package com.jalleto.mdrtacademy.ui.library.articleDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;
import com.jalleto.mdrtacademy.ui.library.TagCategoryActivity;
import com.jalleto.mdrtacademy.ui.library.VideoFullscreenActivity;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.ralvirel.videoplayer.service.MediaPlayerService;
import com.ralvirel.videoplayer.ui.FullScreenMediaPlayerView;
import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcademyArticleDetailActivityTest {
    /**
     * JUnit builds a new instance of the class, and with it a new ServerRule, for each test
     * method.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** What the server now says about a library item, read through the app's own networking. */
    static Article onServer(int id) {
        // blockingFirst blocks until the first response arrives, so each assertion reads a fresh
        // copy from the server rather than the copy the screen holds.
        return LearnFragmentTest.api().getLibraryDetailContent(id).blockingFirst().getArticleDetail();
    }

    static void tap(Activity screen, int id) {
        AppDriver.tap(screen.findViewById(id));
    }

    static View goalRow(Activity detail, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this only
        // reaches rows already on screen; the tests use positions 0 and 1.
        return ((RecyclerView) detail.findViewById(R.id.related_goals_recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anArticleIsReadBookmarkedMarkedViewedAndItsGoalsAddedOrReported() throws Exception {
        TagCategoryActivity market = LearnFragmentTest.market();
        // Tab 1 holds the referrals page; the test treats its first article as id 201 whenever it
        // reads the server.
        AppDriver.tap(((TabLayout) market.findViewById(R.id.tag_category_tab_layout)).getTabAt(1).view);
        AppDriver.wait(market, java.time.Duration.ofSeconds(1)); // the pager slides to the page
        View referrals = LearnFragmentTest.page(market, 1);
        RecyclerView list = referrals.findViewById(R.id.library_articles_recycler_view);
        AppDriver.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The block runs against the detail screen the tap opened; the assertions after it check
        // the market's list once the last tap inside the block has closed the detail.
        LearnFragmentTest.roundTrip(market, detail -> {
            assertEquals("Asking for referrals without the awkwardness", ((TextView) detail.findViewById(R.id.article_detail_title_text_view)).getText().toString());
            assertTrue(((TextView) detail.findViewById(R.id.article_detail_body_text_view)).getText().toString().contains("Ask at the moment"));
            AppDriver.standsInOrder(detail.findViewById(R.id.close_image_view), detail.findViewById(R.id.article_detail_title_text_view),
                    detail.findViewById(R.id.article_detail_body_text_view));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.article_detail__viewTextView).getVisibility());
            assertEquals(detail.getString(R.string.viewed), ((TextView) detail.findViewById(R.id.article_detail__viewTextView)).getText().toString());
            assertEquals(View.GONE, detail.findViewById(R.id.article_detail_player_view).getVisibility()); // a text article has no player
            // Three taps leave the article bookmarked (on, off, on again), and the list row checks
            // that final state after the screen closes.
            tap(detail, R.id.article_academy_detail_bookmark_imageView);
            assertTrue(onServer(201).isBookmarked());
            tap(detail, R.id.article_academy_detail_bookmark_imageView);
            assertTrue(!onServer(201).isBookmarked());
            tap(detail, R.id.article_academy_detail_bookmark_imageView);

            RecyclerView goals = detail.findViewById(R.id.related_goals_recycler_view);
            // The count comes from the server rather than a constant, so the test holds for
            // whatever number of goals is linked to 201, as long as there are at least two for
            // rows 0 and 1.
            int related = onServer(201).getGoals().size();
            assertEquals(related, goals.getAdapter().getItemCount());
            // The action icon on row 0 adds that goal for the member.
            AppDriver.tap(goalRow(detail, 0).findViewById(R.id.goal_action_image_view));
            assertTrue(onServer(201).getGoals().get(0).isUserAdded());
            // Reporting a member's goal goes through the report dialog and drops the goal here and on the server.
            AppDriver.tap(goalRow(detail, 1).findViewById(R.id.goal_option_image_view));
            GoalsHubFragmentTest.report();
            // Both the adapter and the server drop by exactly one, so the report removes only the
            // reported goal and leaves the rest.
            assertEquals(related - 1, goals.getAdapter().getItemCount());
            assertEquals(related - 1, onServer(201).getGoals().size());
            assertEquals("Related goals", ((TextView) ((ViewGroup) detail.findViewById(R.id.related_goals_linear_layout)).getChildAt(0)).getText().toString());
            AppDriver.tap((View) detail.findViewById(R.id.close_image_view).getParent()); // the worded Close
        });
        // The row's Article must carry what happened on the detail screen: bookmarked from the
        // third tap, viewed from opening the text article.
        ContentAdapter rows = (ContentAdapter) list.getAdapter();
        assertTrue(rows.getArticleAt(0).isBookmarked());
        assertTrue(rows.getArticleAt(0).isViewed());
        assertTrue(onServer(201).isViewed());
    }

    @Test
    public void aLinkedMindsetThatDoesNotLoadStillCloses() throws Exception {
        AppDriver.signIn("member", "password123");
        // Builds the detail straight from newIntent with id 9 rather than through a list, so the
        // load fails and only the close path is left to check.
        Activity detail = Robolectric.buildActivity(AcademyArticleDetailActivity.class,
                AcademyArticleDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 9)).setup().get(); // the server has no mindset 9
        AppDriver.wait(detail, java.time.Duration.ofSeconds(1)); // the sheet slides up
        AppDriver.tap((View) detail.findViewById(R.id.close_image_view).getParent());
        AppDriver.wait(detail, java.time.Duration.ofSeconds(1));
        // isFinishing rather than isDestroyed, since Robolectric does not drive an activity to
        // destroyed on its own after finish.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aVideoPlaysInlineMarksViewedAndGoesFullScreenFromItsPosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start a service on bind, so the service is set up by hand and its
        // binder registered for this component name; the same instance later reports the full
        // screen player's position.
        MediaPlayerService service = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(new Intent()));
        TagCategoryActivity market = LearnFragmentTest.market();
        // Page 0 of the market holds the videos; the test reads its first row as video 202.
        RecyclerView videos = LearnFragmentTest.page(market, 0).findViewById(R.id.video_recycler_view);
        AppDriver.tap(videos.findViewHolderForAdapterPosition(0).itemView);
        LearnFragmentTest.roundTrip(market, detail -> {
            InlineMediaPlayerView inline = detail.findViewById(R.id.article_detail_player_view);
            assertEquals(View.VISIBLE, inline.getVisibility());
            assertEquals("https://media.example/prospecting-call.mp4", inline.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
            // Playback starting is signalled by calling the listener directly; settle then lets
            // the viewed request it triggers finish before the server is read.
            inline.onIsPlayingChanged(true);
            AppDriver.settle();
            assertTrue(onServer(202).isViewed());
            // The app hides picture in picture, and its word goes with it; Full screen's word reads on its plate.
            assertFalse(((View) inline.getPipButton().getParent()).isShown());
            // 4.5 is the lowest contrast ratio these tests accept for text; child 1 of the
            // button's parent is the word beside the full screen button.
            assertTrue(GuidedTourActivityTest.drawnContrast(detail, ((ViewGroup) inline.getExoFullScreenButton().getParent()).getChildAt(1)) >= 4.5);

            // Seeking to 4000 ms lets the full screen checks tell a carried position apart from a
            // restart at 0.
            inline.getPlayer().seekTo(4000);
            AppDriver.tap(inline.getExoFullScreenButton());
            Activity full = LearnFragmentTest.roundTrip(detail, fs -> {
                assertEquals(VideoFullscreenActivity.class, fs.getClass());
                assertEquals(4000, service.getCurrentPlayer().getCurrentPosition());
                AppDriver.tap(((FullScreenMediaPlayerView) fs.findViewById(R.id.fullscreenPlayerView)).getExoFullScreenButton());
            });
            // The full screen activity reports back RESULT_OK and the same 4000 ms it was opened
            // at; -1 as the default tells a missing extra apart from a position of 0.
            assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());
            assertEquals(4000, shadowOf(full).getResultIntent().getLongExtra(VideoFullscreenActivity.EXTRA_POSITION, -1));
            // Its related goal is an expert's: the white title reads on the dark row drawn for it.
            TextView title = goalRow(detail, 0).findViewById(R.id.goal_content_text_view);
            assertEquals("Block two hours for prospecting", title.getText().toString());
            assertTrue(GoalsHubFragmentTest.readsOn(detail, title) >= 4.5);
            // Closing the detail lets the check after the block read row 0 of the videos list.
            detail.onBackPressed();
        });
        assertTrue(((ContentAdapter) videos.getAdapter()).getArticleAt(0).isViewed());
    }
}
