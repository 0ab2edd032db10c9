/*
 * Hosts the community feed, a paged list of posts with a mentor card and inspiration carousels,
 * plus a leaderboard banner. A CommunityActions built in onCreateView fetches pages and
 * leaderboard data and calls back into showCommunityPosts and showLeaderboardInfo. Posts are
 * converted off the main thread and then added to one list that is shared with
 * CommunityItemAdapter. Page requests come from the scroll listener, swipe refresh, resume and the
 * enter animation, and currentPage tracks the last page the server reported. The ask and detail
 * screens return through onActivityResult, which edits the shared list or the adapter's selected
 * row.
 */
package com.jalleto.mdrtacademy.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentConnectBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.listener.EndlessScrollListener;
import com.jalleto.mdrtacademy.networking.serializers.CommunityItemDeserializer;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.askQuestion.AskQuestionActivity;
import com.jalleto.mdrtacademy.ui.community.model.CommunityItem;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.response.CommunityItemsResponse;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.competition.ContestState;
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent;
import com.jalleto.mdrtacademy.ui.competition.LeaderboardData;
import com.jalleto.mdrtacademy.ui.competition.LeaderboardListener;
import com.jalleto.mdrtacademy.ui.competition.leaderboard_details.LeaderboardDetailActivity;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.util.ErrorUtils;

import java.util.ArrayList;

public class ConnectFragment extends BaseFragment implements CommunityContract.Views {
    /**
     * Recreated in each onCreateView, after the previous instance's disposables are cleared.
     */
    private CommunityContract.Actions actions;
    /**
     * Null until the first page arrives; after that it is the same list the adapter holds, so
     * changes made here show after a notify call.
     */
    private ArrayList<CommunityItem> communityItems;

    /**
     * Last page number the server reported in its meta, set in onPostExecute; a value of 1 means
     * the next result replaces the rows.
     */
    private int currentPage = 1;
    private CommunityItemAdapter adapter;

    private FragmentConnectBinding binding = null;

    private EndlessScrollListener endlessScrollListener;

    /**
     * False while loading is shown; it gates the ask-a-question tap.
     */
    private boolean isLoadingComplete = false;

    public ConnectFragment() {
        //Required empty public constructor
    }

    public static ConnectFragment newInstance() {
        return new ConnectFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled, so a cancelled ask or detail screen leaves the list
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == Codes.Request.RC_ASK_QUESTION) {
            if (data != null) {
                Question question = (Question) data.getSerializableExtra("EXTRA_QUESTION");
                // A new question goes to the top of the feed and the whole list is redrawn.
                communityItems.add(0, question);
                binding.communityRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == Codes.Request.RC_QUESTION_DETAIL) {
            if (data != null) {
                // The detail screen was opened from a row tap, so the adapter's recorded row is
                // the one removed or replaced below.
                Question question = (Question) data.getSerializableExtra("EXTRA_QUESTION");

                //If the user is deleted question from detail activity, null question will be returned
                if (question == null) {
                    adapter.removeQuestion();
                } else {
                    adapter.updateQuestion(question);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first feed page and the leaderboard every time the fragment resumes.
        actions.loadCommunityPosts(1);
        actions.getLeaderboardInfo();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Exits, and entries with no animation resource, use the default animation and do not
        // reload.
        if (!enter) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        final Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Loads page 1 again once the enter animation ends, in addition to the load in
                // onResume.
                actions.loadCommunityPosts(1);
            }
            @Override public void onAnimationRepeat(Animation animation) { }
        });
        return animation;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentConnectBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            parseArguments();
        }

        setupViews();

        // The fragment can outlive its view, so an actions object from an earlier view clears its
        // disposables before it is replaced.
        if (actions != null) {
            actions.clearDisposables();
        }
        actions = new CommunityActions(this, networkingService);

