/*
 * A single composer screen inside a sliding-up panel serves four modes chosen by ReplyType:
 * answering a question, replying to an answer, editing an answer and editing a reply. The
 * launching intent carries the mode plus whichever question, answer, reply and indices that mode
 * needs. setupViews fills the header and text from these, and onPost turns the typed text and the
 * anonymous flag into the matching ReplyActions call. ReplyActions calls back through the view
 * methods, which on success put the result in an intent, set RESULT_OK and close the screen. The
 * panel expands on resume, and any collapse, whether from the close button, a back press or a
 * drag, ends the activity through onBackPressed.
 */
package com.jalleto.mdrtacademy.ui.community.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAnswerQuestionBinding;
import com.jalleto.mdrtacademy.model.enums.PostType;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest;
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.PostAnswerResponse;
import com.jalleto.mdrtacademy.ui.community.model.response.PostCommentResponse;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.jalleto.mdrtacademy.widget.WidgetObservable;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.functions.Consumer;

public class ReplyActivity extends BaseActivity implements ReplyContract.Views {

    public static final String EXTRA_REPLY_TYPE = "EXTRA_REPLY_TYPE";
    public static final String EXTRA_ANSWER = "EXTRA_ANSWER";
    public static final String EXTRA_REPLY = "EXTRA_REPLY";
    public static final String EXTRA_ANSWER_INDEX = "EXTRA_ANSWER_INDEX";
    public static final String EXTRA_REPLY_INDEX = "EXTRA_REPLY_INDEX";
    /**
     * Private, unlike the other keys: only the newIntent overloads here put a question, and no
     * result intent carries one.
     */
    private static final String EXTRA_QUESTION = "EXTRA_QUESTION";

    private ActivityAnswerQuestionBinding binding;
    private LoadingDialog loadingDialog;
    private ReplyContract.Actions actions;
    /**
     * Kept when the intent has no extras at all.
     */
    private ReplyType replyType = ReplyType.REPLY_TO_QUESTION;
    private Question question;
    private Answer answer;
    private Reply reply;
    private int answerIndex;
    private int replyIndex;

