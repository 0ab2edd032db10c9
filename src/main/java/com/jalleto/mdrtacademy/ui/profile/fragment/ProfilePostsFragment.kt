/*
 * Shows a profile's questions and answers as two short lists, either for the signed-in user or for
 * a public profile read from the hosting ProfileActivity. After the view is set up,
 * PostListActions is asked for page 1 of each list. The results come back through the
 * PostListContract.Views callbacks, which fill or hide each section. Item clicks and the answer
 * options dialog start other activities for a result, and a RESULT_OK coming back reloads the
 * affected list. Removing an answer updates the adapter in place, and an empty message appears
 * once both sections end up hidden.
 */
package com.jalleto.mdrtacademy.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentProfilePostsBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter
import com.jalleto.mdrtacademy.ui.community.model.Answer
import com.jalleto.mdrtacademy.ui.community.model.Question
import com.jalleto.mdrtacademy.ui.community.model.Reply
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionsResponse
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity
import com.jalleto.mdrtacademy.ui.community.reply.ReplyActivity
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.ui.profile.model.response.AnswersResponse
import com.jalleto.mdrtacademy.ui.profile.postList.AnswerListAdapter
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActions
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActivity
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActivity.ListType
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActivity.ListType.ANSWERS
import com.jalleto.mdrtacademy.ui.profile.postList.PostListActivity.ListType.QUESTIONS
import com.jalleto.mdrtacademy.ui.profile.postList.PostListContract
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil
import com.jalleto.mdrtacademy.widget.LoadingDialog

/**
 * Passed as `this` to PostListActions, to the list adapters and to the more-options dialog, so
 * request results, row taps and menu choices all arrive in this one fragment.
 */
class ProfilePostsFragment : BaseFragment(), PostListContract.Views, AnswerListAdapter.AnswerItemListener, MoreOptionDialogUtil.OptionListener {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; callbacks go through
     * binding?, so a response arriving after the view is gone changes nothing.
     */
    private var binding: FragmentProfilePostsBinding? = null
    private lateinit var loadingDialog: LoadingDialog

    private var user: User? = null
    /**
     * Filled in by setupUI from the host. It chooses public or own-post requests in loadPosts and
     * switches the labels and empty text to their public wording.
     */
    private var isPublicProfile = false

    /**
     * Stays false until the first section turns out empty; checkEmptyState needs two empty results
     * before it shows the empty message.
     */
    private var checkEmptyState = false

    /**
     * Created in onViewCreated and disposed in onDestroy, so it is null before that and every call
     * goes through ?.
     */
    private var actions: PostListActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(this.javaClass.simpleName, "onCreateView")
        binding = FragmentProfilePostsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run first, because loadPosts reads user and isPublicProfile, which setupUI
        // fills in from the host activity.
        setupUI()

