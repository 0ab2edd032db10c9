/*
 * Hosts the goals hub as three tabs (MDRT, My goals, Explore), where selecting a tab replaces the
 * single child fragment in fragment_container. The start tab and an optional push intent come from
 * the arguments, and a production update reminder push is forwarded to the MDRT tab. A badge on
 * the My goals tab shows the added-goal count from shared prefs; it is refreshed on resume and on
 * GoalAddedEvent, and cleared once that tab is shown. When tutorial data arrives, an overlay
 * blocks tab touches and the tutorial moves between tabs through goToStep until finishTutorial.
 * setCustomGoalBtnVisibility slides the create-goal button in and out.
 */
package com.jalleto.mdrtacademy.ui.goalsHub;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentGoalsHubBinding;
import com.jalleto.mdrtacademy.event.GoalAddedEvent;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName;
import com.jalleto.mdrtacademy.ui.components.GoalsTutorialComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal.AddCustomGoalActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_explore.GoalsHubExploreFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.GoalsHubMdrtFragment;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public class GoalsHubFragment extends BaseFragment implements GoalsTutorialComponent.TutorialListener {

    /**
     * Argument key holding the start tab as a GoalTab ordinal.
     */
    private static final String ARG_START_GOAL_TAB = "ARG_START_GOAL_TAB";
    private Intent pushIntent;
    private GoalTutorialAction goalTutorialAction;

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    public enum GoalTab {
        MDRT, MY_GOALS, EXPLORE
    }

    private FragmentGoalsHubBinding binding;

    TextView tab1Badge, tab2Badge;
    RelativeLayout tab1BadgeLayout, tab2BadgeLayout;

    Typeface boldTypeface, regularTypeface;

    /**
     * Animation duration in milliseconds and the downward offset in pixels used when the
     * create-goal button slides out.
     */
    private static int ADD_BTN_ANIMATION_DURATION = 650;
    private static int ADD_BTN_TRANSLATION_Y = 350;
    /**
     * Each flag is set when its slide starts and cleared on end or cancel, so a repeat call in the
     * same direction does not restart a running slide.
     */
    boolean isAddBtnSlidingIn;
    boolean isAddBtnSlidingOut;

    /**
     * Filled in by the MDRT tab's listener and handed to each new My goals fragment; it stays null
     * until the MDRT tab has reported it.
     */
    private List<ProductionMilestone> milestones;

    int startTabIdx = GoalTab.MDRT.ordinal();

    /**
     * While true, tab selection only restyles the tab without swapping the fragment, and button
     * visibility calls are ignored.
     */
    private boolean isTutorialVisible = false;

    /**
     * The push intent is stored only when it carries extras, so an intent without extras reaches
     * onCreateView as null.
     */
    public static GoalsHubFragment newInstance(int startTab, Intent pushIntent) {
        GoalsHubFragment fragment = new GoalsHubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_START_GOAL_TAB, startTab);
        if (pushIntent != null && pushIntent.getExtras() != null) {
            args.putParcelable("ARG_PUSH_INTENT", pushIntent);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public interface Listener {
        void onTutorialStateUpdated(Boolean state);
    }

    public void setListener(Listener activityListener) {
        this.goalHubListener = activityListener;
    }

    /**
     * Called directly when the tutorial appears and when it finishes, so it must be set before
     * either happens.
     */
    public GoalsHubFragment.Listener goalHubListener;

    /**
     * Delivered on the main thread because checkBadge touches views, and only between onStart and
     * onStop, while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalAdded(GoalAddedEvent event) {
        checkBadge();
    }

    public void onAddGoalClicked() {
        Intent intent = new Intent(getActivity(), AddCustomGoalActivity.class);
        // Request code 112 is matched in onActivityResult to reload My goals.
        startActivityForResult(intent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 112) {
            // When another tab is selected, selecting My goals lets the tab listener build the
            // fragment. When My goals is already selected, select would only count as a reselect,
            // which does nothing, so the fragment is replaced here to reload it.
            if (binding.tabLayout.getSelectedTabPosition() != GoalTab.MY_GOALS.ordinal()) {
                Objects.requireNonNull(binding.tabLayout.getTabAt(GoalTab.MY_GOALS.ordinal())).select();
            } else {
                GoalsHubMyGoalsFragment goalsHubMyGoalsFragment = GoalsHubMyGoalsFragment.newInstance();
                goalsHubMyGoalsFragment.setMilestones(milestones);
                setFragment(goalsHubMyGoalsFragment);
            }
        } else if (requestCode == 120) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).refreshProfileToolBar();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the count on each resume because goals may have been added while the hub was
        // hidden.
        checkBadge();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The MDRT tab takes its listener in its constructor and cannot be restored, so a recreated
        // hub restores no tab fragment; onCreateView sets its start tab again.
        super.onCreate(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGoalsHubBinding.inflate(inflater, container, false);
        if(getArguments() != null){
            // Falls back to MDRT when the arguments lack a start tab.
            startTabIdx = getArguments().getInt(ARG_START_GOAL_TAB, GoalTab.MDRT.ordinal());
            pushIntent = getArguments().getParcelable("ARG_PUSH_INTENT");
        }

        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.mdrt_bold);
        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.mdrt_regular);

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireActivity(), android.R.color.white));

        @SuppressLint("InflateParams")
        View tab1 = inflater.inflate(R.layout.tab_goal_hub, null);
        @SuppressLint("InflateParams")
        View tab2 = inflater.inflate(R.layout.tab_goal_hub, null);
        @SuppressLint("InflateParams")
        View tab3 = inflater.inflate(R.layout.tab_goal_hub, null);

        tab1BadgeLayout = tab1.findViewById(R.id.relative_layout_badge_count);
        TextView tab1TextView = tab1.findViewById(R.id.textview_title);
        tab1Badge = tab1.findViewById(R.id.textview_badge_count);
        tab2BadgeLayout = tab2.findViewById(R.id.relative_layout_badge_count);
        TextView tab2TextView = tab2.findViewById(R.id.textview_title);
        tab2Badge = tab2.findViewById(R.id.textview_badge_count);
        TextView tab3TextView = tab3.findViewById(R.id.textview_title);
        // Any pending count is cleared as the view is built, so the badge only counts goals added
        // after this point.
        if (appSharedPrefs.getAddedGoalCount() > 0) {
            appSharedPrefs.clearAddedGoalCount();
        }
        tab1TextView.setText(getString(R.string.mdrt));
        tab2TextView.setText(getString(R.string.goal_hub_tab_my_goals));
        tab3TextView.setText(getString(R.string.goal_hub_tab_explore));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab2));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab3));

        // The overlay consumes every touch; it is made visible only during the tutorial, which
        // blocks manual tab switching.
        binding.flTouchInterceptTabLayout.setOnTouchListener((v, event) -> true);

        binding.flButtonCreateGoal.getRoot().setOnClickListener(v -> {
            onAddGoalClicked();
        });

        // Passed to each MDRT fragment: it keeps the milestones for later My goals fragments, and
        // "view my goals" maps to tutorial step 2, the My goals tab.
        GoalsHubMdrtFragment.Listener listener = new GoalsHubMdrtFragment.Listener() {
            @Override
            public void storeMilestonesReference(List<ProductionMilestone> milestones) {
                GoalsHubFragment.this.milestones = milestones;
            }

            @Override
            public void onViewMyGoalsClicked() {
                goToStep(2);
            }
        };

        // The selection listener is attached only further down, so these select calls fire no
        // callback; each branch sets the fragment and the bold white title itself.
        if (startTabIdx == GoalTab.EXPLORE.ordinal()) {
            setFragment(GoalsHubExploreFragment.newInstance());
            tab3TextView.setTypeface(boldTypeface);
            tab3TextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            Objects.requireNonNull(binding.tabLayout.getTabAt(2)).select();
        } else if (startTabIdx == GoalTab.MY_GOALS.ordinal()) {
            setFragment(GoalsHubMyGoalsFragment.newInstance());
            tab2TextView.setTypeface(boldTypeface);
            tab2TextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            Objects.requireNonNull(binding.tabLayout.getTabAt(startTabIdx)).select();
        } else {
            // Tab 0 is already selected by the first addTab and no listener exists yet, so this
            // dispatches nothing; the MDRT fragment is set explicitly below.
            goToStep(0);
            Boolean isComingFromProductionReminder = false;
            if(pushIntent != null) {
                String pushType = pushIntent.getStringExtra("EXTRA_PUSH_TYPE");
                // The flag is true only when the push type is non-empty and maps to
                // PRODUCTION_UPDATE_REMINDER; an unknown type leaves it false.
                if (pushType != null && !pushType.isEmpty() && NotificationTypeName.valueFor(pushType) != null) {
                    isComingFromProductionReminder = NotificationTypeName.valueFor(pushType) == NotificationTypeName.PRODUCTION_UPDATE_REMINDER;
                }
            }
            setFragment(GoalsHubMdrtFragment.Companion.newInstance(listener, isComingFromProductionReminder));
            tab1TextView.setTypeface(boldTypeface);
            tab1TextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab uses the tab_goal_hub custom view, so the title view is found in each
                // of them.
                TextView tabTextView = tab.getCustomView().findViewById(R.id.textview_title);
                tabTextView.setTypeface(boldTypeface);
                tabTextView.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white));

                if (!isTutorialVisible) {
                    switch (tab.getPosition()) {
                        case 0:
                            // Tabs reopened by the user always pass false; only the first MDRT
                            // fragment built from the start arguments can carry the reminder flag.
                            setFragment(new GoalsHubMdrtFragment(listener, false));
                            break;
                        case 1:
                            GoalsHubMyGoalsFragment goalsHubMyGoalsFragment = GoalsHubMyGoalsFragment.newInstance();
                            goalsHubMyGoalsFragment.setMilestones(milestones);
                            setFragment(goalsHubMyGoalsFragment);
                            // Opening My goals hides the badge and resets the stored count.
                            tab2BadgeLayout.setVisibility(View.GONE);
                            appSharedPrefs.clearAddedGoalCount();
                            break;
                        case 2:
                            setFragment(GoalsHubExploreFragment.newInstance());
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.textview_title);
                tabTextView.setTypeface(regularTypeface);
                tabTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.cool_grey_three));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs when tutorial data arrives; the binding check drops a result that arrives after
        // onDestroyView has cleared the views.
        this.goalTutorialAction = new GoalTutorialAction(networkingService, goalTutorials -> {
            if (binding == null) {
                return;
            }
            isTutorialVisible = true;
            binding.flTouchInterceptTabLayout.setVisibility(View.VISIBLE);
            goalHubListener.onTutorialStateUpdated(true);
            binding.goalsTutorialComponent.setVisibility(View.VISIBLE);
            // The fragment itself is the tutorial listener, so the component calls goToStep and
            // finishTutorial on it.
            binding.goalsTutorialComponent.setListener(this);
            binding.flButtonCreateGoal.getRoot().setVisibility(View.GONE);
            binding.goalsTutorialComponent.setWithData(goalTutorials);
        });

        // Requested on every view creation; the callback above decides whether anything is shown.
        this.goalTutorialAction.getUserGoalTutorial();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks, such as the tutorial result, see null instead of views
        // that are gone.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are received only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever child is already in the container; commit runs the change
        // asynchronously.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    private void checkBadge() {
        // The badge shows only when My goals is not selected and the count is positive; for
        // example, two goals added while on Explore show "2". While My goals is selected, the
        // count is reset instead.
        if ((binding.tabLayout.getSelectedTabPosition() != 1) && (appSharedPrefs.getAddedGoalCount() > 0)) {
            tab2Badge.setText(String.valueOf(appSharedPrefs.getAddedGoalCount()));
            tab2BadgeLayout.setVisibility(View.VISIBLE);
        } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
            appSharedPrefs.clearAddedGoalCount();
        }
    }

    @Override
    public void goToStep(int step) {
        switch (step) {
            case 0:
            case 1:
                Objects.requireNonNull(binding.tabLayout.getTabAt(0)).select();
                break;
            case 2:
            case 3:
                Objects.requireNonNull(binding.tabLayout.getTabAt(1)).select();
                break;
            case 4:
                Objects.requireNonNull(binding.tabLayout.getTabAt(2)).select();
                break;
        }
    }

    @Override
    public void finishTutorial() {
        // Records on the server that the tutorial is no longer to be shown, then removes the
        // overlay and restores the create-goal button.
        this.goalTutorialAction.updateTutorialViewStatus(false);
        binding.flTouchInterceptTabLayout.setVisibility(View.GONE);
        goalHubListener.onTutorialStateUpdated(false);
        binding.goalsTutorialComponent.setVisibility(View.GONE);
        binding.flButtonCreateGoal.getRoot().setVisibility(View.VISIBLE);
        // Runs while isTutorialVisible is still true, so returning to MDRT restyles the tab but
        // does not replace the current fragment.
        goToStep(0);
        isTutorialVisible = false;
        // Also marks the tutorial as shown in shared prefs.
        appSharedPrefs.setGoalsTutorialShown();
    }

    /**
     * With animate, the button is made visible and slides to offset 0 or down by
     * ADD_BTN_TRANSLATION_Y, staying VISIBLE but offset after sliding out. Without animate, the
     * visibility is applied directly and the offset is reset to 0.
     */
    public void setCustomGoalBtnVisibility(int visibility, boolean animate) {
        if(isTutorialVisible) {
            return;
        }

        if (animate) {
            binding.flButtonCreateGoal.getRoot().setVisibility(View.VISIBLE);
            if (visibility == View.VISIBLE) {
                // only animate if the button isn't still in the process of sliding in
                if (!isAddBtnSlidingIn) {
                    binding.flButtonCreateGoal.getRoot().animate().
                            translationY(0).
                            setDuration(ADD_BTN_ANIMATION_DURATION)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    // Set on start, not when the animation is queued, so a second
                                    // call made before the start event can still queue another
                                    // slide-in.
                                    isAddBtnSlidingIn = true;
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    isAddBtnSlidingIn = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                    isAddBtnSlidingIn = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                }
            }
            // slide out
            else {
                // only animate if the button isn't still in the process of sliding out
                if (!isAddBtnSlidingOut) {
                    binding.flButtonCreateGoal.getRoot().animate().
                            translationY(ADD_BTN_TRANSLATION_Y).
                            setDuration(ADD_BTN_ANIMATION_DURATION)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    isAddBtnSlidingOut = true;
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    isAddBtnSlidingOut = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                    isAddBtnSlidingOut = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                }
            }
        } else {
            binding.flButtonCreateGoal.getRoot().setVisibility(visibility);
            binding.flButtonCreateGoal.getRoot().setTranslationY(0);
        }
    }
}
