/*
 * Robolectric tests of the Learn tab and the tag category screen it opens, with public helpers
 * other tests reuse. learnTab and market reach these screens, and page, rows and sections read a
 * theme page's lists. api queries the server through the app's own networking, and roundTrip runs
 * an activity started for a result and hands the result back. assertTabTitlesRead checks tab title
 * contrast with GuidedTourActivityTest.drawnContrast. The tests compare the counts shown with
 * server data, before and after bookmarking and filtering.
 */
package com.jalleto.mdrtacademy.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Signs in, opens the Learn tab and returns the main screen. */
    public static Activity learnTab() throws Exception {
        AppDriver.signIn("member", "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member who has been through the tour
        Activity main = AppDriver.launch();
        // Tab index 1 of the home screen is Learn.
        AppDriver.tap(((TabLayout) main.findViewById(R.id.tab_layout_home_screen)).getTabAt(1).view);
        // The tab bar swaps the screen once its icon animation ends.
        AppDriver.wait(main, java.time.Duration.ofSeconds(1));
        return main;
    }

    /** The Market category's theme tabs, opened from the Learn tab. */
    public static TagCategoryActivity market() throws Exception {
        Activity main = learnTab();
        AppDriver.tap(main.findViewById(R.id.ll_market));
        // Follows the activity started by the tap on the Market area.
        return AppDriver.follow(main);
    }

    public static View page(TagCategoryActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.tag_category_view_pager);
        // instantiateItem gives the pager's fragment for that index; requireView throws
        // IllegalStateException if that fragment has no view yet.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).requireView();
    }

    static int rows(View page, int list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) page.findViewById(list)).getAdapter();
        // A list with no adapter counts as 0, so a section never filled reads the same as an empty
        // one.
        return a == null ? 0 : a.getItemCount();
    }

    /** Section sizes of a theme page: recent, workbooks, video, audio, articles. */
    static String sections(View page) {
        // The counts are joined with spaces in a fixed order, so one assertEquals covers all five
        // lists; "2 0 1 1 2" means two recent items, no workbook, one video, one audio and two
        // articles.
        return rows(page, R.id.recent_published_recycler_view) + " " + rows(page, R.id.workbook_recycler_view) + " "
                + rows(page, R.id.video_recycler_view) + " " + rows(page, R.id.audio_recycler_view) + " "
                + rows(page, R.id.library_articles_recycler_view);
    }

    /** The server, asked through the app's own networking as the signed-in member. */
    public static NetworkingService api() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a new networking service from the app's auth and shared prefs on every call, so
        // it uses the session stored at that moment.
        return new NetworkingModule(app).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app));
    }

    /** Asserts that a theme page lists the goals the server has for the theme. */
    static void assertGoals(View page, int theme) {
        // blockingFirst waits for the first emission of the library content request for the theme
        // id.
        int goals = api().getLibraryContent(theme).blockingFirst().getLibraryContent().getGoals().size();
        // At least one goal is required, so a theme with none cannot pass on an empty comparison.
        assertTrue(goals > 0);
        assertEquals(goals, rows(page, R.id.library_goals_recycler_view));
    }

    /** Starts what from asked for with a result, lets act run on it, then hands its result back. */
    public static Activity roundTrip(Activity from, java.util.function.Consumer<Activity> act) {
        // Takes the next for-result start recorded on from; getNextStartedActivityForResult
        // consumes it, so each call pairs with one start.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // The class comes from the intent's component, so the intent must be explicit.
        Activity to = Robolectric.buildActivity(classOf(next.intent), next.intent).setup().get();
        AppDriver.wait(to, java.time.Duration.ofSeconds(1)); // e.g. a detail's panel slides up
        act.accept(to);
        AppDriver.wait(to, java.time.Duration.ofSeconds(1));
        // act must have made the started activity finish; otherwise the test fails here before any
        // result is passed.
        assertTrue(to.isFinishing());
        // Hands the result code and intent to from as onActivityResult would receive them.
        shadowOf(from).receiveResult(next.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppDriver.settle();
        return to;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A component name with no matching class fails as an IllegalStateException wrapping
            // the ClassNotFoundException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the bookmark icon of a list's first row. */
    static void bookmarkFirst(View page, int list) {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, which would
        // end in a NullPointerException here.
        AppDriver.tap(((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_panel_bookmark_imageView));
        AppDriver.settle();
    }

    /** Asserts that each tab's title reads on the tab bar as drawn. */
    public static void assertTabTitlesRead(Activity screen, TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title_text_view);
            // 4.5:1 is the WCAG level for normal-size text.
            assertTrue(GuidedTourActivityTest.drawnContrast(screen, title) >= 4.5);
        }
    }

    @Test
    public void theLearnTabShowsEachAreaCountAndOpensItsThemes() throws Exception {
        Activity main = learnTab();
        for (int id : new int[]{R.id.tv_learn_market_count, R.id.tv_learn_advise_count, R.id.tv_learn_manage_count, R.id.tv_learn_develop_count}) {
            // Each count must be a positive number without a leading zero, followed by the word
            // resources, as in 12 resources; 0 resources fails.
            assertTrue(((TextView) main.findViewById(id)).getText().toString().matches("[1-9]\\d* resources"));
        }
        AppDriver.tap(main.findViewById(R.id.ll_develop));
        TagCategoryActivity develop = AppDriver.follow(main);
        assertEquals(main.getString(R.string.tag_category_develop), ((TextView) develop.findViewById(R.id.tag_category_header_text_view)).getText().toString());
        // Develop has four themes, one tab each.
        assertEquals(4, ((TabLayout) develop.findViewById(R.id.tag_category_tab_layout)).getTabCount());
        // The first Develop theme is the critical mindsets collection, listed as videos under the mindset's name.
        RecyclerView videos = page(develop, 0).findViewById(R.id.video_recycler_view);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("Resilience", ((ContentAdapter) videos.getAdapter()).getArticleAt(0).getName());
    }

    @Test
    public void aThemeListsTheServersSectionsAndSwitchingTabsLoadsTheNextTheme() throws Exception {
        TagCategoryActivity market = market();
        // Prospecting: the two newest, no workbook, a video, an audio and two articles.
        assertEquals("2 0 1 1 2", sections(page(market, 0)));
        // Theme 2, Prospecting, must list as many goals as the server has for it.
        assertGoals(page(market, 0), 2);
        TabLayout tabs = market.findViewById(R.id.tag_category_tab_layout);
        AppDriver.tap(tabs.getTabAt(1).view);
        AppDriver.wait(market, java.time.Duration.ofSeconds(1)); // the pager slides to the page
        assertEquals(1, ((ViewPager) market.findViewById(R.id.tag_category_view_pager)).getCurrentItem());
        assertTabTitlesRead(market, tabs); // the chosen one, the one left and one not chosen yet
        View referrals = page(market, 1);
        assertEquals("1 1 0 0 1", sections(referrals));
        // Referrals is theme 3; it has no video, so its video header is hidden.
        assertGoals(referrals, 3);
        assertEquals(View.GONE, referrals.findViewById(R.id.library_video_header_linear_layout).getVisibility());
    }

    @Test
    public void theBookmarkBannerActsOnTheFirstTapAndOnThePageShown() throws Exception {
        TagCategoryActivity market = market();
        bookmarkFirst(page(market, 0), R.id.library_articles_recycler_view);
        // After the first bookmark the banner opens the profile screen.
        AppDriver.tap(market.getBookmarkBannerComponent());
        assertEquals(ProfileActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        AppDriver.tap(((TabLayout) market.findViewById(R.id.tag_category_tab_layout)).getTabAt(1).view);
        AppDriver.wait(market, java.time.Duration.ofSeconds(1)); // the pager slides to the page
        View referrals = page(market, 1);
        ContentAdapter articles = (ContentAdapter) ((RecyclerView) referrals.findViewById(R.id.library_articles_recycler_view)).getAdapter();
        bookmarkFirst(referrals, R.id.library_articles_recycler_view);
        // A second tap on the same icon undoes the first, so the article is not bookmarked before
        // the banner tap.
        bookmarkFirst(referrals, R.id.library_articles_recycler_view);
        assertFalse(articles.getArticleAt(0).isBookmarked());
        // The banner tap must then act on the Referrals page now shown and bookmark its first
        // article.
        AppDriver.tap(market.getBookmarkBannerComponent());
        AppDriver.settle();
        assertTrue(articles.getArticleAt(0).isBookmarked());
    }

    @Test
    public void filtersChosenOnTheFilterScreenNarrowTheLists() throws Exception {
        TagCategoryActivity market = market();
        AppDriver.tap(market.findViewById(R.id.rl_filter));
        roundTrip(market, filter -> {
            assertEquals("Video", ((TextView) filter.findViewById(R.id.ct_video)).getText().toString());
            AppDriver.tap(filter.findViewById(R.id.ct_video));
            AppDriver.tap(filter.findViewById(R.id.ct_audio));
            AppDriver.tap(filter.findViewById(R.id.text_apply));
        });
        assertEquals(View.VISIBLE, market.findViewById(R.id.filter_indicator_view).getVisibility());
        // With only video and audio chosen, the articles list and the goals list are empty and one
        // recent item remains.
        assertEquals("1 0 1 1 0", sections(page(market, 0)));
        assertEquals(0, rows(page(market, 0), R.id.library_goals_recycler_view));

        AppDriver.tap(market.findViewById(R.id.rl_filter));
        roundTrip(market, filter -> {
            AppDriver.tap(filter.findViewById(R.id.ct_video));
            AppDriver.tap(filter.findViewById(R.id.ct_audio));
            // Video and audio are tapped again to turn them off before Brief is chosen.
            AppDriver.tap(filter.findViewById(R.id.ct_brief));
            AppDriver.tap(filter.findViewById(R.id.text_apply));
        });
        // Brief keeps items under 6 minutes: the 3-minute article, not the 9-minute one, video or audio.
        assertEquals("1 0 0 0 1", sections(page(market, 0)));
        // Goals still show under the Brief filter, unlike under the type filter above.
        assertGoals(page(market, 0), 2);

        AppDriver.tap(market.findViewById(R.id.rl_filter));
        roundTrip(market, filter -> AppDriver.tap(filter.findViewById(R.id.text_reset)));
        assertEquals(View.GONE, market.findViewById(R.id.filter_indicator_view).getVisibility());
        // Reset restores the unfiltered counts seen first.
        assertEquals("2 0 1 1 2", sections(page(market, 0)));
    }
}
