/*
 * Builds two bottom-anchored filter dialogs, one for search resources (type and length) and one
 * for search goals (type and frequency), and reports the chosen filter keys through
 * SearchFilterOptionListener. Each builder sorts the incoming keys into two "applied" lists,
 * checks the matching boxes, and copies those lists into two working "new" lists. Every check box
 * is wired through WidgetObservable into one merged stream. Its subscriber compares the working
 * lists with the applied ones to relabel the apply and close buttons and to hide apply when
 * nothing differs. A ViewFlipper moves between a summary page and one page per filter group; the
 * caller must show the returned dialog.
 */
package com.jalleto.mdrtacademy.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders and the callback interface; no state survives between calls, since
 * every list and flag lives inside one builder call and its listeners.
 */
public class FilterOptionDialogUtils {

    /**
     * Builds the resource filter dialog without showing it. filters holds the keys applied on
     * entry; it is only read here and stays the baseline for every later comparison and for the
     * reset rule. The listener is called at most once per button press: with the merged working
     * lists on apply, or with an empty list on reset.
     */
    public static Dialog createSearchResourcesFilterDialog(final Context context,
                                                   final FilterOptionDialogUtils.SearchFilterOptionListener listener, final List<String> filters) {
        final Dialog optionDialog = new Dialog(context, R.style.TransparentDialog);
        optionDialog.setContentView(R.layout.dialog_search_filter_resources);
        // The window's attributes are copied first so that only width, height, gravity and
        // animation change. MATCH_PARENT width with BOTTOM gravity turns the dialog into a
        // full-width sheet along the screen's lower edge.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(optionDialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.OptionsDialogAnimation;
        optionDialog.getWindow().setAttributes(lp);
        // A transparent window background lets the layout's own background define the visible
        // shape instead of the default dialog frame.
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A touch outside cancels the dialog, which runs the cancel listener set at the end of
        // this method.
        optionDialog.setCanceledOnTouchOutside(true);

        // The applied lists record what was active on entry and are only filled by the sorting
        // loop below; the new lists are the working copies tied to the check boxes.
        List<String> appliedTypeFilters = new ArrayList<>();
        List<String> appliedLengthFilters = new ArrayList<>();
        List<String> newTypeFilters = new ArrayList<>();
        List<String> newLengthFilters = new ArrayList<>();
        // A one-element array lets the anonymous listeners set the flag while the local stays
        // effectively final. It becomes true on the first check box event and is never reset.
        final boolean[] filterChanged = {false};

        // The flipper's children are 0 for the summary page, 1 for the type page and 2 for the
        // length page, matching the setDisplayedChild calls below.
        ViewFlipper viewFlipper = optionDialog.findViewById(R.id.filter_view_flipper);
        RelativeLayout rlType = optionDialog.findViewById(R.id.rl_type);
        RelativeLayout rlLength = optionDialog.findViewById(R.id.rl_length);
        LinearLayout llTypeBack = optionDialog.findViewById(R.id.ll_type_back);
        LinearLayout llLengthBack = optionDialog.findViewById(R.id.ll_length_back);
        TextView tvType = optionDialog.findViewById(R.id.tv_type);
        TextView tvLength = optionDialog.findViewById(R.id.tv_length);
        CheckedTextView ctArticle = optionDialog.findViewById(R.id.ct_article);
        CheckedTextView ctVideo = optionDialog.findViewById(R.id.ct_video);
        CheckedTextView ctAudio = optionDialog.findViewById(R.id.ct_audio);
        CheckedTextView ctPerformanceGuide = optionDialog.findViewById(R.id.ct_performance_guides);
        CheckedTextView ctBrief = optionDialog.findViewById(R.id.ct_brief);
        CheckedTextView ctInDepth = optionDialog.findViewById(R.id.ct_in_depth);
        RelativeLayout rlApply = optionDialog.findViewById(R.id.rl_apply);
        TextView textApply = optionDialog.findViewById(R.id.text_apply);
        TextView closeView = optionDialog.findViewById(R.id.tv_close);

        // Forward navigation slides the summary out to the left and brings the type page in from
        // the right.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_left);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_right);
                viewFlipper.setDisplayedChild(1);
            }
        });

        rlLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_left);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_right);
                viewFlipper.setDisplayedChild(2);
            }
        });

        // Going back refreshes the summary from the working list, not the applied one, so the
        // label shows unsaved choices. For example, two checked types give the count string with
        // 2, and none gives the plain label.
        llTypeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_right);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_left);
                viewFlipper.setDisplayedChild(0);
                if (newTypeFilters.size() > 0) {
                    tvType.setText(
                            tvType.getContext().getString(R.string.search_filter_resource_type_count,
                                    newTypeFilters.size()));
                } else {
                    tvType.setText(tvType.getContext().getString(R.string.search_filter_resource_type));
                }
            }
        });

        // Mirrors the type back button, using the length page and its own summary strings.
        llLengthBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_right);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_left);
                viewFlipper.setDisplayedChild(0);
                if (newLengthFilters.size() > 0) {
                    tvLength.setText(tvLength.getContext().getString(
                            R.string.search_filter_resource_length_count,
                            newLengthFilters.size()));
                } else {
                    tvLength.setText(
                            tvLength.getContext().getString(R.string.search_filter_resource_length));
                }
            }
        });

        // Any unrecognised filter is treated as the in-depth length filter
        for (String filter : filters) {
            // Duplicate keys are added each time, so a key passed twice counts twice in the
            // summary and in the size comparison below. An unrecognised key is kept verbatim in
            // appliedLengthFilters and later copied into newLengthFilters.
            switch (filter) {
                case "resource_article":
                    appliedTypeFilters.add(filter);
                    ctArticle.setChecked(true);
                    break;
                case "resource_video":
                    appliedTypeFilters.add(filter);
                    ctVideo.setChecked(true);
                    break;
                case "resource_audio":
                    appliedTypeFilters.add(filter);
                    ctAudio.setChecked(true);
                    break;
                case "resource_performance_guide":
                    appliedTypeFilters.add(filter);
                    ctPerformanceGuide.setChecked(true);
                    break;
                case "resource_length_brief":
                    appliedLengthFilters.add(filter);
                    ctBrief.setChecked(true);
                    break;
                default:
                    appliedLengthFilters.add(filter);
                    ctInDepth.setChecked(true);
                    break;
            }
        }

        // Use a new one, don't just set the original list
        // Or they will be always same when changing lists
        newTypeFilters.addAll(appliedTypeFilters);
        // For example, with filters ["resource_article", "resource_length_brief"] each working
        // list holds one entry after this copy, and the applied lists stay as the baseline.
        newLengthFilters.addAll(appliedLengthFilters);

        // Set layer 0 Text
        if (appliedTypeFilters.size() > 0) {
            // The count variant is used when at least one type was applied on entry; with the
            // example above, type and length each show a count of 1.
            tvType.setText(
                    tvType.getContext().getString(R.string.search_filter_resource_type_count,
                            appliedTypeFilters.size()));
        } else {
            tvType.setText(tvType.getContext().getString(R.string.search_filter_resource_type));
        }
        if (appliedLengthFilters.size() > 0) {
            tvLength.setText(tvLength.getContext().getString(
                    R.string.search_filter_resource_length_count,
                    appliedLengthFilters.size()));
        } else {
            tvLength.setText(tvLength.getContext().getString(R.string.search_filter_resource_length));
        }

        // Set the button text
        if (!filters.isEmpty()) {
            // With filters applied on entry, the close button starts as a reset button; with none,
            // it keeps the label from the layout.
            closeView.setText(context.getString(R.string.goal_hub_filter_reset));
        }

        // All six boxes feed one merged stream. Each source gets the working list of its group and
        // the key that box stands for, and the subscriber reads those same lists. Only the fact of
        // an emission is used; the Boolean value is ignored.
        Observable.mergeArray(
                WidgetObservable.checkedTextView(ctArticle, newTypeFilters,
                        "resource_article"),
                WidgetObservable.checkedTextView(ctVideo, newTypeFilters,
                        "resource_video"),
                WidgetObservable.checkedTextView(ctAudio, newTypeFilters,
                        "resource_audio"),
                WidgetObservable.checkedTextView(ctPerformanceGuide, newTypeFilters,
                        "resource_performance_guide"),
                WidgetObservable.checkedTextView(ctBrief, newLengthFilters,
                        "resource_length_brief"),
                WidgetObservable.checkedTextView(ctInDepth, newLengthFilters,
                        "resource_length_in_depth"))
                .map(new Function<Boolean, Boolean>() {
                    // Identity mapping: each value passes through unchanged.
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        return aBoolean;
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Any event marks the dialog as changed, even if the box is later toggled
                        // back, so apply will still notify with the current lists.
                        filterChanged[0] = true;

                        // If filters were applied on entry and both working lists are now empty,
                        // apply is relabelled as a reset, and pressing it sends the merged empty
                        // list. Close then reads as a plain close. Otherwise apply reads apply and
                        // close offers reset.
                        if (!filters.isEmpty() && newTypeFilters.isEmpty()
                                && newLengthFilters.isEmpty()) {
                            textApply.setText(context.getString(R.string.goal_hub_filter_reset));
                            closeView.setText(context.getString(R.string.rate_button_close));
                        } else {
                            textApply.setText(context.getString(R.string.label_apply));
                            closeView.setText(context.getString(R.string.goal_hub_filter_reset));
                        }

                        // This detects a return to the entry state. Example: with filters
                        // ["resource_article", "resource_video"], if newTypeFilters again holds
                        // those two and newLengthFilters is empty, containsAll passes and 2 == 2 +
                        // 0, so apply is hidden. If it holds article and audio, containsAll fails
                        // and apply shows. This branch also overrides the close label set just
                        // above. INVISIBLE keeps the button's space in the layout.
                        if (appliedTypeFilters.containsAll(newTypeFilters)
                                && appliedLengthFilters.containsAll(newLengthFilters)
                                && filters.size() == newTypeFilters.size()
                                + newLengthFilters.size()) {
                            rlApply.setVisibility(View.INVISIBLE);
                            closeView.setText(context.getString(R.string.rate_button_close));
                        } else {
                            rlApply.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Sends an empty list only when filters were applied on entry, at least one box is
        // still checked and the button is not labelled close. In every other case it just
        // dismisses, without calling the listener.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset
                if (!filters.isEmpty() && (!newTypeFilters.isEmpty() || !newLengthFilters.isEmpty())
                        && !closeView.getText().toString().equals(context.getString(R.string.rate_button_close))) {
                    // A new empty list is passed, not one of the working lists. Whether this runs
                    // depends on the visible label text, which the subscriber sets and which is
                    // compared with the close string. Example: filters ["resource_audio"], audio
                    // still checked and label reset gives [].
                    listener.onFilterChanged(new ArrayList<String>());
                }
                // Dismisses in every case, whether or not the listener ran.
                optionDialog.dismiss();
            }
        });

        textApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent if no box event arrived, so opening the dialog and pressing
                // apply at once only dismisses it.
                if (filterChanged[0]) {
                    // The length keys are appended to the type working list itself, and the
                    // listener receives that same list object with type keys first. For example,
                    // [resource_video] and [resource_length_brief] arrive as [resource_video,
                    // resource_length_brief].
                    newTypeFilters.addAll(newLengthFilters);
                    listener.onFilterChanged(newTypeFilters);
                }
                optionDialog.dismiss();
            }
        });

        // A back press or outside touch lands here and only dismisses, so a cancel never calls the
        // listener.
        optionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                optionDialog.dismiss();
            }
        });
        // Returned unshown; the caller decides when to call show().
        return optionDialog;
    }

    /**
     * Follows the same flow as the resource builder, using the expert, peer and resource type keys
     * and four frequency keys. Layout ids and summary strings differ, but the button rules and
     * listener calls are the same.
     */
    public static Dialog createSearchGoalsFilterDialog(final Context context,
                                                        final FilterOptionDialogUtils.SearchFilterOptionListener listener, final List<String> filters) {
        final Dialog optionDialog = new Dialog(context, R.style.TransparentDialog);
        optionDialog.setContentView(R.layout.dialog_search_filter_goals);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(optionDialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.OptionsDialogAnimation;
        optionDialog.getWindow().setAttributes(lp);
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        optionDialog.setCanceledOnTouchOutside(true);

        List<String> appliedTypeFilters = new ArrayList<>();
        List<String> appliedFrequencyFilters = new ArrayList<>();
        List<String> newTypeFilters = new ArrayList<>();
        List<String> newFrequencyFilters = new ArrayList<>();
        // Same one-element flag as in the resource builder: set by any box event and read by
        // apply.
        final boolean[] filterChanged = {false};

        // Children 0, 1 and 2 are the summary, type and frequency pages.
        ViewFlipper viewFlipper = optionDialog.findViewById(R.id.filter_view_flipper);
        RelativeLayout rlType = optionDialog.findViewById(R.id.rl_type);
        RelativeLayout rlFrequency = optionDialog.findViewById(R.id.rl_frequency);
        LinearLayout llTypeBack = optionDialog.findViewById(R.id.ll_type_back);
        LinearLayout llFrequencyBack = optionDialog.findViewById(R.id.ll_frequency_back);
        TextView tvType = optionDialog.findViewById(R.id.tv_type);
        TextView tvFrequency = optionDialog.findViewById(R.id.tv_frequency);
        CheckedTextView ctExpert = optionDialog.findViewById(R.id.ct_expert);
        CheckedTextView ctPeer = optionDialog.findViewById(R.id.ct_peer);
        CheckedTextView ctResource = optionDialog.findViewById(R.id.ct_resource);
        CheckedTextView ctOneTime = optionDialog.findViewById(R.id.ct_one_time);
        CheckedTextView ctDaily = optionDialog.findViewById(R.id.ct_daily);
        CheckedTextView ctWeekly = optionDialog.findViewById(R.id.ct_weekly);
        CheckedTextView ctMonthly = optionDialog.findViewById(R.id.ct_monthly);
        RelativeLayout rlApply = optionDialog.findViewById(R.id.rl_apply);
        TextView textApply = optionDialog.findViewById(R.id.text_apply);
        TextView closeView = optionDialog.findViewById(R.id.tv_close);

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_left);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_right);
                viewFlipper.setDisplayedChild(1);
            }
        });
        rlFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_left);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_right);
                viewFlipper.setDisplayedChild(2);
            }
        });

        llTypeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_right);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_left);
                viewFlipper.setDisplayedChild(0);
                if (newTypeFilters.size() > 0) {
                    tvType.setText(tvType.getContext().getString(R.string.search_filter_goal_type_count,
                            newTypeFilters.size()));
                } else {
                    tvType.setText(tvType.getContext().getString(R.string.search_filter_goal_type));
                }
            }
        });
        // The summary refresh uses the working frequency list, so the count reflects unsaved
        // choices.
        llFrequencyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_out_right);
                viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_in_left);
                viewFlipper.setDisplayedChild(0);
                if (newFrequencyFilters.size() > 0) {
                    tvFrequency.setText(
                            tvFrequency.getContext().getString(R.string.search_filter_goal_frequency_count,
                                    newFrequencyFilters.size()));
                } else {
                    tvFrequency.setText(
                            tvFrequency.getContext().getString(R.string.search_filter_goal_frequency));
                }
            }
        });

        // Any unrecognised filter is treated as the monthly frequency filter
        for (String filter : filters) {
            // Duplicate keys are added each time, so the summary counts and the later size
            // comparison include every repeat.
            switch (filter) {
                case "expert_goals":
                    appliedTypeFilters.add(filter);
                    ctExpert.setChecked(true);
                    break;
                case "peer_goals":
                    appliedTypeFilters.add(filter);
                    ctPeer.setChecked(true);
                    break;
                case "resource_goals":
                    appliedTypeFilters.add(filter);
                    ctResource.setChecked(true);
                    break;
                case "goal_one_time":
                    appliedFrequencyFilters.add(filter);
                    ctOneTime.setChecked(true);
                    break;
                case "goal_daily":
                    appliedFrequencyFilters.add(filter);
                    ctDaily.setChecked(true);
                    break;
                case "goal_weekly":
                    appliedFrequencyFilters.add(filter);
                    ctWeekly.setChecked(true);
                    break;
                default:
                    appliedFrequencyFilters.add(filter);
                    ctMonthly.setChecked(true);
                    break;
            }
        }

        // Use a new one, don't just set the original list
        // Or they will be always same when changing lists
        newTypeFilters.addAll(appliedTypeFilters);
        // For example, filters ["peer_goals", "goal_daily", "goal_weekly"] give one type and two
        // frequency entries, so the summaries show counts of 1 and 2.
        newFrequencyFilters.addAll(appliedFrequencyFilters);

        // Set layer 0 Text
        if (appliedTypeFilters.size() > 0) {
            tvType.setText(tvType.getContext().getString(R.string.search_filter_goal_type_count, appliedTypeFilters.size()));
        } else {
            tvType.setText(tvType.getContext().getString(R.string.search_filter_goal_type));
        }
        if (appliedFrequencyFilters.size() > 0) {
            tvFrequency.setText(tvFrequency.getContext().getString(R.string.search_filter_goal_frequency_count, appliedFrequencyFilters.size()));
        } else {
            tvFrequency.setText(tvFrequency.getContext().getString(R.string.search_filter_goal_frequency));
        }

        // Set the button text
        if (!filters.isEmpty()) {
            // An entry with applied filters starts the close button as reset; otherwise it keeps
            // the layout label.
            closeView.setText(context.getString(R.string.goal_hub_filter_reset));
        }

        // Seven sources are merged; each gets its group's working list and the key its box stands
        // for.
        Observable.mergeArray(
                WidgetObservable.checkedTextView(ctExpert, newTypeFilters, "expert_goals"),
                WidgetObservable.checkedTextView(ctPeer, newTypeFilters, "peer_goals"),
                WidgetObservable.checkedTextView(ctResource, newTypeFilters, "resource_goals"),
                WidgetObservable.checkedTextView(ctOneTime, newFrequencyFilters,
                        "goal_one_time"),
                WidgetObservable.checkedTextView(ctDaily, newFrequencyFilters,
                        "goal_daily"),
                WidgetObservable.checkedTextView(ctWeekly, newFrequencyFilters,
                        "goal_weekly"),
                WidgetObservable.checkedTextView(ctMonthly, newFrequencyFilters,
                        "goal_monthly"))
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        return aBoolean;
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        filterChanged[0] = true;

                        // If everything applied on entry is now cleared, apply becomes a reset
                        // that sends the empty merged list, and close reads as a plain close.
                        if (!filters.isEmpty() && newTypeFilters.isEmpty()
                                && newFrequencyFilters.isEmpty()) {
                            textApply.setText(context.getString(R.string.goal_hub_filter_reset));
                            closeView.setText(context.getString(R.string.rate_button_close));
                        } else {
                            textApply.setText(context.getString(R.string.label_apply));
                            closeView.setText(context.getString(R.string.goal_hub_filter_reset));
                        }

                        // Example: filters ["expert_goals", "goal_daily"]. Working lists
                        // [expert_goals] and [goal_daily] pass containsAll and 2 == 1 + 1, so
                        // apply hides and close reads close. [expert_goals, peer_goals] with
                        // [goal_daily] fails containsAll and apply stays visible.
                        if (appliedTypeFilters.containsAll(newTypeFilters)
                                && appliedFrequencyFilters.containsAll(newFrequencyFilters)
                                && filters.size() == newTypeFilters.size()
                                + newFrequencyFilters.size()) {
                            rlApply.setVisibility(View.INVISIBLE);
                            closeView.setText(context.getString(R.string.rate_button_close));
                        } else {
                            rlApply.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Reset path: clears only if something was applied on entry, something is still
        // checked and the button is not labelled close.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!filters.isEmpty() && (!newTypeFilters.isEmpty() || !newFrequencyFilters.isEmpty())
                        && !closeView.getText().toString().equals(context.getString(R.string.rate_button_close))) {
                    // The listener gets a new empty list; the label set by the subscriber decides
                    // whether this runs, since it is compared with the close string.
                    listener.onFilterChanged(new ArrayList<String>());
                }
                // Dismisses whether or not the reset was sent.
                optionDialog.dismiss();
            }
        });

        textApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterChanged[0]) {
                    // Frequency keys are appended to the type working list, and that same list
                    // object goes to the listener, with type keys first.
                    newTypeFilters.addAll(newFrequencyFilters);
                    listener.onFilterChanged(newTypeFilters);
                }
                optionDialog.dismiss();
            }
        });

        // A cancel only dismisses, without notifying the listener.
        optionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                optionDialog.dismiss();
            }
        });
        // Returned unshown; the caller must show it.
        return optionDialog;
    }

    /**
     * Callback shared by both builders. It gets the merged working list on apply or a new empty
     * list on reset, and is not called on cancel.
     */
    public interface SearchFilterOptionListener {
        /**
         * newFilters holds type keys followed by the other group's keys. An empty list comes from
         * the reset path, or from apply once every box is cleared.
         */
        void onFilterChanged(List<String> newFilters);
    }
}