    /**
     * Carries only the mode, so question, answer and reply all stay null on the screen.
     */
    public static Intent newIntent(Context context, ReplyType replyType) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra(EXTRA_REPLY_TYPE, replyType);
        return intent;
    }

    /**
     * Used for editing a reply. The two indices come back unchanged in the onCommentUpdated result
     * so the caller can locate the row.
     */
    public static Intent newIntent(Context context, ReplyType replyType, Answer answer, Reply reply, int answerIndex, int replyIndex) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra(EXTRA_REPLY_TYPE, replyType);
        intent.putExtra(EXTRA_ANSWER, answer);
        intent.putExtra(EXTRA_REPLY, reply);
        intent.putExtra(EXTRA_ANSWER_INDEX, answerIndex);
        intent.putExtra(EXTRA_REPLY_INDEX, replyIndex);
        return intent;
    }

    /**
     * Passes the question as well, which EDIT_ANSWER uses when the answer carries no question of
     * its own.
     */
    public static Intent newIntent(Context context, ReplyType replyType, Question question, Answer answer) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra(EXTRA_REPLY_TYPE, replyType);
        intent.putExtra(EXTRA_QUESTION, question);
        intent.putExtra(EXTRA_ANSWER, answer);
        return intent;
    }

    public static Intent newIntent(Context context, ReplyType replyType, Question question) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra(EXTRA_REPLY_TYPE, replyType);
        intent.putExtra(EXTRA_QUESTION, question);
        return intent;
    }

    public static Intent newIntent(Context context, ReplyType replyType, Answer answer) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra(EXTRA_REPLY_TYPE, replyType);
        intent.putExtra(EXTRA_ANSWER, answer);
        return intent;
    }


    /**
     * The edit modes store the untrimmed text on the local model but send trimmed text; "  hi " is
     * kept locally and "hi" is sent. The local object is what the success result returns.
     */
    void onPost() {
        switch (replyType) {
            case EDIT_ANSWER:
                answer.setContent(binding.replyEditText.getText().toString());
                answer.setAnonymous(binding.postAnonymouslyCheckedTextView.isChecked());
                actions.updateAnswer(answer.getId(), new UpdateCommunityPostRequest(binding.replyEditText.getText().toString().trim(), binding.postAnonymouslyCheckedTextView.isChecked()));
                break;
            case REPLY_TO_ANSWER:
                // The signed-in user is the author and the answer id is the parent, sent as a
                // REPLY post type.
                actions.postComment(new PostToCommunityRequest(authService.getUser().getId(), answer.getId(),
                        binding.replyEditText.getText().toString().trim(), binding.postAnonymouslyCheckedTextView.isChecked(), PostType.REPLY.getPostType()));
                break;
            case EDIT_REPLY:
                reply.setContent(binding.replyEditText.getText().toString());
                reply.setAnonymous(binding.postAnonymouslyCheckedTextView.isChecked());
                actions.updateComment(reply.getId(), new UpdateCommunityPostRequest(binding.replyEditText.getText().toString().trim(), binding.postAnonymouslyCheckedTextView.isChecked()));
                break;
            case REPLY_TO_QUESTION:
                // The question id is the parent, sent as an ANSWER post type.
                actions.postAnswer(new PostToCommunityRequest(authService.getUser().getId(), question.getId(),
                        binding.replyEditText.getText().toString().trim(), binding.postAnonymouslyCheckedTextView.isChecked(), PostType.ANSWER.getPostType()));
                break;
        }
    }

    /**
     * Collapsing fires onPanelStateChanged, which calls onBackPressed and finishes the screen.
     */
    void onCloseClicked() {
        binding.replySlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Flips the anonymous flag and recomputes the post button from the current text length.
     */
    void onPostAnonymouslyChecked() {
        binding.postAnonymouslyCheckedTextView.setChecked(!binding.postAnonymouslyCheckedTextView.isChecked());
        binding.postTextView.setEnabled(binding.replyEditText.length() != 0);
    }


    @Override
    public void onBackPressed() {
        // The first back press only collapses the panel. The collapse listener then calls
        // onBackPressed again; the panel is no longer expanded, so super finishes the activity
        // after a single press.
        if (binding.replySlidingPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            binding.replySlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(getClass().getSimpleName(), "onCreate");
        super.onCreate(savedInstanceState);
        binding = ActivityAnswerQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        actions = new ReplyActions(this, networkingService);
        loadingDialog = new LoadingDialog(this);

        // With no extras, replyType stays REPLY_TO_QUESTION and the models stay null. A missing
        // index reads as 0 through getInt.
        if (getIntent().getExtras() != null) {
            // The casts must match the types that the newIntent overloads stored.
            replyType = (ReplyType) getIntent().getExtras().get(EXTRA_REPLY_TYPE);
            reply = (Reply) getIntent().getExtras().get(EXTRA_REPLY);
            answer = (Answer) getIntent().getExtras().get(EXTRA_ANSWER);
            question = (Question) getIntent().getExtras().get(EXTRA_QUESTION);
            answerIndex = getIntent().getExtras().getInt(EXTRA_ANSWER_INDEX);
            replyIndex = getIntent().getExtras().getInt(EXTRA_REPLY_INDEX);
        }
        // Must run after the extras are read, because it switches on replyType and reads the
        // models.
        setupViews();

        binding.replySlidingPanelLayout.setCoveredFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        // A zero panel height means the collapsed panel is entirely off screen, with no handle
        // showing.
        binding.replySlidingPanelLayout.setPanelHeight(0);
        binding.replySlidingPanelLayout.setShadowHeight(0);
        binding.replySlidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {}

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Collapse from any source routes through onBackPressed to close the screen.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    onBackPressed();
                }
            }
        });
        // Registers the scroll view with the panel so drags inside the content can scroll it.
        binding.replySlidingPanelLayout.setScrollableView(binding.answerQuestionScrollView);
        // On every text change, posting is enabled only for non-empty text and the counter is
        // refreshed.
        WidgetObservable.textView(binding.replyEditText).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                binding.postTextView.setEnabled(s.length() != 0);
                countValidation(s.length(), Constants.POST_CONTENT_LIMIT);
            }
        });

        binding.postTextView.setOnClickListener(view -> onPost());
        binding.closeImageView.setOnClickListener(view -> onCloseClicked());
        binding.postAnonymouslyCheckedTextView.setOnClickListener(view -> onPostAnonymouslyChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Expansion is posted to run after the current work on the view instead of inline, so it
        // happens once per resume.
        binding.replySlidingPanelLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.replySlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }, 1);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showMessage(@StringRes int message) {
    }


    /**
     * Needs extras that match replyType; for example, EDIT_REPLY reads both reply and answer.
     */
    private void setupViews() {
        switch (replyType) {
            case EDIT_ANSWER:
                binding.replyHeaderTextView.setText(getString(R.string.edit_comment));
                binding.replyEditText.setText(answer.getContent());
                // Uses the answer's own question text when present, and otherwise the question
                // extra.
                if (answer.getQuestion() != null) {
                    binding.answerQuestionContentTextView.setText(getString(R.string.quotes, answer.getQuestion().getQuestion()));
                } else {
                    binding.answerQuestionContentTextView.setText(getString(R.string.quotes, question.getQuestion()));
                }
                binding.postAnonymouslyCheckedTextView.setChecked(answer.isAnonymous());
                break;
            case REPLY_TO_ANSWER:
                binding.replyHeaderTextView.setText(getString(R.string.add_reply));
                binding.replyEditText.setHint(getString(R.string.your_reply));
                binding.answerQuestionContentTextView.setText(getString(R.string.quotes, answer.getContent()));
                break;
            case EDIT_REPLY:
                binding.replyHeaderTextView.setText(getString(R.string.edit_reply));
                binding.replyEditText.setHint(getString(R.string.your_reply));
                binding.replyEditText.setText(reply.getContent());
                binding.answerQuestionContentTextView.setText(getString(R.string.quotes, answer.getContent()));
                binding.postAnonymouslyCheckedTextView.setChecked(reply.isAnonymous());
                break;
            case REPLY_TO_QUESTION:
                binding.answerQuestionContentTextView.setText(getString(R.string.quotes, question.getQuestion()));
                break;
        }

        // Member experts never see the anonymous option. The checkbox keeps its set state, such as
        // from an existing anonymous answer, and onPost still sends it.
        if (authService.getUser().isMemberExpert()) {
            binding.postAnonymouslyCheckedTextView.setVisibility(View.GONE);
        }

        // Sets the counter for text prefilled in the edit modes, before any change event fires.
        countValidation(binding.replyEditText.length(), Constants.POST_CONTENT_LIMIT);
    }

    /**
     * Shows the current length against the limit. The colour turns lipstick only when the length
     * equals max exactly; any other length stays grey.
     */
    private void countValidation(int input, int max) {
        binding.answerQuestionCountTextView.setText(getString(R.string.input_character_count, String.valueOf(input), String.valueOf(max)));
        // change color of TextView
        binding.answerQuestionCountTextView.setTextColor(ContextCompat.getColor(this,
                input == max ? R.color.lipstick : R.color.cool_grey));
    }

    @Override
    public void onAnswerPosted(PostAnswerResponse response) {
        // Only a successful response closes the screen; otherwise it stays open with the dialog
        // already hidden.
        if (response.isSuccess()) {
            Intent intent = new Intent();
            // Returns the server's answer object so the caller can add it.
            intent.putExtra(EXTRA_ANSWER, response.getAnswer());
            setResult(RESULT_OK, intent);
            firebaseAnalytics.logEvent("post_answer", null);
            onBackPressed();
        }
    }

    @Override
    public void onCommentPostPosted(PostCommentResponse response) {
        if (response.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_REPLY, response.getReply());
            setResult(RESULT_OK, intent);
            firebaseAnalytics.logEvent("post_comment", null);
            onBackPressed();
        }
    }

    @Override
    public void onAnswerUpdated(BasicResponse response) {
        if (response.isSuccess()) {
            Intent intent = new Intent();
            // Returns the local answer edited in onPost, since a BasicResponse carries no post.
            // The type lets the caller tell this result apart from a new post.
            intent.putExtra(EXTRA_ANSWER, answer);
            intent.putExtra(EXTRA_REPLY_TYPE, ReplyType.EDIT_ANSWER);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onCommentUpdated(BasicResponse response) {
        if (response.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_REPLY, reply);
            intent.putExtra(EXTRA_REPLY_TYPE, ReplyType.EDIT_REPLY);
            // The indices are returned exactly as received at launch.
            intent.putExtra(EXTRA_ANSWER_INDEX, answerIndex);
            intent.putExtra(EXTRA_REPLY_INDEX, replyIndex);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void toggleLoadingDialog(boolean isShown) {
        if (isShown) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {
        // All errors go to the shared error handler with this activity as context.
        ErrorUtils.handleError(this, t);
    }

    /**
     * Selects both the screen's texts in setupViews and the request sent in onPost.
     */
    public enum ReplyType {
        REPLY_TO_QUESTION,
        REPLY_TO_ANSWER,
        EDIT_ANSWER,
        EDIT_REPLY;
    }
}
