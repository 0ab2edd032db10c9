/*
 * Screen for writing a new community question or editing an existing one, chosen by the ActionType
 * extra. onCreate reads the extras, fills the form through setupViews and wires text watchers,
 * focus listeners and click handlers. The user's tag choice comes back from SelectTagActivity
 * through onActivityResult as parallel lists of IDs and names. onPost builds either a create or an
 * update request and hands it to AskQuestionActions, whose callbacks return the question to the
 * caller as the activity result. A single character counter is shared by the title and content
 * fields and follows whichever one last changed or gained focus.
 */
package com.jalleto.mdrtacademy.ui.community.askQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAskQuestionBinding;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.model.enums.PostType;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostQuestionResponse;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends BaseActivity implements AskQuestionContract.Views {

    /**
     * Public because callers read the resulting question back from the result Intent under this
     * key.
     */
    public static final String EXTRA_QUESTION = "EXTRA_QUESTION";
    private static final String EXTRA_QUESTION_ACTION_TYPE = "EXTRA_QUESTION_ACTION_TYPE";
    /**
     * Request code that lets onActivityResult recognise the reply from SelectTagActivity.
     */
    private static final int REQUEST_SELECT_TAG = 110;

    private ActivityAskQuestionBinding binding;
    private AskQuestionContract.Actions actions;
    private LoadingDialog loadingDialog;

    // Indicates which action will be performed, i.e. ask or edit
    private ActionType actionType;
    /**
     * Comes from the EXTRA_QUESTION extra; in EDIT mode it is prefilled into the form, then
     * modified in place by onPost and returned as the result.
     */
    private Question question;

    private ArrayList<Integer> checkedTags;          // Stores the IDs of all checked tags
    private ArrayList<String> checkedTagStrings;    // Stores the strings of all checked tags

    /**
     * Defaults give an empty tag selection and ASK mode; onCreate replaces actionType when the
     * launching Intent carries extras.
     */
    public AskQuestionActivity() {
        checkedTags = new ArrayList<>();
        checkedTagStrings = new ArrayList<>();
        actionType = ActionType.ASK;
    }

    void onCloseClicked() {
        onBackPressed();
    }

    void onAddTagClicked() {
        Intent selectTagIntent = SelectTagActivity.newIntent(this, checkedTags);
        startActivityForResult(selectTagIntent, REQUEST_SELECT_TAG);
        // This slide-in pairs with the reverse slide that SelectTagActivity applies when it
        // closes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void onPostAnonymouslyChecked() {
        // The checked text view is flipped by hand on each click.
        binding.postAnonymouslyCheckedTextView.setChecked(!binding.postAnonymouslyCheckedTextView.isChecked());
    }

    void onPost() {
        // Any mode other than EDIT, including the default ASK, creates a new post; title and
        // content are trimmed before sending.
        if (actionType != ActionType.EDIT) {
            // Adding new question
            PostToCommunityRequest postToCommunityRequest = new PostToCommunityRequest(
                    authService.getUser().getId(),
                    binding.askQuestionTitleEditText.getText().toString().trim(),
                    binding.askQuestionContentEditText.getText().toString().trim(),
                    binding.postAnonymouslyCheckedTextView.isChecked(),
                    PostType.QUESTION.getPostType(),
                    checkedTags);

            actions.postQuestion(postToCommunityRequest);
        } else {
            // Editing question
            question.setQuestion(binding.askQuestionTitleEditText.getText().toString().trim());
            question.setContent(binding.askQuestionContentEditText.getText().toString().trim());
            question.setAnonymous(binding.postAnonymouslyCheckedTextView.isChecked());
            // Tag names exist only after the picker has returned; while checkedTagStrings is empty
            // the question keeps its existing tags, so an edit that never opens the picker leaves
            // them as they were.
            if (!checkedTagStrings.isEmpty()) {
                List<Taxonomy> taxonomies = new ArrayList<>();
                // Pairs each ID with the name at the same position by taking the front of
                // checkedTagStrings and removing it, so the list empties as it is consumed; e.g.
                // IDs [7, 3] with names ["A", "B"] give Taxonomy(7, "A") then Taxonomy(3, "B").
                for (int id : checkedTags) {
                    taxonomies.add(new Taxonomy(id, checkedTagStrings.get(0)));
                    checkedTagStrings.remove(0);
                }
                question.setTags(taxonomies);
            }
            // The update sends the IDs in checkedTags, which in EDIT mode were seeded from the
            // question's own tags by setupViews.
            actions.updateQuestion(question.getId(),
                    new UpdateCommunityPostRequest(binding.askQuestionTitleEditText.getText().toString(),
                            binding.askQuestionContentEditText.getText().toString(),
                            binding.postAnonymouslyCheckedTextView.isChecked(),
                            checkedTags));
        }
    }

    /**
     * Launches in the given mode without a question, which suits ASK.
     */
    public static Intent newIntent(Context context, ActionType actionType) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra(EXTRA_QUESTION_ACTION_TYPE, actionType);

        return intent;
    }

    /**
     * Used for EDIT, passing the question whose fields prefill the form.
     */
    public static Intent newIntent(Context context, ActionType actionType, Question question) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra(EXTRA_QUESTION_ACTION_TYPE, actionType);
        intent.putExtra(EXTRA_QUESTION, question);

        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply with data replaces the selection; a cancelled picker leaves the
        // previous tags untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_SELECT_TAG:
                        if (data != null) {
                            // Both lists are replaced together so their positions stay aligned for
                            // onPost.
                            checkedTags = data.getIntegerArrayListExtra(SelectTagActivity.EXTRA_TAGS);
                            checkedTagStrings = data.getStringArrayListExtra(SelectTagActivity.EXTRA_TAG_STRINGS);
                            updateTags();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the sliding-panel collapse helper instead of the default handling; the
        // success callbacks close the screen the same way.
        collapseSlidePanel(binding.askQuestionSlidingPanelLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(getClass().getSimpleName(), "onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivityAskQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        actions = new AskQuestionActions(this, networkingService);
        loadingDialog = new LoadingDialog(this);

        // Without extras the constructor defaults remain, giving an empty ASK form.
        if (getIntent().getExtras() != null) {
            actionType = (ActionType) getIntent().getExtras().get(EXTRA_QUESTION_ACTION_TYPE);
            question = (Question) getIntent().getExtras().get(EXTRA_QUESTION);
        }

        // setupViews must run after actionType and question are read, since it branches on them.
        setupViews();

        // Setup Sliding Panel
        configureSlidePanel(binding.askQuestionSlidingPanelLayout);
        binding.askQuestionSlidingPanelLayout.setScrollableView(binding.askQuestionScrollView);
        // A tap on the panel itself therefore does not collapse it.
        binding.askQuestionSlidingPanelLayout.setClickToCollapseEnabled(false);

        // Only the title watcher re-runs formValidation, because only the title decides whether
        // Post is enabled.
        WidgetObservable.textView(binding.askQuestionTitleEditText)
                .subscribe(s -> {
                    countValidation(s.length(), Constants.POST_TITLE_LIMIT);
                    formValidation();
                });

        WidgetObservable.textView(binding.askQuestionContentEditText)
                .subscribe(s -> countValidation(s.length(), Constants.POST_CONTENT_LIMIT));

        // Focus listeners point the shared counter at the field being edited.
        binding.askQuestionTitleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    countValidation(binding.askQuestionTitleEditText.length(), Constants.POST_TITLE_LIMIT);
                }
            }
        });

        binding.askQuestionContentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    countValidation(binding.askQuestionContentEditText.length(), Constants.POST_CONTENT_LIMIT);
                }
            }
        });

        // A single tap on the tag strip opens the picker; the other gestures do nothing.
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onAddTagClicked();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        binding.addTagScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the scroll view, so the strip still scrolls
                // while taps are detected.
                detector.onTouchEvent(event);
                return false;
            }
        });

        binding.closeImageView.setOnClickListener(view -> onCloseClicked());
        binding.addTagLinearLayout.setOnClickListener(view -> onAddTagClicked());
        binding.postAnonymouslyCheckedTextView.setOnClickListener(view -> onPostAnonymouslyChecked());
        binding.postTextView.setOnClickListener(view -> onPost());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // actions may still be null if onCreate did not get that far; clearing stops pending
        // callbacks from reaching the destroyed screen.
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The panel is expanded on each resume, including on return from the tag picker.
        expandSlidePanel(binding.askQuestionSlidingPanelLayout);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void setupViews() {
        switch (actionType) {
            case ASK:
                break;
            case EDIT:
                binding.askQuestionHeaderTextView.setText(getString(R.string.edit_conversation));
                if (question != null) {
                    binding.askQuestionTitleEditText.setText(question.getQuestion());
                    binding.askQuestionContentEditText.setText(question.getContent());
                    binding.postAnonymouslyCheckedTextView.setChecked(question.isAnonymous());
                    binding.tagsTextView.setText(question.getTagString());
                    // The add-tag hint and icon show only while the tag text is empty.
                    binding.addTagTextView.setVisibility(binding.tagsTextView.length() == 0 ? View.VISIBLE : View.GONE);
                    binding.addTagImageView.setVisibility(binding.tagsTextView.length() == 0 ? View.VISIBLE : View.GONE);

                    // Seeds checkedTags with the existing IDs so the picker opens with them
                    // checked; checkedTagStrings stays empty until the picker returns.
                    for (Taxonomy taxonomy : question.getTags()) {
                        checkedTags.add(taxonomy.getId());
                    }
                    // Enables Post straight away when the prefilled title is not empty.
                    formValidation();
                }
                break;
        }

        // The shared counter starts by showing the title's count.
        countValidation(binding.askQuestionTitleEditText.length(), Constants.POST_TITLE_LIMIT);

        // Hidden for users whose isMemberExpert is true; onPost still reads its checked state.
        if (authService.getUser().isMemberExpert()) {
            binding.postAnonymouslyCheckedTextView.setVisibility(View.GONE);
        }
    }

    private void updateTags() {
        StringBuilder tagListLabel = new StringBuilder();
        for (String tagString : checkedTagStrings) {
            // Each name is followed by three spaces as a separator.
            tagListLabel.append(tagString).append("   ");
        }
        binding.tagsTextView.setText(tagListLabel.toString());

        binding.addTagTextView.setVisibility(tagListLabel.length() == 0 ? View.VISIBLE : View.GONE);
        binding.addTagImageView.setVisibility(tagListLabel.length() == 0 ? View.VISIBLE : View.GONE);
        formValidation();
    }

    private void formValidation() {
        // Only the title is required; empty content still allows posting.
        binding.postTextView.setEnabled(binding.askQuestionTitleEditText.length() != 0);
    }

    private void countValidation(int length, int requirement) {
        binding.askQuestionCountTextView.setText(getString(R.string.input_character_count, String.valueOf(length), String.valueOf(requirement)));
        // The counter turns lipstick only when the length equals the limit exactly, e.g. L
        // characters against a limit of L, and stays cool grey below it.
        binding.askQuestionCountTextView.setTextColor(ContextCompat.getColor(this, length == requirement ?
                R.color.lipstick :
                R.color.cool_grey
        ));
    }

    /* Override interface */
    @Override
    public void onQuestionPosted(PostQuestionResponse postQuestionResponse) {
        // An unsuccessful response does nothing here; the actions have already dismissed the
        // loading dialog.
        if (postQuestionResponse.isSuccess()) {
            Intent intent = new Intent();
            // The caller receives the question object from the server response.
            intent.putExtra(AskQuestionActivity.EXTRA_QUESTION, postQuestionResponse.getQuestion());
            setResult(RESULT_OK, intent);

            // Log the event to FirebaseAnalytics
            firebaseAnalytics.logEvent("post_question", null);

            onBackPressed();
        }
    }

    @Override
    public void onQuestionUpdated(BasicResponse basicResponse) {
        if (basicResponse.isSuccess()) {
            Intent intent = new Intent();
            // Returns the question as edited locally in onPost, not anything read from the
            // response.
            intent.putExtra(AskQuestionActivity.EXTRA_QUESTION, question);
            setResult(RESULT_OK, intent);

            onBackPressed();
        }
    }

    @Override
    public void toggleLoadingDialog(boolean isDisplaying) {
        if (isDisplaying) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Errors from either request go to ErrorUtils with this activity as context.
        ErrorUtils.handleError(this, throwable);
    }

    public enum ActionType {
        ASK,
        EDIT
    }

}
