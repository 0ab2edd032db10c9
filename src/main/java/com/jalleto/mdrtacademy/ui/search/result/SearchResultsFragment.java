/*
 * Shows one tab of search results (resources, goals or questions, chosen by the type passed to
 * newInstance) in a paged RecyclerView. The query text comes from the hosting SearchActivity.
 * search() sends page requests through SearchContract.Actions, and the results come back through
 * showThemes, showResources, showGoals or showQuestions. Each of these builds an adapter on the
 * first response and appends to the same list after that. The endless-scroll listener asks for
 * more pages and slides the filter button in and out, and onFilterChanged resets paging and the
 * list before searching again. Detail screens open for a result, and onActivityResult updates the
 * tapped row using the index saved at click time.
 */
package com.jalleto.mdrtacademy.ui.search.result;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentSearchResultsBinding;
import com.jalleto.mdrtacademy.event.GoalAddedEvent;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.listener.EndlessScrollListener;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.ui.search.SearchActivity;
import com.jalleto.mdrtacademy.ui.search.adapter.FilterableGoalAdapter;
import com.jalleto.mdrtacademy.ui.search.adapter.SearchQuestionAdapter;
import com.jalleto.mdrtacademy.ui.search.adapter.SearchResourceAdapter;
import com.jalleto.mdrtacademy.ui.search.model.SearchRequest;
import com.jalleto.mdrtacademy.ui.search.model.SearchResource;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchGoalsResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQuestionsResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchResourcesResponse;
import com.jalleto.mdrtacademy.ui.search.model.response.SearchThemesResponse;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.FilterOptionDialogUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link BaseFragment} subclass.
 */
