/*
 * Shows the detail screen for one goal and turns the user's taps into network requests, screen
 * changes and a result for the host activity. newInstance stores the goal in the arguments, and
 * onCreateView reads it back, builds the two action objects on networkingService and requests the
 * full detail, which arrives in showGoalDetail. The goal type decides which of three detail
 * components is shown and filled. Report and delete go through GoalsHubActions, and their
 * callbacks leave the screen with a null result. Editing and opening an article start activities
 * for result, and onActivityResult then refreshes the goal or the row of the article that was last
 * opened.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentGoalDetailBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract
import com.jalleto.mdrtacademy.ui.goalsHub.detail.component.GoalDetailComponentListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalDetail
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest
import com.jalleto.mdrtacademy.ui.goalsHub.settings.GoalSettingsActivity
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil
import java.io.Serializable
import kotlin.jvm.JvmStatic

class GoalDetailFragment : BaseFragment(), GoalDetailContract.Views, GoalsHubContract.Views, MoreOptionDialogUtil.ExploreGoalsOptionListener,
    MoreOptionDialogUtil.MyGoalsOptionListener, GoalDetailComponentListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentGoalDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the host activity implements BookmarkActivityContract and supplies a banner;
     * otherwise bookmark confirmations are not shown.
     */
    private var bookmarkBanner: BookmarkBannerComponent? = null
    /**
     * Both action objects are assigned in onCreateView, so it must run before onDestroyView or
     * onDestroy, which clear their disposables.
     */
    private lateinit var actions: GoalDetailContract.Actions
    private lateinit var goalActions: GoalsHubActions
    /**
     * Starts as the argument copy, then is replaced by the server detail and by any goal returned
     * from the settings screen.
     */
    private var goal: Goal? = null
    /**
     * Passed to every detail component and to the options dialog so they can offer the options for
     * that state.
     */
    var isInMyGoals: Boolean = false
    /**
     * The article detail result carries no index, so the index of the last opened article is kept
     * here for onActivityResult.
     */
    private var currentSelectedArticleIndex: Int = 0

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentGoalDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        actions =
            GoalDetailActions(this, networkingService)

        goalActions = GoalsHubActions(networkingService, firebaseAnalyticsInstance, this)

        if (arguments != null) {
            // A missing key yields null, and then no detail request is made.
            goal = requireArguments().getSerializable(GOAL_EXTRA) as Goal?
            isInMyGoals = requireArguments().getBoolean("EXTRA_IS_IN_MY_GOALS", false)
            goal?.let {
                actions.loadGoalDetail(it.id)
            }
        }

        // Hook up bookmark clicks when the host activity provides a bookmark banner
        if (context is BookmarkAction.BookmarkActivityContract) {
            (context as? BookmarkAction.BookmarkActivityContract)?.bookmarkBannerComponent?.let {
                bookmarkBanner = it
                // Taps on the host's banner are handled by the same actions object that loads the
                // detail.
                BookmarkAction.addBookmarkClickListener(
                    it,
                    requireContext(),
                    authService,
                    actions as BookmarkAction.BookmarkActionContract
                )
            }
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposables are cleared when the view is destroyed and again when the fragment is
        // destroyed, so requests do not complete after onDestroyView.
        actions.clearDisposables()
        goalActions.clearDisposables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actions.clearDisposables()
        goalActions.clearDisposables()
        // Clearing happens before the binding is dropped, so a late response does not reach a null
        // binding.
        _binding = null
    }

    fun addGoal() {
        // The local flag and the activity result are set right after the request is sent, without
        // waiting for its outcome.
        goalActions.addToMyGoals(goal, authService.getUser().id)
        appSharedPrefs.incrementAddedGoalCount()
        goal?.isUserAdded = true
        setUpdatedGoalResult(goal)
    }

    /**
     * Shows the banner at the top of the screen indicating the goal has been updated.
     */
    private fun showUpdatedBanner() {
        // Uses the same type grouping as updateGoalDetail; a null goal or any other type shows no
        // banner.
        when (goal?.goalType) {
            GoalType.TRENDING_GOAL, GoalType.SYSTEM_GOAL, GoalType.PRODUCTIVITY_GOAL -> showUpdatedBanner(binding.systemGoalDetailComponent.binding.goalUpdatedBanner)
            GoalType.EXPERT_GOAL -> showUpdatedBanner(binding.expertGoalDetailComponent.binding.goalUpdatedBanner)
            GoalType.USER_GOAL -> showUpdatedBanner(binding.userGoalDetailComponent.binding.goalUpdatedBanner)
            else -> {}
        }
    }

    private fun showUpdatedBanner(banner: LinearLayout) {
        // Slides the banner to its resting position after BANNER_ANIMATION_DELAY, then back up to
        // BANNER_TRANSLATION_Y. The second slide uses BANNER_ANIMATION_DURATION as its start
        // delay, so that value is how long the banner stays visible.
        banner.animate().translationY(0F).setStartDelay(Constants.BANNER_ANIMATION_DELAY).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { /* No op */
            }

            override fun onAnimationEnd(animation: Animator) {
                banner.animate()
                    .translationY(BANNER_TRANSLATION_Y.toFloat())
                    .startDelay = Constants.BANNER_ANIMATION_DURATION
            }

            override fun onAnimationCancel(animation: Animator) { /* No op */
            }

            override fun onAnimationStart(animation: Animator) { /* No op */
            }

        })
    }

    /**
     * Passes the updated goal back to the calling activity as the result.
     */
    private fun setUpdatedGoalResult(goal: Goal?) {
        val intent = Intent()
        // A null extra tells the caller that the goal was reported or removed. Each call replaces
        // the earlier result.
        intent.putExtra("EXTRA_GOAL", goal as Serializable?)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(activity, throwable)
    }

    override fun showMessage(messageId: Int) {
        // Skipped when the fragment is detached, because a message can arrive after the screen has
        // closed.
        if (isAdded) ErrorUtils.showError(activity, messageId)
    }

    override fun toggleLoadingDialog(show: Boolean) {
        // Not used
    }

    private fun updateGoalDetail(goal: Goal?) {
        // Trending, system and productivity goals share one component. Only the matching component
        // is made visible, and a null goal changes nothing.
        when (goal?.goalType) {
            GoalType.TRENDING_GOAL, GoalType.SYSTEM_GOAL, GoalType.PRODUCTIVITY_GOAL -> {
                binding.systemGoalDetailComponent.visibility = View.VISIBLE
                binding.systemGoalDetailComponent.setGoal(goal, isInMyGoals, this)
            }
            GoalType.EXPERT_GOAL -> {
                binding.expertGoalDetailComponent.visibility = View.VISIBLE
                binding.expertGoalDetailComponent.setGoal(goal, isInMyGoals, this)
            }
            GoalType.USER_GOAL -> {
                binding.userGoalDetailComponent.visibility = View.VISIBLE
                binding.userGoalDetailComponent.setGoal(goal, isInMyGoals, this)
            }
            else -> {}
        }
    }

    override fun showGoalDetail(goalDetail: GoalDetail) {
        // Acts only when a goal came in the arguments, and swaps it for the server copy before
        // rendering. An article wins over a learning module, and productivity and user goals get
        // no content beyond setGoal.
        goal?.let {
            this.goal = goalDetail.goal
            updateGoalDetail(goal)
            when (goal?.goalType) {
                GoalType.TRENDING_GOAL, GoalType.SYSTEM_GOAL -> {
                    if (goalDetail.article != null) {
                        binding.systemGoalDetailComponent.setArticle(goalDetail.article!!)
                    } else if (goalDetail.learningModuleDetail != null) {
                        binding.systemGoalDetailComponent.setLearningModule(goalDetail.learningModuleDetail!!)
                    }
                }
                GoalType.EXPERT_GOAL -> {
                    if (goalDetail.article != null) {
                        binding.expertGoalDetailComponent.setArticle(goalDetail.article!!)
                    } else if (goalDetail.learningModuleDetail != null) {
                        binding.expertGoalDetailComponent.setLearningModule(goalDetail.learningModuleDetail!!)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onUserGoalReported(selectedIndex: Int) {
        // selectedIndex is not used on this screen, since it shows only one goal.
        setUpdatedGoalResult(null)
        requireActivity().onBackPressed()
    }

    override fun onUserGoalDeleted(selectedIndex: Int) {
        setUpdatedGoalResult(null)
        requireActivity().onBackPressed()
    }

    override fun onFindSimilarGoals(goal: Goal, selectedIndex: Int) {
        startActivity(SimilarGoalsActivity.newIntent(activity, goal))
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onReportGoal(goal: Goal, reasonIds: List<Int>, selectedIndex: Int) {
        // The list index is forwarded unchanged with the request.
        goalActions.reportGoal(ReportUserGoalRequest(goal.id, reasonIds), selectedIndex)
    }

    override fun onEditGoal(goal: Goal, selectedIndex: Int) {
        // 113: goal settings request code
        startActivityForResult(GoalSettingsActivity.newIntent(activity, goal), Codes.Request.RC_EDIT_GOAL)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    override fun onRemoveGoal(goal: Goal, selectedIndex: Int) {
        // The outcome comes back through onUserGoalDeleted, which closes the screen.
        goalActions.deleteUserGoal(goal, selectedIndex)
    }

    override fun onDetailKebabClicked() {
        goal?.let {
            // Index 0 is passed because this screen holds a single goal, not a list.
            MoreOptionDialogUtil.createGoalMoreOptionDialog(
                activity,
                it,
                0,
                isInMyGoals,
                this
            ).show()
        }
    }

    override fun onDetailBestPracticeClicked(id: Int) {
        startActivity(LearningModuleCardViewActivity.newIntent(activity, id))
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onDetailAvatarClicked(user: User?) {
        super.onAvatarClicked(user)
    }

    override fun onArticleClicked(article: Article, index: Int) {
        // 124: article detail request code
        startActivityForResult(
            AcademyArticleDetailActivity.newIntent(
                context,
                article,
            ),
            Codes.Request.RC_UPDATE_BOOKMARK
        )
        // The index is stored after launching, which is fine because the result can only arrive
        // after this method returns.
        currentSelectedArticleIndex = index
    }

    override fun bookmarkItemHasBeenClicked(articleID: Int, didBookmark: Boolean, index: Int) {
        // Taps inside a component's article list use the same request path as the banner.
        actions.makeBookmarkRequest(articleID, didBookmark, index, 0)
    }

    override fun updateBookmarkAtIndex(
        index: Int, didBookmark: Boolean, adapterType: Int, showAnimation: Boolean) {
        // The banner only appears when the caller asks for animation and a banner exists.
        if (showAnimation) {
            bookmarkBanner?.displayBanner(didBookmark)
        }
        // Expert goals use the expert component's adapter; every other type uses the system
        // component's adapter. The viewed flag is always false here.
        if(goal?.goalType == GoalType.EXPERT_GOAL) {
            binding.expertGoalDetailComponent.adapter.updateItemFromDetailScreen(
                index,
                didBookmark,
                false
            )
        } else {
            binding.systemGoalDetailComponent.adapter.updateItemFromDetailScreen(
                index,
                didBookmark,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {

            // Bookmarks, returned from the article detail screen
            Codes.Request.RC_UPDATE_BOOKMARK -> {
                // For example, if the user opens the article at index 2, bookmarks and reads it,
                // then returns, row 2 is updated with bookmarked and viewed both true.
                if (data != null) {
                    val didBookmark =
                        data.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false)
                    val didView =
                        data.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false)
                    if(goal?.goalType == GoalType.EXPERT_GOAL) {
                        binding.expertGoalDetailComponent.adapter?.updateItemFromDetailScreen(currentSelectedArticleIndex,didBookmark, didView)
                    } else {
                        binding.systemGoalDetailComponent.adapter?.updateItemFromDetailScreen(currentSelectedArticleIndex,didBookmark, didView)
                    }
                }
            }

            // Goal edited in the settings screen
            Codes.Request.RC_EDIT_GOAL -> {
                val updatedGoal = data?.getSerializableExtra("EXTRA_GOAL")
                // A missing intent or a value that is not a Goal ends handling with no change.
                if (updatedGoal !is Goal) return

                // The order matters: store the goal, redraw it, pass it to the caller, then show
                // the updated banner for the new goal's type.
                this.goal = updatedGoal
                updateGoalDetail(goal)
                setUpdatedGoalResult(updatedGoal)
                showUpdatedBanner()
            }
        }
    }
    companion object {

        private const val GOAL_EXTRA = "GOAL_EXTRA"
        /**
         * Negative Y moves the banner above its resting place, which is where it hides.
         */
        private const val BANNER_TRANSLATION_Y = -300

        @JvmStatic
        fun newInstance(goal: Goal?, isInMyGoals: Boolean) = GoalDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(GOAL_EXTRA, goal)
                putBoolean("EXTRA_IS_IN_MY_GOALS", isInMyGoals)
            }
        }
    }
}
