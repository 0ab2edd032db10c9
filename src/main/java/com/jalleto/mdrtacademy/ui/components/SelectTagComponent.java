/*
 * Lets the user pick from fourteen checkable tag options, numbered 1 to 14 in list order, and
 * keeps the picked numbers in checkedTags. setCheckedTags restores an earlier selection and
 * records it as the saved baseline. Then either setTagLimit (multi-select through WidgetObservable
 * streams) or setSingleSelection (one pick at a time through a shared click handler) wires the
 * options. Both paths tell the listener whether any tag is picked and whether the selection
 * differs from the baseline.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentSelectTagBinding;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectTagComponent extends LinearLayout {

    private ComponentSelectTagBinding binding;
    private SelectTagListener listener;
    /**
     * Selected tag numbers, 1-based; the list is handed to the setTagLimit streams and changed in
     * place by the single-selection click handler.
     */
    private ArrayList<Integer> checkedTags = new ArrayList<>();
    /**
     * Baseline that checkedTags is compared against to compute isTagsChanged; ArrayList.equals is
     * order-sensitive, so [2, 5] and [5, 2] count as different.
     */
    private ArrayList<Integer> lastSavedTags = new ArrayList<>();

    /**
     * Option views in tag order: tag n lives at index n - 1.
     */
    List<CheckedTextView> checkedTextViewList;


    public SelectTagComponent(Context context) {
        super(context);
        initView(context);
    }


    public SelectTagComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectTagComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        binding = ComponentSelectTagBinding.inflate(inflater, this, true);
        // The order of this list defines tag numbering, so reordering entries changes which view
        // each tag number refers to.
        checkedTextViewList = Arrays.asList(
                binding.optionOneCheckedTextView,
                binding.optionTwoCheckedTextView,
                binding.optionThreeCheckedTextView,
                binding.optionFourCheckedTextView,
                binding.optionFiveCheckedTextView,
                binding.optionSixCheckedTextView,
                binding.optionSevenCheckedTextView,
                binding.optionEightCheckedTextView,
                binding.optionNineCheckedTextView,
                binding.optionTenCheckedTextView,
                binding.optionElevenCheckedTextView,
                binding.optionTwelveCheckedTextView,
                binding.optionThirteenCheckedTextView,
                binding.optionFourteenCheckedTextView
                );
    }

    public void setListener(SelectTagListener listener) {
        this.listener = listener;
    }

    /**
     * Adopts the given list object itself as checkedTags, so later selection changes also appear
     * in the caller's list. The tags are appended to lastSavedTags rather than replacing it. Each
     * tag must be 1 to 14: [3, 7] checks the views at indexes 2 and 6, while 0 or 15 throws
     * IndexOutOfBoundsException.
     */
    public void setCheckedTags(ArrayList<Integer> checkedTags) {
        this.checkedTags = checkedTags;
        lastSavedTags.addAll(checkedTags);

        for (int i : checkedTags) {
            CheckedTextView textView = checkedTextViewList.get(i-1);
            textView.setChecked(true);
        }
    }

    /**
     * Each option's stream gets the checkedTags list object held at this moment, its own tag
     * number and the limit, while the subscriber below reads the field on every event. If
     * setCheckedTags runs afterwards, the field points at a different list than the one the
     * streams received.
     */
    public void setTagLimit(int tagSelectionLimit) {

         Observable.mergeArray(
                WidgetObservable.checkedTextView(checkedTextViewList.get(0), checkedTags, 1, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(1), checkedTags, 2, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(2), checkedTags, 3, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(3), checkedTags, 4, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(4), checkedTags, 5, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(5), checkedTags, 6, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(6), checkedTags, 7, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(7), checkedTags, 8, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(8), checkedTags, 9, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(9), checkedTags, 10, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(10), checkedTags, 11, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(11), checkedTags, 12, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(12), checkedTags, 13, tagSelectionLimit),
                WidgetObservable.checkedTextView(checkedTextViewList.get(13), checkedTags, 14, tagSelectionLimit)
        )
                .map(new Function<Boolean, Boolean>() {
                    // The emitted Boolean is dropped; every event only serves as a trigger to
                    // re-read checkedTags.
                    @Override
                    public Boolean apply(Boolean isSelected) throws Exception {
                        return true;
                    }
                }).subscribe(new Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean b) throws Exception {
                         if (listener != null) {
                             // Example: saved [2] with checked [2, 5] gives true; checked [2]
                             // gives false.
                             boolean isTagsChanged = !checkedTags.equals(lastSavedTags);

                             if (checkedTags.size() == 0) {
                                 listener.onTagSelected(false, isTagsChanged);
                             } else {
                                 listener.onTagSelected(true, isTagsChanged);
                             }
                         }
                     }
                 });
    }

    /**
     * Numbers the views 1 to 14 in list order, matching the numbering setCheckedTags uses. It also
     * replaces each option's click listener with the single-selection handler.
     */
    public void setSingleSelection() {

        int tag = 1;
        for (CheckedTextView textView : checkedTextViewList) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.custom_check_drawable, 0, 0, 0);
            textView.setTag(tag);
            textView.setOnClickListener(singleSelectionOnClickListener);

            tag++;
        }
    }

    /**
     * Only an unchecked option reacts. It unchecks and drops the first recorded tag, then checks
     * itself and records its own tag, so tapping the option that is already checked does nothing.
     */
    private View.OnClickListener singleSelectionOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckedTextView checkedTextView = (CheckedTextView) view;

            if (!checkedTextView.isChecked()) {
                if (checkedTags.size() != 0) {
                    // The first recorded tag is the previous pick; its view is found at index tag
                    // - 1.
                    checkedTextViewList.get(checkedTags.get(0) - 1).setChecked(false);
                    checkedTags.remove(0);
                }

                checkedTextView.setChecked(true);
                // getTag returns Object, so the Integer stored by setSingleSelection is cast back.
                checkedTags.add((Integer) view.getTag());

                if (listener != null) {
                    boolean isTagsChanged = !checkedTags.equals(lastSavedTags);
                    if (checkedTags.size() == 0) {
                        listener.onTagSelected(false, isTagsChanged);
                    } else {
                        listener.onTagSelected(true, isTagsChanged);
                    }
                }
            }
        }
    };

    /**
     * Returns the live list, not a copy, so a caller that changes it changes this component's
     * selection.
     */
    public ArrayList<Integer> getCheckedTags() {
        return checkedTags;
    }

    /**
     * Single-selection accessor: returns the first recorded tag, or null when nothing is picked.
     */
    public Integer getCheckedTag() {
        if (checkedTags.size() > 0) {
            return checkedTags.get(0);
        }

        return null;
    }

    /**
     * Recolours the four header labels in the bound layout.
     */
    public void setHeaderTextColor(int color) {
        for (TextView tv : Arrays.asList(
                binding.tagsHeaderOneTextView,
                binding.tagsHeaderTwoTextView,
                binding.tagsHeaderThreeTextView,
                binding.tagsHeaderFourTextView
        )) {
            tv.setTextColor(color);
        }
    }

    /**
     * show is true when at least one tag is selected; isTagsChanged is true when the selection
     * differs from the saved baseline.
     */
    public interface SelectTagListener {
        void onTagSelected(boolean show, boolean isTagsChanged);
    }
}