        binding.startAConversationRelativeLayout.setOnClickListener(view -> onClickWhatsYourQuestionButton());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (actions != null) {
            actions.clearDisposables();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void parseArguments() {

    }

    private void setupViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.communityRecyclerView.setLayoutManager(layoutManager);
        // The adapter survives onDestroyView in its field, so a recreated view gets it back here;
        // on first creation it is set later in showCommunityItems.
        if (adapter != null) {
            binding.communityRecyclerView.setAdapter(adapter);
        }
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page count can lag behind the server's. Example: it asks for
                // page 2 while currentPage is 3, so restoreState receives 4 with the item count,
                // and page 4 is loaded.
                if (page <= currentPage) {
                    restoreState(currentPage + 1, totalItemsCount);
                    page = currentPage + 1;
                }
                actions.loadCommunityPosts(page);
            }
        };
        binding.communityRecyclerView.addOnScrollListener(endlessScrollListener);

        binding.communitySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the shared list in place, so the adapter, which holds the same
                // list, shows no rows until page 1 returns.
                if (communityItems != null) {
                    communityItems.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                endlessScrollListener.resetState();
                currentPage = 1;
                actions.loadCommunityPosts(currentPage);
            }
        });
    }

    void onClickWhatsYourQuestionButton() {
        // Taps are ignored while a load is showing; toggleLoadingDialog maintains this flag.
        if (isLoadingComplete) {
            startActivityForResult(AskQuestionActivity.newIntent(getActivity(),
                    AskQuestionActivity.ActionType.ASK),
                    Codes.Request.RC_ASK_QUESTION);
        }
    }


    @Override
    public void showMessage(int messageRes) {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void showCommunityPosts(CommunityItemsResponse response) {
        // Items are rebuilt off the main thread, and the results are applied in onPostExecute.
        new AsyncTask<Object[], Void, ArrayList<CommunityItem>>() {
            @Override
            protected ArrayList<CommunityItem> doInBackground(Object[]... params) {
                ArrayList<CommunityItem> communityItems = new ArrayList<>();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(CommunityItem.class, new CommunityItemDeserializer());
                Gson gson = gsonBuilder.create();
                // Each raw item is written back to JSON and read again through
                // CommunityItemDeserializer to get a typed CommunityItem; null entries are
                // dropped, so the result can be shorter than the response.
                for (Object commnunityItem : params[0]) {
                    if (commnunityItem != null) {
                        CommunityItem item = gson.fromJson(new Gson().toJson(commnunityItem), CommunityItem.class);
                        communityItems.add(item);
                    }
                }

                return communityItems;
            }

            @Override
            protected void onPostExecute(ArrayList<CommunityItem> items) {
                // Skips all UI work once the fragment is no longer attached or its view is gone.
                if (isAdded() && binding != null && items != null) {
                    binding.communitySwipeRefreshLayout.setRefreshing(false);
                    // currentPage must be set before showCommunityItems, which clears the existing
                    // rows only when it is 1.
                    currentPage = response.getMeta().getCurrentPage();
                    showCommunityItems(items);
                }
            }
        }.execute(response.getCommunityItems());
    }


    @Override
    public void showLeaderboardInfo(LeaderboardData leaderboardData) {

        if (binding == null) return;

        // The banner shows for every state except dead. A state string that names no
        // ContestState constant is treated as dead.
        ContestState state = ContestState.fromState(leaderboardData.getCurrentState());
        if (state != ContestState.dead) {
            binding.leaderboardComponent.setVisibility(View.VISIBLE);
            // The listener opens either the leaderboard detail with the same data or the tapped
            // user's profile, then calls slideToNextView.
            binding.leaderboardComponent.setWithData(
                    leaderboardData,
                    LeaderBoardComponent.DisplaySource.Connect,
                    new LeaderboardListener() {
                        @Override
                        public void onLearnMoreClicked() {
                            startActivity(LeaderboardDetailActivity.Companion.newIntent(
                                    requireContext(),
                                    leaderboardData
                            ));
                            slideToNextView();
                        }

                        @Override
                        public void onLeaderboardUserClicked(User u) {
                            startActivity(ProfileActivity.Companion.newIntent(requireContext(), true, u));
                            slideToNextView();
                        }
                    });
        } else {
            binding.leaderboardComponent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable t) {
        ErrorUtils.handleError(getActivity(), t);
    }

    public void showCommunityItems(ArrayList<CommunityItem> communityItemsArrayList) {

        // The first result creates the adapter around this list. Later pages are appended to the
        // same list so the adapter sees them; page 1 again replaces the rows.
        if (communityItems == null) {
            communityItems = communityItemsArrayList;
            adapter = new CommunityItemAdapter(communityItems, this, this);
            binding.communityRecyclerView.setAdapter(adapter);
        } else {
            if (currentPage == 1) {
                communityItems.clear();
                endlessScrollListener.resetState();
            }
            communityItems.addAll(communityItemsArrayList);
            binding.communityRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // An empty result, including an empty page 1 after a refresh, swaps the list for the
        // empty-state layout.
        if (communityItems.size() <= 0) {
            binding.communityRecyclerView.setVisibility(View.GONE);
            binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);
        } else {
            binding.communityRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyStateLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuestionClicked(Question question) {
        // Opened for a result, so onActivityResult can update or remove this row when the detail
        // screen closes.
        startActivityForResult(QuestionDetailActivity.newIntent(getActivity(), question.getId()), Codes.Request.RC_QUESTION_DETAIL);
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        // Set before the binding check, so the flag stays current even after the view is gone.
        isLoadingComplete = !show;
        if (binding == null) return;
        binding.communitySwipeRefreshLayout.setRefreshing(show);
    }
}
