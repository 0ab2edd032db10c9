/*
 * Builds a three-tab search results screen whose tabs drive a ViewPager of result pages and
 * restyle their titles when selected. onCreateView inflates the binding and then calls
 * setupTabLayout, which needs the binding already set. The tabs are added first, and then the
 * pager gets its adapter and is linked to the tabs both ways: page swipes select tabs through
 * TabLayoutOnPageChangeListener, and tab selections move the pager in onTabSelected. The two
 * typefaces are loaded once and shared with the tab listener, which reads the binding field only
 * when it runs.
 */
package com.jalleto.mdrtacademy.ui.search.result;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentSearchPagerBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;

public class SearchResultsPagerFragment extends BaseFragment {
    private SearchResultsPagerAdapter viewPagerAdapter;
    private FragmentSearchPagerBinding binding;
    private Typeface boldTypeface;
    private Typeface regularTypeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchPagerBinding.inflate(inflater, container, false);
        setupTabLayout();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the view hierarchy can be released while the fragment itself
        // lives on; the next onCreateView sets it again.
        binding = null;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * The tab order fixes the page positions (0 is resources, 1 goals, 2 posts) and must match the
     * pager index set in onTabSelected.
     */
    private void setupTabLayout() {
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.mdrt_bold);
        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.mdrt_regular);

        View resourcesTabView = getLayoutInflater().inflate(R.layout.tab_search, null);
        ((TextView) resourcesTabView.findViewById(R.id.title_text_view)).setText(R.string.search_tab_resources);
        binding.tlSearchResults.addTab(binding.tlSearchResults.newTab().setCustomView(resourcesTabView));

        View goalsTabView = getLayoutInflater().inflate(R.layout.tab_search, null);
        ((TextView) goalsTabView.findViewById(R.id.title_text_view)).setText(R.string.goals_title);
        binding.tlSearchResults.addTab(binding.tlSearchResults.newTab().setCustomView(goalsTabView));

        View postsTabView = getLayoutInflater().inflate(R.layout.tab_search, null);
        ((TextView) postsTabView.findViewById(R.id.title_text_view)).setText(R.string.posts);
        binding.tlSearchResults.addTab(binding.tlSearchResults.newTab().setCustomView(postsTabView));

        final int colorWaterBlue = ContextCompat.getColor(getContext(), R.color.water_blue);
        binding.tlSearchResults.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tlSearchResults.setSelectedTabIndicatorColor(colorWaterBlue);

        // TabLayout selects the first tab added on its own, before the selection listener below
        // exists, so this tab's bold blue styling has to be applied here by hand.
        TabLayout.Tab firstTab = binding.tlSearchResults.getTabAt(0);
        if ( firstTab != null) {
            TextView text = (TextView) firstTab.getCustomView().findViewById(R.id.title_text_view);
            text.setTypeface(boldTypeface);
            text.setTextColor(colorWaterBlue);
        }

        viewPagerAdapter = new SearchResultsPagerAdapter(getChildFragmentManager());
        binding.vpSearchResult.setAdapter(viewPagerAdapter);
        binding.vpSearchResult.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlSearchResults));
        // Keeps up to two pages on each side of the current one alive, so moving between
        // neighboring tabs does not recreate their fragments.
        binding.vpSearchResult.setOffscreenPageLimit(2);
        binding.tlSearchResults.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.title_text_view);
                text.setTypeface(boldTypeface);
                text.setTextColor(colorWaterBlue);
                binding.vpSearchResult.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.title_text_view);
                text.setTypeface(regularTypeface);
                // An unselected title falls back to the regular typeface and grey. onTabReselected
                // does nothing, so tapping the current tab leaves the page unchanged.
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey_three));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
