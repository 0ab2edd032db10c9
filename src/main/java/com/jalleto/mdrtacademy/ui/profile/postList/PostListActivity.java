/*
 * Shows a paged list of either questions or answers, for the signed-in user or, on a public
 * profile, for a given user. onCreate reads the list type, profile flag and user from the intent
 * extras, sets the header and empty state from them, then asks the actions object for page 1.
 * Responses come back through showQuestions or showAnswers, which build the adapter on the first
 * page and append on later ones, while an endless scroll listener asks for further pages. Tapping
 * an item opens question detail or the answer editor for a result, and the option dialog routes
 * report, edit and remove through the actions. Changes made there update the adapters and are
 * passed on to the caller as RESULT_OK.
 */
package com.jalleto.mdrtacademy.ui.profile.postList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityPostListBinding;
import com.jalleto.mdrtacademy.listener.EndlessScrollListener;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest;
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionsResponse;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.community.reply.ReplyActivity;
import com.jalleto.mdrtacademy.ui.profile.model.response.AnswersResponse;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

import java.util.List;

public class PostListActivity extends BaseActivity implements AnswerListAdapter.AnswerItemListener, MoreOptionDialogUtil.OptionListener, PostListContract.Views {

    /**
     * Page number last reported by the server's meta block; onLoadMore compares against it so a
     * page already shown is not requested again.
     */
    private int currentPage = 1;

    private static final String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";

    /**
     * Own-profile entry: the public flag falls back to false in onCreate and no user is set, so
     * loadPosts uses loadMyPosts.
     */
    public static Intent newIntent(Context context, ListType type) {
        Intent intent = new Intent(context, PostListActivity.class);
        intent.putExtra(EXTRA_LIST_TYPE, type);
        return intent;
    }

    /**
     * Public-profile entry; when isPublicProfile is true the user must be set, because loadPosts
     * reads its id.
     */
    public static Intent newIntent(Context context, ListType type, boolean isPublicProfile, User user) {
        Intent intent = new Intent(context, PostListActivity.class);
        intent.putExtra(EXTRA_LIST_TYPE, type);
        intent.putExtra("EXTRA_IS_PUBLIC_PROFILE", isPublicProfile);
        intent.putExtra("EXTRA_USER", user);
        return intent;
    }