        // toggleLoadingDialog reads this lateinit property, so it is set before any request can
        // start; reading it earlier would throw.
        loadingDialog = LoadingDialog(activity)
        actions = PostListActions(this, networkingService)
        // Both lists are requested separately at page 1, and their results may arrive in either
        // order.
        loadPosts(QUESTIONS)
        loadPosts(ANSWERS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens in onDestroy, not onDestroyView, so a request can still finish after
        // the view is gone; the binding?. checks absorb that.
        actions?.clearDisposables()
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private fun setupUI() {
        // Outside ProfileActivity the user stays null and the profile is treated as the signed-in
        // user's own.
        if (activity is ProfileActivity) {
            user = (activity as ProfileActivity).user
            isPublicProfile = (activity as ProfileActivity).isPublic
        }
        binding?.let {
            if (isPublicProfile) {
                it.tvQuestionsLabel.setText(R.string.search_tab_questions)
                it.tvAnswersLabel.setText(R.string.privacy_settings_answers)
                it.tvEmpty.setText(R.string.public_profile_qna_empty)
            }

            it.rvQuestions.layoutManager = LinearLayoutManager(activity)
            it.rvQuestions.isNestedScrollingEnabled = false

            it.rvAnswers.layoutManager = LinearLayoutManager(activity)
            it.rvAnswers.isNestedScrollingEnabled = false

            it.tvAllQuestions.setOnClickListener { showAllQuestions() }
            it.tvAllAnswers.setOnClickListener { showAllAnswers() }

            // Hands a CONNECT tab choice back to the caller as the host activity's result, then
            // closes the host.
            it.actionStartConversation.setOnClickListener {
                Intent().apply {
                    putExtra("extra_tab_type", MainActivity.TabType.CONNECT)
                }.let {
                    activity?.setResult(Activity.RESULT_OK, it)
                    activity?.finish()
                    slideToPreviousView()
                }
            }
        }
    }

    private fun loadPosts(listType: ListType) {
        // A public profile with no user or no user id sends no request, so its sections stay as
        // laid out.
        if (isPublicProfile) {
            user?.id?.also { userId ->
                actions?.loadPublicPosts(listType, userId, 1)
            }
        } else {
            actions?.loadMyPosts(listType, 1)
        }
    }

    /**
     * Opens the full list for the same profile; when it returns OK, RC_VIEW_ALL_QUESTIONS makes
     * onActivityResult reload the short list.
     */
    private fun showAllQuestions() {
        PostListActivity.newIntent(activity, QUESTIONS, isPublicProfile, user).let {
            startActivityForResult(it, Codes.Request.RC_VIEW_ALL_QUESTIONS)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun showAllAnswers() {
        PostListActivity.newIntent(activity, ANSWERS, isPublicProfile, user).let {
            startActivityForResult(it, Codes.Request.RC_VIEW_ALL_ANSWERS)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed returns leave both lists untouched.
        if (resultCode != Activity.RESULT_OK) return

        // Question detail can change questions and editing changes answers, so only the touched
        // list is reloaded; any other request code does nothing.
        when (requestCode) {
            Codes.Request.RC_QUESTION_DETAIL -> loadPosts(QUESTIONS)
            Codes.Request.RC_EDIT -> loadPosts(ANSWERS)
            Codes.Request.RC_VIEW_ALL_QUESTIONS -> loadPosts(QUESTIONS)
            Codes.Request.RC_VIEW_ALL_ANSWERS -> loadPosts(ANSWERS)
        }
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(activity, throwable)
    }

    override fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(activity, messageId)
    }

    override fun showQuestions(response: QuestionsResponse?) {
        // A null response or a null list leaves the section as it was. The see-all link shows only
        // past three items: 4 questions show it, while 3 keep it INVISIBLE, which still holds its
        // space in the header.
        binding?.let { binding ->
            response?.questions?.also { questions ->
                binding.tvAllQuestions.visibility = if (questions.size > 3) View.VISIBLE else View.INVISIBLE
                if (questions.isNotEmpty()) {
                    binding.llQuestionsHeader.visibility = View.VISIBLE
                    binding.rvQuestions.visibility = View.VISIBLE
                    // A new adapter is built on every result, so a reload replaces the whole short
                    // list.
                    binding.rvQuestions.adapter = QuestionListAdapter(questions, this, false, true)
                } else {
                    binding.llQuestionsHeader.visibility = View.GONE
                    binding.rvQuestions.visibility = View.GONE
                    checkEmptyState()
                }
            }
        }
    }

    /**
     * Works the same way as showQuestions: the link appears past three answers and the section
     * hides when empty. isPublicProfile goes to the adapter along with the list.
     */
    override fun showAnswers(response: AnswersResponse?) {
        binding?.let { binding ->
            response?.answers?.also { answers ->
                binding.tvAllAnswers.visibility = if (answers.size > 3) View.VISIBLE else View.INVISIBLE
                if (answers.isNotEmpty()) {
                    binding.llAnswersHeader.visibility = View.VISIBLE
                    binding.rvAnswers.visibility = View.VISIBLE
                    binding.rvAnswers.adapter = AnswerListAdapter(answers, this, false, isPublicProfile)
                } else {
                    binding.llAnswersHeader.visibility = View.GONE
                    binding.rvAnswers.visibility = View.GONE
                    checkEmptyState()
                }
            }
        }
    }

    /**
     * Runs each time a section turns out empty. The first call only sets the flag, since the other
     * list may not have arrived yet; any later call shows llEmpty if both lists are GONE. Example:
     * questions come back empty (flag goes from false to true, nothing shown), then answers come
     * back empty (both are GONE, so llEmpty is shown). If answers had items, loading makes no
     * second call.
     */
    private fun checkEmptyState() {
        if (checkEmptyState) {
            binding?.let {
                if (it.rvAnswers.visibility == View.GONE && it.rvQuestions.visibility == View.GONE) {
                    it.llEmpty.visibility = View.VISIBLE
                }
            }
        } else {
            checkEmptyState = true
        }
    }

    override fun onAnswerOptionClicked(answer: Answer) {
        // The fragment is the dialog's listener, so its report, edit and remove choices come back
        // to the three handlers below.
        MoreOptionDialogUtil.createMoreOptionDialog(activity, QuestionDetailActivity.OptionType.ANSWER, null, answer, null, true, this).show()
    }

    /**
     * An answer without a question opens nothing. Otherwise the detail opens at this answer, and
     * an OK return reloads the questions list.
     */
    override fun onAnswerClicked(answer: Answer?) {
        answer?.question?.let { question ->
            QuestionDetailActivity.newIntent(activity, question.id, answer.id).also {
                startActivityForResult(it, Codes.Request.RC_QUESTION_DETAIL)
            }
        }
    }

    override fun onQuestionClicked(question: Question) {
        QuestionDetailActivity.newIntent(activity, question.id).also {
            startActivityForResult(it, Codes.Request.RC_QUESTION_DETAIL)
        }
    }

    //  CONTEXT MENU ITEMS
    override fun onReportCommunityPost(postId: Int, reasonIds: MutableList<Int>, optionType: QuestionDetailActivity.OptionType, answerIndex: Int, replyIndex: Int) {
        // Report Post
        actions?.reportCommunityPost(ReportCommunityPostRequest(authService.getUser().id, postId, reasonIds))
    }

    /**
     * Opens ReplyActivity to edit the answer; RC_EDIT makes an OK return reload the answers list.
     */
    override fun onEditCommunityPost(optionType: QuestionDetailActivity.OptionType, question: Question?, answer: Answer?, reply: Reply?, answerIndex: Int, replyIndex: Int) {
        // Edit Answer
        ReplyActivity.newIntent(activity, ReplyActivity.ReplyType.EDIT_ANSWER, question, answer).apply {
            startActivityForResult(this, Codes.Request.RC_EDIT)
        }
    }

    /**
     * Only answers are removed here, and with no answer id nothing is sent; onPostRemoved handles
     * the outcome.
     */
    override fun onRemoveCommunityPost(optionType: QuestionDetailActivity.OptionType, question: Question?, answer: Answer?, reply: Reply?, answerIndex: Int, replyIndex: Int) {
        // Remove Answer
        answer?.id?.also {
            actions?.removeCommunityPost(optionType, it)
        }
    }

    override fun onPostRemoved(response: BasicResponse) {
        // On success the answers adapter drops the item itself. If that leaves it empty, the
        // section is hidden and counts toward the empty state; an unsuccessful response changes
        // nothing.
        if (response.isSuccess) {
            binding?.also {
                (it.rvAnswers.adapter as AnswerListAdapter).removeAnswer()
                // The count is read after removeAnswer, so it reflects the list without the
                // removed answer.
                val answerAdapter = it.rvAnswers.adapter
                if (answerAdapter != null && answerAdapter.itemCount == 0) {
                    it.llAnswersHeader.visibility = View.GONE
                    it.rvAnswers.visibility = View.GONE
                    checkEmptyState()
                }
            }
        }
    }
}
