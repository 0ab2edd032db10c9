package com.jalleto.mdrtacademy.ui.search.result;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three search result pages in tab order: resources, goals, posts. The one-argument
 * constructor keeps setUserVisibleHint calls, which the goals and posts pages load from.
 */
public class SearchResultsPagerAdapter extends FragmentPagerAdapter {

    public SearchResultsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SearchResultsFragment.newInstance(SearchResultsFragment.SearchType.RESOURCES);
            case 1:
                return SearchResultsFragment.newInstance(SearchResultsFragment.SearchType.GOALS);
            default:
                return SearchResultsFragment.newInstance(SearchResultsFragment.SearchType.QUESTIONS);
        }
    }

    @Override
    public int getCount() {
        return SearchResultsFragment.SearchType.values().length;
    }
}
