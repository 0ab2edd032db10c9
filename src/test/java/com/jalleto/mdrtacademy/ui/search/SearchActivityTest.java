/*
 * Robolectric tests of the search screen, opened by a signed-in member from the main screen's
 * toolbar icon. type fills the search field and fires the keyboard's search action; tab selects a
 * result tab and returns that page's fragment view, and results takes the list from it. The tests
 * cover suggestion chips, recent searches, result counts per query, the type filter, adding a goal
 * from the goals tab, the posts tab, and opening an article result.
 */
package com.jalleto.mdrtacademy.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;
import com.jalleto.mdrtacademy.ui.search.model.SearchRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    static SearchActivity openSearch() throws Exception {
        AppDriver.signIn("member", "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member who has been through the tour
        Activity main = AppDriver.launch();
        AppDriver.tap(main.findViewById(R.id.tool_bar_search_image_view));
        return AppDriver.follow(main);
    }

    /** Result tab index (0 resources, 1 goals, 2 posts), after choosing that tab. */
    static View tab(SearchActivity search, int index) {
        AppDriver.tap(((TabLayout) search.findViewById(R.id.tl_search_results)).getTabAt(index).view);
        AppDriver.wait(search, java.time.Duration.ofSeconds(1)); // the pager slides to the page
        ViewPager pager = search.findViewById(R.id.vp_search_result);
        // Takes the page's fragment from the pager's adapter; requireView throws if the page's
        // view isn't created yet, which the wait above gives time for.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).requireView();
    }

    static RecyclerView results(SearchActivity search, int index) {
        return tab(search, index).findViewById(R.id.rv_search_results);
    }

    static void type(SearchActivity search, String query) {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(query);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor action listener,
        // as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
    }

    @Test
    public void suggestionsAndRecentSearchesComeFromTheServerAndAQueryShowsItsResults() throws Exception {
        SearchActivity search = openSearch();
        FlexboxLayout chips = search.findViewById(R.id.keyword_container);
        assertEquals(3, chips.getChildCount());
        // This member has no recent searches yet, so the list is left without any adapter rather
        // than given an empty one.
        assertNull(((RecyclerView) search.findViewById(R.id.rv_recent_searches)).getAdapter());
        AppDriver.tap(chips.getChildAt(1));
        // "referrals": the article and the performance guide, between the header and the themes footer.
        assertEquals(4, results(search, 0).getAdapter().getItemCount());

        AppDriver.tap(search.findViewById(R.id.iv_search_clear));
        RecyclerView recent = search.findViewById(R.id.rv_recent_searches);
        // Tapping the chip searched for "referrals", which now shows as the only recent search.
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals("referrals", ((TextView) recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_keyword)).getText().toString());

        type(search, "mindset");
        assertEquals(3, results(search, 0).getAdapter().getItemCount());
        // A query of blanks is ignored: getQuery still returns the last real query.
        type(search, "   ");
        assertEquals("mindset", search.getQuery());
    }

    @Test
    public void resultTabsFilterOpenAResultAndAddAGoal() throws Exception {
        SearchActivity search = openSearch();
        type(search, "referral");
        RecyclerView resources = results(search, 0);
        assertEquals(4, resources.getAdapter().getItemCount());
        // Each step looks up the latest dialog again, since a tap in the filter can show a new
        // one.
        AppDriver.tap(tab(search, 0).findViewById(R.id.ll_filter));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_type));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ct_article));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_apply));
        resources = results(search, 0);
        // Filtering to articles leaves one result fewer than the unfiltered four.
        assertEquals(3, resources.getAdapter().getItemCount());

        RecyclerView goals = results(search, 1);
        LearnFragmentTest.assertTabTitlesRead(search, search.findViewById(R.id.tl_search_results));
        SearchRequest referral = new SearchRequest("referral", new String[0]);
        // The goals list holds one row more than the goals the API returns for page 1, so position
        // 1 is the first goal; tapping its action adds that goal, which the API then reports as
        // user-added.
        assertEquals(1 + LearnFragmentTest.api().searchForGoals(referral, 1).blockingFirst().getSearchGoals().size(), goals.getAdapter().getItemCount());
        AppDriver.tap(goals.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goal_action_image_view));
        assertTrue(LearnFragmentTest.api().searchForGoals(referral, 1).blockingFirst().getSearchGoals().get(0).isUserAdded());

        assertEquals(2, results(search, 2).getAdapter().getItemCount());

        // The list is read again after the tab switches above; position 1 is the first result
        // after the list's first row.
        resources = results(search, 0);
        AppDriver.tap(resources.findViewHolderForAdapterPosition(1).itemView);
        Activity detail = AppDriver.follow(search);
        assertEquals(AcademyArticleDetailActivity.class, detail.getClass());
        assertEquals("Asking for referrals without the awkwardness", ((TextView) detail.findViewById(R.id.article_detail_title_text_view)).getText().toString());
    }
}