public class SearchResultsFragment extends BaseFragment implements SearchContract.Views,
        SearchResourceAdapter.SearchResourceListener, GoalsHubContract.Views, MoreOptionDialogUtil.ExploreGoalsOptionListener,
        FilterOptionDialogUtils.SearchFilterOptionListener {

    /**
     * Bundle key under which newInstance stores the SearchType that onCreateView reads back.
     */
    private static final String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
    private FragmentSearchResultsBinding binding = null;
    private SearchContract.Actions actions;
    private GoalsHubContract.Actions goalActions;
    /**
     * Stays RESOURCES when the fragment was created without arguments.
     */
    private SearchType searchType = SearchType.RESOURCES;
    /**
     * Page number last reported by the server in a response's meta, not the last page requested.
     * It starts at 1 so the first search asks for page one.
     */
    private int currentPage = 1;
    /**
     * Filter keys from the filter dialog, sent with resource and goal searches. Question searches
     * never send them.
     */
    private List<String> filters = new ArrayList<>();
    /**
     * Themes from the page-one theme search. They are handed to the resource adapter only when no
     * filter is active.
     */
    private List<Taxonomy> tags;
    private List<SearchResource> searchResources;
    private SearchResourceAdapter searchResourceAdapter;
    private List<Goal> searchGoals;
    /**
     * Adapter position of the goal whose detail screen is open, so the returned goal can replace
     * or remove that row.
     */
    private int currentSelectedGoalIndex;

    /**
     * Set on the first onCreateView and kept when the view is recreated, so the eager resource
     * search runs once per fragment instance. setUserVisibleHint also waits on it before
     * searching.
     */
    private boolean fragmentLoaded;

    /**
     * Length of the filter-button slide, in milliseconds.
     */
    private static int FILTER_BTN_ANIMATION_DURATION = 650;
    /**
     * Downward offset in pixels that hides the filter button by sliding it below its resting
     * place.
     */
    private static int FILTER_BTN_TRANSLATION_Y = 350;

    private List<Question> searchQuestions;
    private SearchQuestionAdapter questionAdapter;
    /**
     * Adapter index of the article opened for a result, used to apply the bookmark and viewed
     * state the article screen returns.
     */
    private int currentSelectedArticleIndex;
    private BookmarkBannerComponent bannerComponent;
    /**
     * These two flags are true while the matching slide animation runs, so repeated scroll
     * callbacks do not restart the same animation.
     */
    private boolean isFilterBtnSlidingIn;
    private boolean isFilterBtnSlidingOut;

    public SearchResultsFragment() {
        // Required empty public constructor
    }

    public enum SearchType {
        RESOURCES, GOALS, QUESTIONS
    }


    /**
     * Stores the type as a Serializable argument, so it survives when the system recreates the
     * fragment.
     */
    public static SearchResultsFragment newInstance(SearchType searchType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_TYPE, searchType);
        SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        searchResultsFragment.setArguments(args);
        return searchResultsFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out, leaves the list
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            // Question Detail view
            if(requestCode == Codes.Request.RC_QUESTION_DETAIL) {
                // The question adapter is cleared only when the detail screen returned data with
                // no question extra.
                if(data != null) {
                    Question question = (Question) data.getSerializableExtra("EXTRA_QUESTION");
                    if(question == null) { // user has deleted question
                        questionAdapter.removeQuestion();
                    }
                }
            } else if(requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
                Goal goal = (Goal) data.getSerializableExtra("EXTRA_GOAL");
                if(goal == null) { // delete
                    ((FilterableGoalAdapter) binding.rvSearchResults.getAdapter()).removeGoal(currentSelectedGoalIndex);
                }else { //edit
                    ((FilterableGoalAdapter) binding.rvSearchResults.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
                }
                // Resets the saved index once it has been used for this result.
                currentSelectedGoalIndex = 0;
            } else if(requestCode == Codes.Request.RC_UPDATE_BOOKMARK) {
                //retrieve bookmark as well as viewed status, update cached index with bookmark status return from intent
                searchResourceAdapter.updateArticleFromDetailView(data.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false), currentSelectedArticleIndex, data.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchResultsBinding.inflate(inflater, container, false);

        // Reading the type here, before the scroll listener and the switch below, ensures both act
        // on the tab's real type.
        if(getArguments() != null) {
            searchType = (SearchType) getArguments().get(ARG_SEARCH_TYPE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvSearchResults.setLayoutManager(linearLayoutManager);
        // onLoadMore resynchronises with currentPage when the listener's own page count falls
        // behind. For example, if currentPage is 3 and the listener reports page 2,
        // restoreState(4, totalItemsCount) runs and page 4 is requested, so a page is never
        // fetched twice.
        binding.rvSearchResults.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(page <= SearchResultsFragment.this.currentPage) {
                    restoreState(SearchResultsFragment.this.currentPage + 1, totalItemsCount);
                    page = SearchResultsFragment.this.currentPage + 1;
                }
                search(page);
            }

            // Only the resource and goal tabs move the filter button. At the top of the list it
            // slides into view, and elsewhere it slides away; the question tab's button stays
            // hidden.
            @Override
            public void onScrollUp(boolean isTop) {
                super.onScrollUp(isTop);

                switch (searchType) {
                    case RESOURCES:
                    case GOALS:
                        if(isTop){
                            setFilterBtnVisibility(View.VISIBLE, true);
                        } else{
                            setFilterBtnVisibility(View.GONE, true);
                        }
                        break;
                }
            }
        });

        // Both action objects report back to this fragment through the Views callbacks below.
        actions = new SearchActions(this, networkingService);
        goalActions = new GoalsHubActions(networkingService,  getFirebaseAnalyticsInstance(),this);
        binding.llFilter.setOnClickListener(view -> onFilterClicked());

        // Sets the filter label and shows the button without animation. The question tab, which
        // has no filter dialog, hides it.
        switch (searchType) {
            case RESOURCES:
                binding.tvFilter.setText(getString(R.string.search_filter_resources));
                setFilterBtnVisibility(View.VISIBLE, false);
                // The bookmark banner is wired only on the resource tab and only when the host
                // activity provides one. Otherwise bannerComponent stays null.
                if(getContext() != null && getContext() instanceof BookmarkAction.BookmarkActivityContract) {
                    bannerComponent = ((BookmarkAction.BookmarkActivityContract) getContext()).getBookmarkBannerComponent();
                    BookmarkAction.Companion.addBookmarkClickListener(bannerComponent, getContext(), authService, actions);
                }
                break;
            case GOALS:
                binding.tvFilter.setText(getString(R.string.search_filter_goals));
                setFilterBtnVisibility(View.VISIBLE, false);
                break;
            case QUESTIONS:
                setFilterBtnVisibility(View.GONE, false);
                break;
        }

        if(!fragmentLoaded) {
            fragmentLoaded = true;
            // Only resources are fetched eagerly. Goals and questions are fetched from
            // setUserVisibleHint once their tab is shown.
            switch (searchType) {
                case RESOURCES:
                    // A null list means no response has arrived yet. A recreated view with results
                    // already loaded does not search again.
                    if(searchResources == null) {
                        search(currentPage);
                    }
                    firebaseAnalytics.logEvent("search_resources", null);
                    break;
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears pending requests from both action objects when the fragment itself goes away, not
        // just its view.
        if(actions != null) {
            actions.clearDisposables();
        }

        if(goalActions != null) {
            goalActions.clearDisposables();
        }
    }

    /**
     * Opens the filter dialog for the current tab, pre-set with the active filters. Its choice
     * comes back through onFilterChanged. Questions have no dialog.
     */
    void onFilterClicked(){
        switch (searchType) {
            case RESOURCES:
                FilterOptionDialogUtils.createSearchResourcesFilterDialog(getActivity(), this, filters).show();
                break;
            case GOALS:
                FilterOptionDialogUtils.createSearchGoalsFilterDialog(getActivity(), this, filters).show();
                break;
        }
    }

    /**
     * Sends the request for one page. Nothing is sent unless the host is a SearchActivity, since
     * the query text is read from it.
     */
    private void search(int page) {

        Activity activity = getActivity();
        if(activity instanceof SearchActivity) {
            switch (searchType) {
                case RESOURCES:
                    // Page one of resources first fetches themes, and showThemes then fetches the
                    // resources themselves. Later pages go straight to the resource search with
                    // the filters.
                    if(page == 1) {
                        actions.searchForThemes(new SearchRequest(((SearchActivity)activity).getQuery()));
                    } else {
                        actions.searchForResources(new SearchRequest(((SearchActivity)activity).getQuery(), filters.toArray(new String[0])), page);
                    }

                    break;
                case GOALS:
                    actions.searchForGoals(new SearchRequest(((SearchActivity)activity).getQuery(), filters.toArray(new String[0])), page);
                    break;
                case QUESTIONS:
                    actions.searchForQuestions(new SearchRequest(((SearchActivity)activity).getQuery()), page);
                    break;
            }
        }
    }

    /**
     * The animated path only moves the button with translationY and leaves its visibility
     * unchanged, so hiding means sliding it down FILTER_BTN_TRANSLATION_Y pixels. The immediate
     * path sets visibility and zeroes any offset left by an earlier slide.
     */
    private void setFilterBtnVisibility(int visibility, boolean animate) {
        if(animate){
            if(visibility == View.VISIBLE){
                // A slide-in already running is left alone. Starting another would replace the
                // listener mid-animation.
                if(!isFilterBtnSlidingIn) {
                    binding.llFilter.animate().translationY(0).setDuration(FILTER_BTN_ANIMATION_DURATION).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            isFilterBtnSlidingIn = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            isFilterBtnSlidingIn = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            isFilterBtnSlidingIn = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            } else {
                // The same guard applies to slide-outs, so repeated scroll-down callbacks start
                // only one animation.
                if(!isFilterBtnSlidingOut) {
                    binding.llFilter
                            .animate()
                            .translationY(FILTER_BTN_TRANSLATION_Y)
                            .setDuration(FILTER_BTN_ANIMATION_DURATION)
                            .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            isFilterBtnSlidingOut = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            isFilterBtnSlidingOut = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            isFilterBtnSlidingOut = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }
        } else {
            binding.llFilter.setVisibility(visibility);
            binding.llFilter.setTranslationY(0);
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.handleError(getActivity(), throwable);
    }

    @Override
    public void toggleLoadingDialog(boolean loading) {
        // Shows or hides the loading spinner inside this fragment's layout.
        binding.spinner.animateVisibility(loading);
    }

    @Override
    public void showMessage(int res) {
        // Shows the given string resource as an error message on the host activity.
        ErrorUtils.INSTANCE.showError(getActivity(), res);
    }

    @Override
    public void showResources(SearchResourcesResponse searchResourcesResponse) {
        // Pages are tracked from the server's reply, so onLoadMore requests the page after the one
        // actually received.
        currentPage = searchResourcesResponse.getMeta().getCurrentPage();
        // On the first response, the server's list becomes the backing list for a new adapter, and
        // later pages are appended to it. With filters active, the adapter gets an empty tag list
        // instead of the themes.
        if(searchResources == null) {
            searchResources = searchResourcesResponse.getSearchResources();
            if(filters.isEmpty()) {
                searchResourceAdapter = new SearchResourceAdapter(searchResources, searchResourcesResponse.getMeta().getTotalCount(), tags, this);
            } else {
                searchResourceAdapter = new SearchResourceAdapter(searchResources, searchResourcesResponse.getMeta().getTotalCount(), new ArrayList<>(), this);
            }
            binding.rvSearchResults.setAdapter(searchResourceAdapter);
        } else {
            // A page-one reply on an existing list replaces the old results instead of adding to
            // them.
            if(currentPage == 1) {
                searchResources.clear();
            }
            searchResources.addAll(searchResourcesResponse.getSearchResources());
            binding.rvSearchResults.getAdapter().notifyDataSetChanged();
        }

        // The empty view's text depends on whether filters could be what narrowed the results to
        // nothing.
        if(searchResources == null || searchResources.isEmpty()) {
            binding.tvEmpty.setText(filters.isEmpty() ? R.string.search_empty : R.string.search_empty_filtered);
            binding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoals(SearchGoalsResponse searchGoalsResponse) {
        // Follows the same first-response and append pattern as showResources, but with a goal
        // adapter and no tags.
        currentPage = searchGoalsResponse.getMeta().getCurrentPage();
        if(searchGoals == null) {
            searchGoals = searchGoalsResponse.getSearchGoals();
            binding.rvSearchResults.setAdapter(new FilterableGoalAdapter(searchGoalsResponse.getSearchGoals(), searchGoalsResponse.getMeta().getTotalCount(), this));
        } else {
            if(currentPage == 1) {
                searchGoals.clear();
            }
            searchGoals.addAll(searchGoalsResponse.getSearchGoals());
            binding.rvSearchResults.getAdapter().notifyDataSetChanged();
        }

        if(searchGoals == null || searchGoals.isEmpty()) {
            binding.tvEmpty.setText(filters.isEmpty() ? R.string.search_empty : R.string.search_empty_filtered);
            binding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQuestions(SearchQuestionsResponse searchQuestionsResponse) {
        // Follows the same pattern for questions. The empty view is only ever shown here, since
        // this method never hides it again.
        currentPage = searchQuestionsResponse.getMeta().getCurrentPage();
        if(searchQuestions == null) {
            searchQuestions = searchQuestionsResponse.getSearchQuestions();
            questionAdapter = new SearchQuestionAdapter(searchQuestions, searchQuestionsResponse.getMeta().getTotalCount(), this);
            binding.rvSearchResults.setAdapter(questionAdapter);
        } else {
            if(currentPage == 1) {
                searchQuestions.clear();
            }
            searchQuestions.addAll(searchQuestionsResponse.getSearchQuestions());
            binding.rvSearchResults.getAdapter().notifyDataSetChanged();
        }

        if(searchQuestions == null || searchQuestions.isEmpty()) {
            binding.rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showThemes(SearchThemesResponse searchThemesResponse) {
        // Keeps the themes for the adapter, then requests the resources for the current page with
        // the active filters. This is the second half of a page-one resource search.
        tags = searchThemesResponse.getThemes();
        // now search for resources
        actions.searchForResources(new SearchRequest(((SearchActivity)getActivity()).getQuery(), filters.toArray(new String[0])), currentPage);
    }

    @Override
    public void onQuestionClicked(Question question) {
        firebaseAnalytics.logEvent("search_tap_connect", null);
        // Opens the question for a result, so a deletion there can be applied to this list in
        // onActivityResult.
        startActivityForResult(QuestionDetailActivity.newIntent(getActivity(), question.getId()), Codes.Request.RC_QUESTION_DETAIL);
    }

    @Override
    public void onAddGoal(Goal goal) {
        // Adds the goal for the signed-in user, counts the addition in shared preferences, and
        // posts GoalAddedEvent on the default EventBus for any subscribers.
        goalActions.addToMyGoals(goal, authService.getUser().getId());
        appSharedPrefs.incrementAddedGoalCount();
        EventBus.getDefault().post(new GoalAddedEvent());
    }

    @Override
    public void onGoalClicked(Goal goal, int selectedIndex) {
        // Saves the row position before opening the detail screen, so onActivityResult knows which
        // row to update or remove.
        currentSelectedGoalIndex = selectedIndex;
        firebaseAnalytics.logEvent("search_tap_goals", null);
        startActivityForResult(GoalDetailActivity.newIntent(getActivity(), goal, false), Codes.Request.RC_VIEW_GOAL_DETAIL);
    }

    @Override
    public void onOptionMenuClicked(GoalType type, int position) {
        // Adapter positions are one greater than list indices, so position 3 is the goal at
        // searchGoals index 2. The position is passed on and returns through onReportGoal.
        MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), searchGoals.get(position - 1), position, false, this).show();
    }

    @Override
    public void onUserGoalDeleted(int position) {

    }

    /**
     * Called after a report succeeds. It removes the reported goal's row at the adapter position
     * carried through the report.
     */
    @Override
    public void onUserGoalReported(int position) {
        ((FilterableGoalAdapter) binding.rvSearchResults.getAdapter()).removeGoal(position);
    }

    @Override
    public void onFindSimilarGoals(Goal goal, int position) {
        startActivity(SimilarGoalsActivity.newIntent(getActivity(), goal));
        // Plays a right-to-left slide into the similar-goals screen.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onReportGoal(Goal goal, List<Integer> reportReasonIds, int position) {
        // Passes the position along so the report's success callback can remove the right row.
        goalActions.reportGoal(new ReportUserGoalRequest(goal.getId(), reportReasonIds), position);
    }

    @Override
    public void onSearchResourceClicked(SearchResource searchResource, int position) {
        // Resources with no object type are ignored, with no analytics and no navigation.
        if(searchResource.getObjectType() != null) {
            firebaseAnalytics.logEvent("search_tap_resources", null);
            switch (searchResource.getObjectType()) {
                case PERFORMANCE_GUIDE:
                    // Performance guides open without a result, since nothing in this list needs
                    // updating when they close.
                    startActivity(LearningModuleCardViewActivity.newIntent(getContext(), searchResource.getId()));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case LIBRARY_CONTENT:
                    // Saves the clicked position plus one, for example 2 as 3. This is the index
                    // passed to updateArticleFromDetailView when the article screen returns.
                    currentSelectedArticleIndex = position + 1;
                    Article article = new Article();
                    article.setId(searchResource.getId());
                    startActivityForResult(AcademyArticleDetailActivity.newIntent(getActivity(), article), Codes.Request.RC_UPDATE_BOOKMARK);
                    break;
            }
        }
    }

    @Override
    public void onFilterChanged(List<String> filters) {
        // A filter change always starts again from page one with a fresh list.
        this.filters = filters;
        currentPage = 1;

        switch (searchType) {
            case RESOURCES:
                // Setting the list to null makes the next showResources build a new adapter, which
                // picks up the themes again when the filters are empty.
                searchResources = null;
                search(currentPage);

                // The label shows the number of active filters, or the plain label when the
                // filters are cleared.
                if(filters.isEmpty()) {
                    binding.tvFilter.setText(getString(R.string.search_filter_resources));
                } else {
                    binding.tvFilter.setText(getString(R.string.search_filter_resources_count, filters.size()));
                }
                break;
            case GOALS:
                searchGoals = null;
                search(currentPage);

                if(filters.isEmpty()) {
                    binding.tvFilter.setText(getString(R.string.search_filter_goals));
                } else {
                    binding.tvFilter.setText(getString(R.string.search_filter_goals_count, filters.size()));
                }
        }

        // Clearing every filter logs nothing. Only a change that leaves filters active is
        // reported.
        if(!filters.isEmpty()) {
            sendFilterAnalytics();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Goals and questions load lazily the first time their tab becomes visible after the view
        // exists. A list that has already loaded is not fetched again on later visits.
        if(fragmentLoaded && isVisibleToUser) {
            switch (searchType) {
                case GOALS:
                    if(searchGoals == null) {
                        search(currentPage);
                        firebaseAnalytics.logEvent("search_goals", null);
                    }
                    break;
                case QUESTIONS:
                    if(searchQuestions == null) {
                        search(currentPage);
                        firebaseAnalytics.logEvent("search_connect", null);
                    }
                    break;
            }
        }
    }

    /**
     * Sorts the active filter keys into four groups and logs one event per group present, however
     * many keys fall in it. For example, goal_daily, goal_weekly and peer_goals log the goal type
     * and goal frequency events once each. Unrecognised keys are ignored.
     */
    private void sendFilterAnalytics() {
        boolean containsResourceType = false;
        boolean containsResourceLength = false;
        boolean containsGoalType = false;
        boolean containsGoalFrequency = false;

        for(String filter : filters) {
            switch (filter) {
                case "resource_article":
                case "resource_performance_guide":
                case "resource_audio":
                case "resource_video":
                    containsResourceType = true;
                    break;
                case "resource_length_brief":
                case "resource_length_in_depth":
                    containsResourceLength = true;
                    break;
                case "peer_goals":
                case "resource_goals":
                case "expert_goals":
                    containsGoalType = true;
                    break;
                case "goal_one_time":
                case "goal_daily":
                case "goal_weekly":
                case "goal_monthly":
                    containsGoalFrequency = true;
                    break;
            }
        }

        if(containsResourceType) {
            firebaseAnalytics.logEvent("search_refine_resource_type", null);
        }

        if(containsResourceLength) {
            firebaseAnalytics.logEvent("search_refine_resource_length", null);
        }

        if(containsGoalType) {
            firebaseAnalytics.logEvent("search_refine_goal_type", null);
        }

        if(containsGoalFrequency) {
            firebaseAnalytics.logEvent("search_refine_goal_frequency", null);
        }
    }

    @Override
    public void bookmarkItemHasBeenClicked(int position, boolean isBookmarked, int itemId) {
        // Sends the bookmark change for the tapped item. The outcome comes back through
        // updateBookmarkAtIndex with the same position.
        actions.makeBookmarkRequest(position, isBookmarked, itemId, 0);
    }

    @Override
    public void updateBookmarkAtIndex(int position, boolean isBookmarked, int itemId, boolean showBanner) {
        // The banner is only available on the resource tab when the host supplied one.
        if (showBanner) {
            bannerComponent.displayBanner(isBookmarked);
        }
        // Updates the list entry one below the adapter position, then redraws just that row. For
        // example, adapter position 4 updates searchResources index 3.
        searchResources.get(position - 1).setBookmarked(isBookmarked);
        searchResourceAdapter.notifyItemChanged(position);
    }
}
