/*
 * Shows the summary of one learning module section in a sliding panel: an HTML description, a
 * header image, the section components, an optional audio player and, when a module detail with
 * goals is passed, a goal list. onCreate reads the extras, which creates ModuleSummaryActions and
 * starts the section request. The response returns through showModuleSectionDetails, which fills
 * the views, sets up the player from the first section with audio and then expands the panel. Goal
 * taps open the detail screen for a result, and the returned goal replaces the row at the
 * remembered index.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralvirel.videoplayer.MediaPlayerItem;
import com.ralvirel.videoplayer.service.MediaPlayerServiceManager;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityModuleSummaryBinding;
import com.jalleto.mdrtacademy.model.SectionComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.performanceGuides.LearningModuleSectionDetail;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.AudioFile;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public class ModuleSummaryActivity extends BaseActivity
    implements ModuleSummaryContract.Views, GoalsHubContract.Views, MoreOptionDialogUtil.GoalOptionListener {

    private static final String TAG = ModuleSummaryActivity.class.getSimpleName();

    private static final String EXTRA_SECTION_ID = "extra_section_id";

    private static final String EXTRA_SECTION_TITLE = "extra_section_title";

    private static final String EXTRA_MODULE_DETAIL = "extra_module_detail";

    private ActivityModuleSummaryBinding binding;

    private ModuleSummaryContract.Actions summaryActions;

    private GoalsHubContract.Actions goalActions;

    private LoadingDialog loadingDialog;

    /**
     * Created once by setupPlayer and then reused; null means no player exists yet.
     */
    private MediaPlayerServiceManager playerServiceManager = null;

    /**
     * Goals of the passed module detail; stays null when the detail has none.
     */
    private List<Goal> goals;

    /**
     * Index of the goal opened through onGoalClicked, so the returned goal replaces that row;
     * reset to 0 after each accepted result.
     */
    private int currentSelectedGoalIndex;

    /**
     * Opens the summary without a module detail, so the goals section stays hidden.
     */
    public static Intent newIntent(Context context, int sectionId, String title) {
        Intent intent = new Intent(context, ModuleSummaryActivity.class);
        intent.putExtra(EXTRA_SECTION_ID, sectionId);
        intent.putExtra(EXTRA_SECTION_TITLE, title);

        return intent;
    }

    /**
     * Also passes the module detail as a Serializable extra; its goals, if any, are listed under
     * the summary.
     */
    public static Intent newIntent(Context context, int sectionId, String title, LearningModuleDetail module) {
        Intent intent = new Intent(context, ModuleSummaryActivity.class);
        intent.putExtra(EXTRA_SECTION_ID, sectionId);
        intent.putExtra(EXTRA_SECTION_TITLE, title);
        intent.putExtra(EXTRA_MODULE_DETAIL, module);

        return intent;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result leaves both the goal list and the remembered index unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 114: request code used when opening the goal detail screen
        if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
            // The detail screen returns the goal under EXTRA_GOAL; a missing goal skips the row
            // update but the index is still reset.
            final Goal selectedGoal = (Goal) data.getSerializableExtra("EXTRA_GOAL");
            if (selectedGoal != null) {
                ((GoalAdapter) binding.goalsRecyclerView.getAdapter())
                    .updateGoal(selectedGoal, currentSelectedGoalIndex);
            }

            currentSelectedGoalIndex = 0;
        }
    }

    void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so both the back key and the close button go
        // through collapseSlidePanel.
        collapseSlidePanel(binding.slidePanel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // summaryActions stays null when the intent had no extras, hence both null checks;
        // clearing disposes pending requests before their callbacks reach a destroyed activity.
        if (goalActions != null) {
            goalActions.clearDisposables();
        }

        if (summaryActions != null) {
            summaryActions.clearDisposables();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivityModuleSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new LoadingDialog(this);
        // Created on every launch, even when no goals are shown, because onAddGoal relies on it.
        goalActions = new GoalsHubActions(networkingService, firebaseAnalytics, this);

        // Without extras no section request is made and the header text is never set.
        if (getIntent().getExtras() != null) {
            parseExtras(getIntent().getExtras());
        }

        // Naming the scroll view lets the sliding panel tell a scroll of the content from a drag
        // of the panel.
        configureSlidePanel(binding.slidePanel);
        binding.slidePanel.setScrollableView(binding.scrollView);

        binding.closeImageView.setOnClickListener(view -> onCloseClicked());
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    private void parseExtras(Bundle extras) {

        // getInt returns 0 when the id extra is missing, so the request then asks for section 0.
        int sectionId = extras.getInt(EXTRA_SECTION_ID);
        String title = extras.getString(EXTRA_SECTION_TITLE);
        LearningModuleDetail detail = (LearningModuleDetail) extras.getSerializable(EXTRA_MODULE_DETAIL);

        summaryActions = new ModuleSummaryActions(this, networkingService);
        summaryActions.getModuleSectionDetails(sectionId);

        binding.txtHeader.setText(title);
        // The goals block appears only for a non-null detail with a non-empty goal list; otherwise
        // goals stays null and the layout keeps its own visibility.
        if (detail != null && detail.getGoals() != null && !detail.getGoals().isEmpty()) {
            goals = detail.getGoals();
            binding.goalsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is off so the list moves with the outer scroll view instead of
            // scrolling on its own.
            binding.goalsRecyclerView.setNestedScrollingEnabled(false);
            binding.goalsRecyclerView.setAdapter(new GoalAdapter(goals, this, false));
            binding.goalsLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showModuleSectionDetails(LearningModuleSectionDetail sectionDetail) {

        // A null detail leaves the screen as laid out, and the panel is never expanded.
        if (sectionDetail == null) return;

        // From API 24 the fromHtml overload with a mode flag is used; older versions fall back to
        // the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.textviewDescription.setText(Html.fromHtml(sectionDetail.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        }
        else {
            // noinspection deprecation
            binding.textviewDescription.setText(Html.fromHtml(sectionDetail.getDescription()));
        }

        // Glide loads the mobile image URL asynchronously into the header image and ties the
        // request to this activity's lifecycle.
        Glide.with(this)
            .load(sectionDetail.getImage().getMobileUrl())
            .into(binding.imageView);

        setupSections(sectionDetail.getSectionComponents());
    }

    private void setupSections(List<SectionComponent> sections) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.sectionRecyclerView.setLayoutManager(manager);

        binding.sectionRecyclerView.setAdapter(new SectionsAdapter(sections));
        binding.sectionRecyclerView.setNestedScrollingEnabled(false);

        // Only the first section with a non-empty audio list is used, and only its first file: for
        // section A with no audio and section B with two files, B's first file supplies the
        // transcript and player URL, and the loop stops.
        for (SectionComponent section : sections) {
            if (section.getAudioFiles() != null && !section.getAudioFiles().isEmpty()) {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    binding.audioTextView.setText(
                        Html.fromHtml(section.getAudioFiles().get(0).getTranscript(), Html.FROM_HTML_MODE_LEGACY));
                }
                else {
                    // noinspection deprecation
                    binding.audioTextView.setText(Html.fromHtml(section.getAudioFiles().get(0).getTranscript()));
                }

                setupPlayer(section.getAudioFiles().get(0).getAudioUrl());
                binding.audioLinearLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Posting with a 1 ms delay runs the expansion from the main thread's queue after this
        // method returns, once the content set above is in place.
        binding.slidePanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.slidePanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }, 1);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.handleError(this, throwable);
    }

    @Override
    public void toggleLoadingDialog(boolean loading) {
        if (loading) {
            loadingDialog.show();
        }
        else {
            loadingDialog.dismiss();
        }
    }

    private void setupPlayer(final String url) {

        // A second call while the manager exists is ignored, even with a different URL.
        if (playerServiceManager == null) {
            // The callback reads playerServiceManager, which is assigned on the next statement, so
            // it depends on the manager calling it only after construction has finished.
            MediaPlayerServiceManager.MediaPlayerServiceManagerListener listener = () -> {
                MediaPlayerItem mediaPlayerItem = new MediaPlayerItem(Uri.parse(url));
                playerServiceManager.setMediaPlayerItem(mediaPlayerItem, false, 0);

            };
            playerServiceManager = new MediaPlayerServiceManager(this, this, binding.audioPlayerView, listener);

            binding.audioPlayerView
                .setDefaultArtwork(ContextCompat.getDrawable(this, R.drawable.audio_default_thumbnail));
            binding.audioPlayerView.setVisibility(View.VISIBLE);
            // The full-screen button gets a listener with an empty body, so tapping it does
            // nothing here.
            binding.audioPlayerView.setFullScreenButtonListener(() -> {
            });
        }
    }

    @Override
    public void onGoalClicked(Goal goal, int position) {
        // The index is stored before launching so onActivityResult can update the same row.
        currentSelectedGoalIndex = position;
        startActivityForResult(GoalDetailActivity.newIntent(this, goal, false), Codes.Request.RC_VIEW_GOAL_DETAIL);
    }

    @Override
    public void onAddGoal(Goal goal) {
        // The signed-in user's id from authService decides whose goal list receives the goal.
        goalActions.addToMyGoals(goal, authService.getUser().getId());
    }

    @Override
    public void onOptionMenuClicked(GoalType type, int index) {
        // index points into goals, which is set only when the module detail carried goals,
        // matching the rows the adapter shows.
        MoreOptionDialogUtil.createGoalMoreOptionDialog(this, goals.get(index), index, false, this).show();
    }

    @Override
    public void onUserGoalDeleted(int position) {

    }

    @Override
    public void onUserGoalReported(final int position) {

    }

    @Override
    public void onFindSimilarGoals(Goal goal, final int position) {
        startActivity(SimilarGoalsActivity.newIntent(this, goal));
        // Slides the new screen in from the right while this one slides out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showMessage(int resourceId) {}
}
