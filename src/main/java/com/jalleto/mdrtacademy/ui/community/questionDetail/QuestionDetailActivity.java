/*
 * Shows one community question with its answers and replies inside a sliding-up panel, and routes
 * the user's edits, replies, reports and removals. onCreate reads the question id, plus an
 * optional answer id or notification, from the intent and asks QuestionDetailActions to load it.
 * showQuestionDetail then builds the adapter, expands the panel and scrolls to the answer the
 * caller pointed at. Adapter and option-dialog callbacks either start ReplyActivity or
 * AskQuestionActivity for a result, which onActivityResult merges into the adapter, or call the
 * actions, whose outcomes return through the Views methods. Changes to the question itself are
 * handed back to the calling screen with setResult.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityQuestionDetailBinding;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.askQuestion.AskQuestionActivity;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionDetailResponse;
import com.jalleto.mdrtacademy.ui.community.reply.ReplyActivity;
import com.jalleto.mdrtacademy.ui.notification.model.Notification;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;
import com.jalleto.mdrtacademy.widget.CustomScrollToTopChildLayoutManager;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public class QuestionDetailActivity extends BaseActivity implements QuestionDetailContract.Views,
        QuestionAndAnswerAdapter.QuestionAndAnswerListener, MoreOptionDialogUtil.OptionListener {

    /**
     * Keys for the intent extras written by the newIntent factories and read back in onCreate.
     */
    private static final String ARG_QUESTION_ID = "ARG_QUESTION_ID";
    private static final String ARG_ANSWER_ID = "ARG_ANSWER_ID";
    private static final String ARG_NOTIFICATION = "ARG_NOTIFICATION";

    /**
     * Which kind of post an option targets; it is passed to the actions and echoed back so
     * onPostReported and onPostRemoved know what to update.
     */
    public enum OptionType {
        QUESTION, ANSWER, REPLY
    }

    public static Intent newIntent(Context context, int questionId) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(ARG_QUESTION_ID, questionId);
        return intent;
    }

    /**
     * Opens the screen and, once loaded, scrolls to the given answer (see showQuestionDetail).
     */
    public static Intent newIntent(Context context, int questionId, int answerId){
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(ARG_QUESTION_ID, questionId);
        intent.putExtra(ARG_ANSWER_ID, answerId);
        return intent;
    }

    /**
     * The notification decides the scroll target in showQuestionDetail and takes precedence over
     * an answer id.
     */
    public static Intent newIntent(Context context, int questionId, Notification notification){
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(ARG_QUESTION_ID, questionId);
        intent.putExtra(ARG_NOTIFICATION, notification);
        return intent;
    }

    private ActivityQuestionDetailBinding binding;
    private QuestionDetailActions actions;
    /**
     * Current question; set to null after the question itself is reported or removed, and returned
     * to the caller through setResult.
     */
    private Question question;
    /**
     * Created only in showQuestionDetail, so callbacks that use it rely on a successful load
     * having happened first.
     */
    private QuestionAndAnswerAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Set when a new answer is added; onResume consumes it once and scrolls the list to the top.
     */
    private boolean needToScrollToTop;
    private Notification notification;
    /**
     * Filled with getInt in onCreate, which yields 0 when the extra is absent.
     */
    private Integer answerId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 107: reply to answer, 108: reply to question, 109: edit question/answer/reply
        if (requestCode == Codes.Request.RC_ADD_COMMENT) {
            if (data != null) {
                Reply reply = (Reply) data.getSerializableExtra("EXTRA_REPLY");
                // Adds the new reply to the answer it belongs to.
                adapter.addNewComment(reply);
            }
        } else if (requestCode == Codes.Request.RC_ADD_ANSWER) {
            if (data != null) {
                Answer answer = (Answer) data.getSerializableExtra("EXTRA_ANSWER");
                adapter.addNewAnswer(answer);
                // The scroll is deferred to onResume, which runs after this callback when the
                // screen returns to the foreground.
                needToScrollToTop = true;
            }
        } else if (requestCode == Codes.Request.RC_EDIT) {
            if (data != null) {
                ReplyActivity.ReplyType replyType = (ReplyActivity.ReplyType) data.getSerializableExtra("EXTRA_REPLY_TYPE");
                // A null reply type means the result came from AskQuestionActivity, which returns
                // an edited question rather than an answer or reply.
                if (replyType != null) {
                    switch (replyType) {
                        case EDIT_REPLY:
                            Reply reply = (Reply) data.getSerializableExtra("EXTRA_REPLY");
                            // Both positions default to 0 when the child screen did not return
                            // them.
                            int answerIndex = data.getIntExtra("EXTRA_ANSWER_INDEX", 0);
                            int replyIndex = data.getIntExtra("EXTRA_REPLY_INDEX", 0);
                            adapter.updateComment(answerIndex, replyIndex, reply);
                            break;
                        case EDIT_ANSWER:
                            Answer answer = (Answer) data.getSerializableExtra("EXTRA_ANSWER");
                            adapter.updateAnswer(answer);
                            break;
                    }
                } else {
                    question = (Question) data.getSerializableExtra("EXTRA_QUESTION");
                    // Stores the edited question as this screen's result before updating the list,
                    // so the caller receives it whenever this screen finishes.
                    setResult();
                    adapter.updateQuestion(question);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded panel; the COLLAPSED listener in setupViews then calls
        // onBackPressed again, which now takes the else branch and finishes. For example,
        // EXPANDED, back, COLLAPSED, listener, back, finish.
        if (binding.questionSlidingPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            binding.questionSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
            // Zero animation resources turn off the exit transition.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is this activity; networkingService is inherited from BaseActivity.
        actions = new QuestionDetailActions(this, networkingService);
        loadingDialog = new LoadingDialog(this);

        // Without extras no load starts, and the panel stays empty and collapsed.
        if (getIntent().getExtras() != null) {
            int questionId = getIntent().getExtras().getInt(ARG_QUESTION_ID);
            // Bundle.getInt returns 0 when the key is missing, so intents from the single-argument
            // newIntent leave answerId at 0.
            answerId = getIntent().getExtras().getInt(ARG_ANSWER_ID);
            notification = (Notification) getIntent().getExtras().getSerializable(ARG_NOTIFICATION);
            actions.loadQuestionDetail(questionId);
        }
        setupViews();
    }

    private void setupViews() {
        // Closing only collapses the panel; the COLLAPSED listener below then leaves the screen.
        binding.closeImageView.setOnClickListener(v -> {
            binding.questionSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });
        binding.questionDetailAnswerQuestionLinearLayout.setOnClickListener(v -> {
            // Uses the loaded question, so it relies on showQuestionDetail having run.
            startActivityForResult(ReplyActivity.newIntent(this, ReplyActivity.ReplyType.REPLY_TO_QUESTION, question), Codes.Request.RC_ADD_ANSWER);
        });
        binding.questionRecyclerView.setLayoutManager(new CustomScrollToTopChildLayoutManager(this));
        binding.questionSlidingPanelLayout.setCoveredFadeColor(ContextCompat.getColor(this, android.R.color.transparent));
        // With zero panel and shadow height, nothing of the panel shows while collapsed; it is
        // visible only when expanded.
        binding.questionSlidingPanelLayout.setPanelHeight(0);
        binding.questionSlidingPanelLayout.setShadowHeight(0);
        binding.questionSlidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState state) {
                // Any move to COLLAPSED, whether by drag, the close button or back, routes into
                // onBackPressed.
                if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    onBackPressed();
                }
            }
        });
        // Lets the panel coordinate its drag with the list's own scrolling.
        binding.questionSlidingPanelLayout.setScrollableView(binding.questionRecyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        if (actions != null) {
            // Disposes pending requests so their callbacks no longer reach this view.
            actions.clearDisposables();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before scrolling so the jump to the top happens once per added
        // answer.
        if (needToScrollToTop && binding.questionRecyclerView != null) {
            needToScrollToTop = false;
            binding.questionRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void setResult() {
        // After a report or removal of the question, the extra carries null.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_QUESTION", question);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onReplyToAnswer(Answer answer) {
        startActivityForResult(ReplyActivity.newIntent(this, ReplyActivity.ReplyType.REPLY_TO_ANSWER, answer), Codes.Request.RC_ADD_COMMENT);
    }

    @Override
    public void onOptionClicked(OptionType optionType, Question question, Answer answer, Reply reply) {
        // Compares the signed-in user's id with the author of the targeted post; the result is
        // passed to the dialog builder.
        boolean isOwner = false;
        switch (optionType) {
            case QUESTION:
                isOwner = authService.getUser().getId() == question.getUser().getId();
                break;
            case ANSWER:
                isOwner = authService.getUser().getId() == answer.getUser().getId();
                break;
            case REPLY:
                isOwner = authService.getUser().getId() == reply.getUser().getId();
                break;
        }
        MoreOptionDialogUtil.createMoreOptionDialog(this, optionType, question, answer, reply, isOwner, this).show();
    }

    @Override
    public void onReplyOptionClicked(int answerIndex, Answer answer, int commentIndex, Reply reply) {
        boolean isOwner = authService.getUser().getId() == reply.getUser().getId();
        // Passes null for the question, plus the answer and comment positions, so later option
        // callbacks can carry them.
        MoreOptionDialogUtil.createMoreOptionDialog(this, OptionType.REPLY, null, answer, reply, isOwner, this, answerIndex, commentIndex).show();
    }

    @Override
    public void upvoteAnswer(Answer answer) {
        actions.upvoteAnswer(answer.getId());
    }

    @Override
    public void onRepliesCollapsed(int position) {
        // Brings the item at that position back into view after its replies shrink.
        binding.questionRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onAttachmentClicked(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onAvatarClicked(User user) {
        startActivity(ProfileActivity.Companion.newIntent(this, true, user));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // Interface methods

    @Override
    public void showQuestionDetail(QuestionDetailResponse questionDetailResponse) {
        // Replaces any earlier adapter with one built from the freshly loaded question.
        question = questionDetailResponse.getQuestion();
        adapter = new QuestionAndAnswerAdapter(question, this, binding.questionSlidingPanelLayout);
        binding.questionRecyclerView.setAdapter(adapter);
        // Posting defers the expansion to a later pass of the main message loop, after the adapter
        // has been attached.
        binding.questionSlidingPanelLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.questionSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }, 1);
        // A notification with a named type wins over answerId. Both paths scroll to the adapter
        // position of the linked answer: if findAnswerIndex returns 3, the list scrolls to
        // position 3, and a result of 0 leaves the list where it is.
        if (notification != null && notification.getNotificationType().getName() != null) {
            switch (notification.getNotificationType().getName()) {
                // New comments scroll to the answer they were posted under.
                case NEW_COMMENT:
                    int answerIndex = adapter.findAnswerIndex(notification.getLinkedInfo().getAsnwerId());
                    if (answerIndex != 0) {
                        binding.questionRecyclerView.scrollToPosition(answerIndex);
                    }
                    break;
                case NEW_ANSWER:
                case ANSWER_UPVOTED:
                    int answerPosition = adapter.findAnswerIndex(notification.getLinkedInfo().getAsnwerId());
                    if (answerPosition != 0) {
                        binding.questionRecyclerView.scrollToPosition(answerPosition);
                    }
                    break;
            }
        } else {
            if (answerId != null) {
                int position = adapter.findAnswerIndex(answerId);
                if (position != 0) {
                    binding.questionRecyclerView.scrollToPosition(position);
                }
            }
        }
    }

    @Override
    public void onAnswerUpvoted() {
        // Only logs an analytics event; the list is not changed here.
        firebaseAnalytics.logEvent("upvote_answer", null);
    }

    @Override
    public void onPostReported(OptionType optionType, int answerIndex, int replyIndex) {
        // Reported answers and replies are dropped locally. A reported question clears question,
        // publishes the null result and leaves the screen.
        switch (optionType) {
            case ANSWER:
                adapter.removeAnswer();
                break;
            case REPLY:
                adapter.removeReply(answerIndex, replyIndex);
                break;
            case QUESTION:
            default:
                question = null;
                setResult();
                // If the panel is expanded, this first collapses it, and the collapse listener
                // then finishes the screen.
                onBackPressed();
                break;

        }
    }

    @Override
    public void onPostRemoved(OptionType optionType, int answerIndex, int replyIndex) {
        // Mirrors onPostReported: answers and replies are dropped from the list, and a removed
        // question ends the screen with a null result.
        switch (optionType) {
            case ANSWER:
                adapter.removeAnswer();
                break;
            case REPLY:
                adapter.removeReply(answerIndex, replyIndex);
                break;
            case QUESTION:
            default:
                question = null;
                setResult();
                onBackPressed();
                break;
        }
    }

    // On option clicks

    @Override
    public void onReportCommunityPost(int postId, List<Integer> postIds, OptionType optionType, int answerIndex, int replyIndex) {
        // The request carries the signed-in user's id, the target post id and the list of post
        // ids.
        actions.reportCommunityPost(new ReportCommunityPostRequest(authService.getUser().getId(), postId, postIds), optionType, answerIndex, replyIndex);
    }

    @Override
    public void onEditCommunityPost(OptionType optionType, Question question, Answer answer, Reply reply, int answerIndex, int replyIndex) {
        // Every edit returns through onActivityResult under RC_EDIT, where the reply type tells
        // the three cases apart.
        switch (optionType) {
            case QUESTION:
                startActivityForResult(AskQuestionActivity.newIntent(this, AskQuestionActivity.ActionType.EDIT, question), Codes.Request.RC_EDIT);
                break;
            case ANSWER:
                startActivityForResult(ReplyActivity.newIntent(this, ReplyActivity.ReplyType.EDIT_ANSWER, question, answer), Codes.Request.RC_EDIT);
                break;
            case REPLY:
                startActivityForResult(ReplyActivity.newIntent(this, ReplyActivity.ReplyType.EDIT_REPLY, answer, reply, answerIndex, replyIndex), Codes.Request.RC_EDIT);
                break;
        }
    }

    @Override
    public void onRemoveCommunityPost(OptionType optionType, Question question, Answer answer, Reply reply, int answerIndex, int replyIndex) {
        // Picks the id from whichever object matches optionType; the positions travel along for
        // onPostRemoved.
        switch (optionType) {
            case QUESTION:
                actions.removeCommunityPost(optionType, question.getId(), answerIndex, replyIndex);
                break;
            case ANSWER:
                actions.removeCommunityPost(optionType, answer.getId(), answerIndex, replyIndex);
                break;
            case REPLY:
                actions.removeCommunityPost(optionType, reply.getId(), answerIndex, replyIndex);
                break;
        }
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int stringResId) {
    }

    @Override
    public void onError(Throwable e) {
        // After the error is handled the screen backs out, so any failed request, including an
        // upvote, closes it, collapsing an expanded panel first.
        ErrorUtils.handleError(this, e);
        onBackPressed();
    }

}
