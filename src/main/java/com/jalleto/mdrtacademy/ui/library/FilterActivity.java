/*
 * Lets the user choose library filters, stored as string keys. It is started with the currently
 * applied keys and returns the chosen list as a RESULT_OK extra under EXTRA_FILTERS. onCreate
 * inflates the layout, then parseExtras copies the incoming keys into appliedFilters and
 * checkedFilters and ticks the matching views. Only after that does setupCheckBoxes merge one
 * observable per checkable view. On each emission the subscriber compares the two lists to switch
 * the apply button between apply and reset wording, show or hide the reset button, and hide the
 * apply bar while the selection matches what was passed in.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityResourcesFilterBinding;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Observable;

import java.util.ArrayList;

public class FilterActivity extends BaseActivity {

    /**
     * Key used both for the incoming applied filters and for the outgoing result list.
     */
    public static final String EXTRA_FILTERS = "EXTRA_FILTERS";

    private ActivityResourcesFilterBinding binding;
    /**
     * Filters the screen was opened with, filled once in parseExtras and used as the baseline for
     * comparisons.
     */
    private ArrayList<String> appliedFilters = new ArrayList<>();
    /**
     * The live selection; the same list is passed to every WidgetObservable.checkedTextView call
     * and is the list onApplyClicked returns.
     */
    private ArrayList<String> checkedFilters = new ArrayList<>();

    public static Intent newIntent(Context context, ArrayList<String> filters) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putStringArrayListExtra(EXTRA_FILTERS, filters);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResourcesFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.cfrType.llResourceTypeGoals.setVisibility(View.VISIBLE);

        // Must run after the binding is inflated, because it checks views, and before
        // setupCheckBoxes, so checkedFilters already holds the starting set when the subscriber
        // begins comparing.
        parseExtras();

        setupCheckBoxes();

        binding.closeButton.setOnClickListener(v -> onBackPressed());
        binding.textApply.setOnClickListener(v -> onApplyClicked());
        binding.textReset.setOnClickListener(v -> onResetClicked());
    }

    /**
     * Returns the checkedFilters list itself as the result, then closes with the slide-out
     * animation.
     */
    void onApplyClicked() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_FILTERS, checkedFilters);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Returns an empty list rather than no result, so the caller receives RESULT_OK with every
     * filter cleared.
     */
    void onResetClicked() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_FILTERS, new ArrayList<>());
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the reverse slide plays for every way of closing, including apply
        // and reset.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void parseExtras() {
        if (getIntent().getExtras() == null)
            return;

        ArrayList<String> filters = getIntent().getExtras().getStringArrayList(EXTRA_FILTERS);
        if (filters == null)
            return;

        // Keys that match no case below are still kept in both lists, so they go back to the
        // caller unchanged.
        appliedFilters.addAll(filters);

        for (String filter : filters) {
            switch (filter) {
                case "resource_article":
                    binding.cfrType.ctArticle.setChecked(true);
                    break;
                case "resource_video":
                    binding.cfrType.ctVideo.setChecked(true);
                    break;
                case "resource_audio":
                    binding.cfrType.ctAudio.setChecked(true);
                    break;
                case "resource_performance_guide":
                    binding.cfrType.ctPerformanceGuides.setChecked(true);
                    break;
                case "resource_goal":
                    binding.cfrType.ctGoals.setChecked(true);
                    break;
                case "resource_length_brief":
                    binding.cfrLength.ctBrief.setChecked(true);
                    break;
                case "resource_length_in_depth":
                    binding.cfrLength.ctInDepth.setChecked(true);
                    break;
                case "goal_one_time":
                    binding.cfgFreq.ctOneTime.setChecked(true);
                    break;
                case "goal_daily":
                    binding.cfgFreq.ctDaily.setChecked(true);
                    break;
                case "goal_weekly":
                    binding.cfgFreq.ctWeekly.setChecked(true);
                    break;
                case "goal_monthly":
                    binding.cfgFreq.ctMonthly.setChecked(true);
                    break;

            }
        }

        checkedFilters.addAll(appliedFilters);

        // Reset is offered only if the screen was opened with at least one filter.
        binding.textReset.setVisibility(appliedFilters.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setupCheckBoxes() {
        Observable.mergeArray(
                WidgetObservable.checkedTextView(binding.cfrType.ctArticle, checkedFilters, "resource_article"),
                WidgetObservable.checkedTextView(binding.cfrType.ctVideo, checkedFilters, "resource_video"),
                WidgetObservable.checkedTextView(binding.cfrType.ctAudio, checkedFilters, "resource_audio"),
                WidgetObservable.checkedTextView(binding.cfrType.ctPerformanceGuides, checkedFilters, "resource_performance_guide"),
                WidgetObservable.checkedTextView(binding.cfrType.ctGoals, checkedFilters, "resource_goal"),

                WidgetObservable.checkedTextView(binding.cfrLength.ctBrief, checkedFilters, "resource_length_brief"),
                WidgetObservable.checkedTextView(binding.cfrLength.ctInDepth, checkedFilters, "resource_length_in_depth"),

                WidgetObservable.checkedTextView(binding.cfgFreq.ctOneTime, checkedFilters, "goal_one_time"),
                WidgetObservable.checkedTextView(binding.cfgFreq.ctDaily, checkedFilters, "goal_daily"),
                WidgetObservable.checkedTextView(binding.cfgFreq.ctWeekly, checkedFilters, "goal_weekly"),
                WidgetObservable.checkedTextView(binding.cfgFreq.ctMonthly, checkedFilters, "goal_monthly")
        ).map(aBoolean -> aBoolean).subscribe(item -> {
            // When everything that was applied has been unchecked, the apply button takes on the
            // reset wording and the separate reset button is hidden, since both would send an
            // empty list.
            if (!appliedFilters.isEmpty() && checkedFilters.isEmpty()) {
                binding.textApply.setText(getString(R.string.goal_hub_filter_reset));
                binding.textReset.setVisibility(View.GONE);
            } else {
                binding.textApply.setText(getString(R.string.label_apply));
                if (appliedFilters.isEmpty() && checkedFilters.isEmpty())
                    binding.textReset.setVisibility(View.GONE);
                else
                    binding.textReset.setVisibility(View.VISIBLE);
            }

            // Compares the lists regardless of order: applied [video, audio] and checked [audio,
            // video] hide the apply bar, while checked [video] alone shows it.
            if (appliedFilters.containsAll(checkedFilters) && appliedFilters.size() == checkedFilters.size())
                binding.rlApply.setVisibility(View.GONE);
            else
                binding.rlApply.setVisibility(View.VISIBLE);
        });
    }
}
