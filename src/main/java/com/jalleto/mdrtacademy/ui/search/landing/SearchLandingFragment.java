/*
 * Search landing screen. It shows suggested searches as tappable keyword chips and recent searches
 * in a list. onCreateView builds a SearchLandingActions presenter and asks it for both lists right
 * away. The presenter answers through showSuggestedSearches and showRecentSearches. A tap on a
 * chip or a recent entry hands the query to the hosting SearchActivity and logs an analytics
 * event. onDestroy clears the presenter's subscriptions.
 */
package com.jalleto.mdrtacademy.ui.search.landing;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentSearchLandingBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.ui.search.SearchActivity;
import com.jalleto.mdrtacademy.ui.search.adapter.RecentSearchAdapter;
import com.jalleto.mdrtacademy.ui.search.model.SearchQuery;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQueriesResponse;
import com.jalleto.mdrtacademy.util.ErrorUtils;

public class SearchLandingFragment extends BaseFragment implements SearchLandingContract.Views, RecentSearchAdapter.SearchAdapterListener {

    /**
     * Chip spacing in dp, converted to pixels with the activity's display metrics when the chips
     * are built.
     */
    private static int TAG_MARGIN = 12;

    SearchLandingContract.Actions actions;
    private FragmentSearchLandingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchLandingBinding.inflate(inflater, container, false);
        binding.rvRecentSearches.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A new presenter is created on each view creation, and both requests start before the
        // view is returned.
        actions = new SearchLandingActions(this, networkingService);
        actions.getSuggestedSearches();
        actions.getRecentSearches();
        return binding.getRoot();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onError(Throwable t) {
        ErrorUtils.handleError(getActivity(), t);
    }

    @Override
    public void showMessage(int stringId) {
        ErrorUtils.INSTANCE.showError(getActivity(), stringId);
    }

    @Override
    public void showSuggestedSearches(SearchQueriesResponse suggestedSearches) {
        // With no suggestions the heading is never made visible here, and no chips are added.
        if (!suggestedSearches.getSearchQueries().isEmpty()) {
            binding.tvSuggestedSearches.setVisibility(View.VISIBLE);

            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    TAG_MARGIN, getActivity().getResources().getDisplayMetrics());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, pixels, pixels);

            for (SearchQuery searchQuery : suggestedSearches.getSearchQueries()) {
                TextView flexTagView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flexbox_keywords, null, false);
                flexTagView.setText(searchQuery.getQuery());
                flexTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The instanceof check also fails when the fragment is detached and
                        // getActivity() is null. The chip's own text is wrapped by the
                        // search_search_with_quote format before it is searched.
                        if (getActivity() instanceof SearchActivity) {
                            firebaseAnalytics.logEvent("search_suggested", null);
                            ((SearchActivity) getActivity()).search(getString(R.string.search_search_with_quote,
                                    flexTagView.getText().toString()));
                        }
                    }
                });
                flexTagView.setLayoutParams(params);
                binding.keywordContainer.addView(flexTagView);
            }
        }
    }

    @Override
    public void showRecentSearches(SearchQueriesResponse recentSearches) {
        // The adapter is created only for a non-empty list; this fragment is passed as the
        // listener that receives taps through onSearch.
        if (!recentSearches.getSearchQueries().isEmpty()) {
            binding.tvRecentSearches.setVisibility(View.VISIBLE);
            binding.rvRecentSearches.setAdapter(new RecentSearchAdapter(this, recentSearches.getSearchQueries()));
        }
    }

    @Override
    public void toggleLoadingDialog(boolean show) {

    }

    /**
     * Called by RecentSearchAdapter with the chosen query, which is searched as-is, without the
     * quote format used for suggestions.
     */
    @Override
    public void onSearch(String value) {
        if (getActivity() instanceof SearchActivity) {
            firebaseAnalytics.logEvent("search_recent", null);
            ((SearchActivity) getActivity()).search(value);
        }
    }

    /**
     * actions is null if the view was never created, so the guard avoids a NullPointerException;
     * otherwise pending requests are cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            actions.clearDisposables();
        }
    }
}
