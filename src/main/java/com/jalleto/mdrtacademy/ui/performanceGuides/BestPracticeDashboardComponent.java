/*
 * Dashboard card that lists learning modules and forwards taps to a DashboardComponentListener.
 * setBestPracticesListener must run first, because it creates the BestPracticeActions bound to
 * this view and starts the fetch. The fetch result comes back through
 * showAvailableLearningModules, which keeps the response. That method then either asks the
 * listener to hide the card when there are no modules or builds the list. The View all tap hands
 * the kept response to the listener.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.databinding.ComponentBestPracticeDashboardBinding;
import com.jalleto.mdrtacademy.listener.DashboardComponentListener;
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListAdapter;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

public class BestPracticeDashboardComponent extends LinearLayout implements
        BestPracticesContract.Views {

    private ComponentBestPracticeDashboardBinding binding;
    private BestPracticesContract.Actions actions;
    private DashboardComponentListener.BestPractices listener;
    /**
     * The last response shown. It is null until the first successful fetch, and onViewAll passes
     * it on exactly as stored.
     */
    private LearningModuleResponse learningModuleResponse;
    private LearningModuleDetail learningModule;

    public BestPracticeDashboardComponent(Context context) {
        super(context);
        initView(context);
    }

    public BestPracticeDashboardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here. Inflating with attachToRoot set to true adds the layout as
     * children of this LinearLayout.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentBestPracticeDashboardBinding.inflate(layoutInflater, this, true);

        // onclick view all button
        binding.textviewViewAll.setOnClickListener(v -> onViewAll());
    }

    /**
     * Does nothing if setBestPracticesListener has not yet created the actions.
     */
    public void clearDisposable() {
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    /**
     * The actions are created only on the first call. Later calls reuse them, ignore the
     * networkingService argument, start a new fetch and replace the listener.
     */
    public void setBestPracticesListener(NetworkingService networkingService, DashboardComponentListener.BestPractices listener) {
        if (actions == null) {
            actions = new BestPracticeActions(this, networkingService);
        }
        actions.getDashboardLearningModule();
        this.listener = listener;
    }

    /**
     * Requires setBestPracticesListener to have run first, since actions is only created there.
     */
    public void updateBestPractices() {
        actions.getDashboardLearningModule();
    }

    /**
     * Before the first successful fetch, learningModuleResponse is still null, and null is what
     * the listener receives.
     */
    void onViewAll() {
        if (hasListener()) {
            listener.onViewAllClicked(learningModuleResponse);
        }
    }

    private boolean hasListener() {
        return listener != null;
    }

    /**
     * Builds a new adapter for each non-empty response, so a refresh replaces the list instead of
     * adding to it. Nested scrolling is turned off, so the list moves with its parent container.
     */
    private void setupAdapter() {
        PerformanceGuideListAdapter adapter = new PerformanceGuideListAdapter(learningModuleResponse.getLearningModules(), true, new PerformanceGuideListAdapter.Listener() {
            @Override
            public void onModuleClick(LearningModuleDetail learningModuleDetail) {
                // A module tap passes only the module id on. With no listener set, the tap is
                // ignored.
                if (hasListener()) {
                    listener.onLearnMoreButtonClicked(learningModuleDetail.getId());
                }
            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewBestPractice.setNestedScrollingEnabled(false);
        binding.recyclerViewBestPractice.setLayoutManager(layoutManager);
        binding.recyclerViewBestPractice.setAdapter(adapter);
    }

    /**
     * The loading, message and error callbacks from BaseViews do nothing in this card, so a failed
     * fetch leaves the current list unchanged.
     */
    @Override
    public void toggleLoadingDialog(boolean show) {

    }

    @Override
    public void showMessage(int stringId) {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showAvailableLearningModules(LearningModuleResponse response) {
        this.learningModuleResponse = response;
        // A null or empty list hides the card through the listener. With no listener set, the card
        // keeps showing whatever list it had before.
        if (response.getLearningModules() == null || response.getLearningModules().isEmpty()) {
            if (listener != null) {
                listener.hideBestPracticeModule();
            }
        } else {
            setupAdapter();
        }
    }
}