    private ActivityPostListBinding binding;
    private LoadingDialog loadingDialog;
    private ListType listType;
    private boolean isPublicProfile;
    private User user;
    private PostListContract.Actions actions;
    private List<Question> questions;
    private List<Answer> answers;
    private AnswerListAdapter answersAdapter;
    private QuestionListAdapter questionsAdapter;
    private EndlessScrollListener endlessScrollListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == Codes.Request.RC_EDIT) {
            // The editor started from onEditCommunityPost returns the edited answer, which
            // replaces the matching row.
            Answer answer = (Answer) data.getSerializableExtra("EXTRA_ANSWER");
            answersAdapter.updateAnswer(answer);

            setResult(Activity.RESULT_OK);
        } else if (requestCode == Codes.Request.RC_QUESTION_DETAIL && data != null) {
            Question question = (Question) data.getSerializableExtra("EXTRA_QUESTION");
            if (listType == ListType.ANSWERS) {
                // The answers list holds no questions to update here.
            } else if (question == null) {
                // A detail result without a question extra leads to removeQuestion on the adapter,
                // and the empty state appears once no rows remain.
                questionsAdapter.removeQuestion();

                if (questionsAdapter == null || questionsAdapter.getItemCount() == 0)
                    binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);
            } else {
                // A returned question replaces the matching row in place.
                questionsAdapter.updateQuestion(question);
            }

            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Steps run in order: the binding must exist before listeners are set, the extras must be
        // read before setupViews switches on listType, and actions must exist before loadPosts(1)
        // uses it.
        binding = ActivityPostListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(v -> onBackPressed());

        if (getIntent().getExtras() != null) {
            listType = (ListType) getIntent().getExtras().get(EXTRA_LIST_TYPE);
            isPublicProfile = getIntent().getBooleanExtra("EXTRA_IS_PUBLIC_PROFILE", false);
            user = (User) getIntent().getExtras().get("EXTRA_USER");
        }

        loadingDialog = new LoadingDialog(this);

        setupViews();

        actions = new PostListActions(this, networkingService);
        loadPosts(1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the right as it closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has assigned actions.
        if (actions != null)
            actions.clearDisposables();
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.inject(this);
    }

    /**
     * Sets the header, empty-state text and image for the list type, then attaches a linear layout
     * and the paging scroll listener to the recycler.
     */
    private void setupViews() {
        // Header and empty state depend on the list type
        switch (listType) {
            case QUESTIONS:
                binding.postListHeaderTextView.setText(isPublicProfile ? R.string.search_tab_questions : R.string.conversations);

                int resourceId;
                if (isPublicProfile)
                    resourceId = R.string.public_profile_qna_empty;
                else
                    resourceId = R.string.profile_empty_posts_detail;

                binding.postListEmptyTextView.setText(resourceId);
                break;
            case ANSWERS:
                binding.postListHeaderTextView.setText(isPublicProfile ? R.string.privacy_settings_answers : R.string.profile_option_my_answers);

                binding.postListEmptyImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.answer_large));

                if (isPublicProfile)
                    resourceId = R.string.public_profile_qna_empty;
                else
                    resourceId = R.string.my_answers_empty;

                binding.postListEmptyTextView.setText(resourceId);

                break;
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.postListRecyclerView.setLayoutManager(manager);
        endlessScrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page count can lag behind the server's; for example, with
                // currentPage 3 and a reported page of 2, the listener is reset to page 4 with the
                // current item count and page 4 is loaded; a reported page of 5 is loaded as is.
                int currentPageCopy = page;
                if (currentPageCopy <= PostListActivity.this.currentPage) {
                    restoreState(PostListActivity.this.currentPage + 1, totalItemsCount);
                    currentPageCopy = PostListActivity.this.currentPage + 1;
                }

                loadPosts(currentPageCopy);
            }
        };

        binding.postListRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    private void loadPosts(int page) {
        // A public profile loads by the shown user's id; otherwise the signed-in user's posts are
        // loaded.
        if (isPublicProfile) {
            actions.loadPublicPosts(listType, user.getId(), page);
        } else {
            actions.loadMyPosts(listType, page);
        }
    }

    @Override
    public void onAnswerOptionClicked(Answer answer) {
        // Opens the option dialog for this answer with this activity as its listener, so the
        // chosen action arrives in onReportCommunityPost, onEditCommunityPost or
        // onRemoveCommunityPost.
        MoreOptionDialogUtil.createMoreOptionDialog(this, QuestionDetailActivity.OptionType.ANSWER, null, answer, null, true, this).show();
    }

    @Override
    public void onAnswerClicked(Answer answer) {
        // Opens the answer's question with this answer's id; the outcome is handled under
        // RC_QUESTION_DETAIL in onActivityResult.
        Intent intent = QuestionDetailActivity.newIntent(this, answer.getQuestion().getId(), answer.getId());
        startActivityForResult(intent, Codes.Request.RC_QUESTION_DETAIL);
    }

    @Override
    public void onReportCommunityPost(int questionOrAnswerOrReplyId, List<Integer> reasonIds, QuestionDetailActivity.OptionType type, int position, int replyAdapterPosition) {
        // The report carries the signed-in user's id, the post id and the chosen reason ids; the
        // type and position arguments are not used here.
        actions.reportCommunityPost(new ReportCommunityPostRequest(authService.getUser().getId(), questionOrAnswerOrReplyId, reasonIds));
    }

    @Override
    public void onEditCommunityPost(QuestionDetailActivity.OptionType type, Question question, Answer answer, Reply reply, int position, int replyAdapterPosition) {
        // Opens the editor in EDIT_ANSWER mode; the edited answer comes back under RC_EDIT.
        Intent intent = ReplyActivity.newIntent(this, ReplyActivity.ReplyType.EDIT_ANSWER, question, answer);
        startActivityForResult(intent, Codes.Request.RC_EDIT);
    }

    @Override
    public void onRemoveCommunityPost(QuestionDetailActivity.OptionType type, Question question, Answer answer, Reply reply, int position, int replyAdapterPosition) {
        // Sends only the answer's id with the option type; the server's reply arrives in
        // onPostRemoved.
        actions.removeCommunityPost(type, answer.getId());
    }

    @Override
    public void showQuestions(QuestionsResponse response) {
        // The first response's list becomes the backing list shared with the adapter; later pages
        // are appended to that same list in place and the adapter is told to redraw.
        currentPage = response.getMeta().getCurrentPage();

        if (questions == null) {
            this.questions = response.getQuestions();
            questionsAdapter = new QuestionListAdapter(questions, this, true, false);
            binding.postListRecyclerView.setAdapter(questionsAdapter);
        } else {
            questions.addAll(response.getQuestions());
            binding.postListRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // The empty state is only ever shown here, never hidden, so it appears only when no rows
        // exist after the merge.
        if (questions == null || questions.isEmpty())
            binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnswers(AnswersResponse response) {
        // Same paging scheme as showQuestions, with the answers adapter told whether the profile
        // is public.
        currentPage = response.getMeta().getCurrentPage();

        if (answers == null) {
            this.answers = response.getAnswers();
            answersAdapter = new AnswerListAdapter(answers, this, true, isPublicProfile);
            binding.postListRecyclerView.setAdapter(answersAdapter);
        } else {
            answers.addAll(response.getAnswers());
            binding.postListRecyclerView.getAdapter().notifyDataSetChanged();
        }

        if (answers == null || answers.isEmpty())
            binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostRemoved(BasicResponse response) {
        // A response that is not successful leaves the list and result untouched.
        if (!response.isSuccess())
            return;

        answersAdapter.removeAnswer();

        if (answersAdapter == null || answersAdapter.getItemCount() == 0)
            binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);

        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onQuestionClicked(Question question) {
        Intent intent = QuestionDetailActivity.newIntent(this, question.getId());
        startActivityForResult(intent, Codes.Request.RC_QUESTION_DETAIL);
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void toggleLoadingDialog(boolean visible) {
        if (visible)
            loadingDialog.show();
        else
            loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        // Error display is delegated to the shared handler with this activity as context.
        ErrorUtils.handleError(this, throwable);
    }

    /**
     * Chooses the header and empty texts, which request loadPosts sends, and which adapter the
     * responses fill.
     */
    public enum ListType {
        QUESTIONS, ANSWERS
    }
}
