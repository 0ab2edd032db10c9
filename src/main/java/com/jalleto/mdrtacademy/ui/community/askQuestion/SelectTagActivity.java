/*
 * Tag picker opened by the ask-question screen. It receives the currently chosen tag IDs,
 * pre-checks them in the tag component and caps the selection at TAG_LIMIT. On Done it returns the
 * checked IDs together with their names, looked up in the taxonomy list from Constants, as
 * parallel lists in the result Intent.
 */
package com.jalleto.mdrtacademy.ui.community.askQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivitySelectTagBinding;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.util.Constants;

import java.util.ArrayList;

public class SelectTagActivity extends BaseActivity {

    public static final String EXTRA_TAGS = "EXTRA_TAGS";
    public static final String EXTRA_TAG_STRINGS = "EXTRA_TAG_STRINGS";
    
    /**
     * Passed to the tag component in onCreate to cap how many tags can be checked.
     */
    private static int TAG_LIMIT = 3;

    private ActivitySelectTagBinding binding;

    private ArrayList<Integer> checkedTags;
    private ArrayList<String> checkedTagStrings;

    public SelectTagActivity() {
        checkedTags = new ArrayList<>();
        checkedTagStrings = new ArrayList<>();
    }

    void onDoneClicked() {
        checkedTags = binding.selectTagComponent.getCheckedTags();

        Intent data = new Intent();
        data.putIntegerArrayListExtra(EXTRA_TAGS, checkedTags);

        ArrayList<Taxonomy> taxonomyList = Constants.getTaxonomyList(this);
        // Names are added in the order of the IDs, e.g. checked IDs [5, 2] give the name of 5 then
        // the name of 2, which keeps both lists aligned for the caller.
        if (checkedTags != null && !checkedTags.isEmpty()) {
            for (int id : checkedTags) {
                // The taxonomy list is not in ID order, so each name is looked up by its ID.
                for (Taxonomy taxonomy : taxonomyList) if (taxonomy.getId() == id) checkedTagStrings.add(taxonomy.getName());
            }
        }
        data.putStringArrayListExtra(EXTRA_TAG_STRINGS, checkedTagStrings);

        // The result is set before the back call so it is in place when the screen closes.
        setResult(RESULT_OK, data);
        onBackPressed();
    }

    public static Intent newIntent(Context context, ArrayList<Integer> checkedTags) {
        Intent intent = new Intent(context, SelectTagActivity.class);
        intent.putIntegerArrayListExtra(EXTRA_TAGS, checkedTags);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(getClass().getSimpleName(), "onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivitySelectTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getExtras() != null) {
            // Absent or empty IDs leave the component with nothing pre-checked.
            checkedTags = getIntent().getExtras().getIntegerArrayList(EXTRA_TAGS);
            if (checkedTags != null && !checkedTags.isEmpty()) {
                binding.selectTagComponent.setCheckedTags(checkedTags);
            }
        }
        binding.selectTagComponent.setTagLimit(TAG_LIMIT);

        binding.doneTextView.setOnClickListener(view -> onDoneClicked());
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse slide matching the forward animation AskQuestionActivity uses when it opens this
        // screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
