package com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityWeeklyGrowthBinding
import com.jalleto.mdrtacademy.model.ActiveUserModal
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsActions
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsContract
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.listener.MyGoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment
import com.jalleto.mdrtacademy.ui.library.ContentAdapter
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.widget.ListItemDividerDecoration

/**
 * Screen for the weekly growth plan: a list of articles, a single goal and a progress indicator.
 * WeeklyGrowthAction loads the data and calls back into the view methods below, while bookmark and
 * active-user-modal callbacks arrive through the other interfaces.
 */
class WeeklyGrowthActivity : BaseActivity(), WeeklyGrowthContract.WeeklyGrowthView, ContentAdapter.ContentAdapterListener, MyGoalListener,
        BookmarkAction.BookmarkActivityContract, ActiveUserModalsContract.Views {

    companion object {

        /**
         * Boolean intent extra read in onCreate. When it or FROM_ASSESSMENT is true, the screen
         * shows a close button and exits by sliding down instead of sliding right.
         */
        const val FROM_MY_ACADEMY = "from_my_academy"
        const val FROM_ASSESSMENT = "from_assessment"
        const val SHOW_ASSESSMENT_RESULT = "show_assessment_result"

    }

    private lateinit var binding: ActivityWeeklyGrowthBinding
    lateinit var weeklyGrowthAction: WeeklyGrowthAction
    lateinit var contentPreviewAdapter: ContentPreviewAdapter
    lateinit var goalAdapter: GoalAdapter
    override lateinit var bookmarkBannerComponent: BookmarkBannerComponent
    lateinit var modalActions: ActiveUserModalsActions

    /**
     * Holds the list last passed to showArticles. onArticleClicked looks up the tapped index here
     * to check whether that article was already viewed.
     */
    var detailArticles: ArrayList<Article> = arrayListOf()
    /**
     * Progress as a whole percent. showProgressPercent sets it from the server fraction, and each
     * viewed article or goal step moves it by 25.
     */
    var growthProgress: Int = 0
    /**
     * Index of the article last opened. It is handed back to the adapter when the detail screen
     * returns a result.
     */
    var selectionIndex: Int = 0
    private var fromAssessment: Boolean = false
    private var fromMyAcademy: Boolean = false
    /**
     * Set when an already-viewed article is opened, so its returning "viewed" flag does not add
     * another 25. It is cleared once that result has been consumed.
     */
    var doNotUpdateProgress = false

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeeklyGrowthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action receives this activity as its view. Its responses arrive through
        // showArticles, showGoal, showProgressPercent and onError.
        weeklyGrowthAction = WeeklyGrowthAction(networkingService, this)
        weeklyGrowthAction.getWeeklyGrowthPlan()

        // Loads pending user modals, and the list comes back in onActiveUserModalsLoaded.
        modalActions = ActiveUserModalsActions(this, networkingService)
        modalActions.getActiveUserModals()

        //Add functionality to Bookmark Button
        bookmarkBannerComponent = BookmarkAction.bookmarkBannerRelativeLayout(this, binding.weeklyGrowthMainRelativeLayout, null)
        // The banner component must exist before this call, because the listener is attached to it
        // and uses weeklyGrowthAction.
        BookmarkAction.addBookmarkClickListener(this.bookmarkBannerComponent, this, authService, weeklyGrowthAction)

        setupAssessmentResultsCard()

        fromAssessment = intent.getBooleanExtra(FROM_ASSESSMENT, false)
        fromMyAcademy = intent.getBooleanExtra(FROM_MY_ACADEMY, false)

        // Only one of the two buttons stays visible, and it matches the exit animation chosen in
        // onBackPressed.
        if (fromAssessment || fromMyAcademy) {
            (binding.weeklyGrowthBackButton.parent as View).visibility = View.INVISIBLE
        } else {
            (binding.weeklyGrowthCloseButton.parent as View).visibility = View.INVISIBLE
        }

        binding.weeklyGrowthBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.weeklyGrowthCloseButton.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onPause() {
        super.onPause()
        // Scrolls back to the top whenever the screen is paused, for example when an article
        // detail screen is opened.
        binding.weeklyGrowthNestedScrollView.fullScroll(ScrollView.FOCUS_UP)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the action's disposables when the activity is destroyed.
        weeklyGrowthAction.clearDisposables()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Codes.Request.RC_UPDATE_BOOKMARK -> {
                    // Both extras are null only when data is null. So once didUpdateId is
                    // non-null, the didUpdateViewed!! below cannot fail.
                    val didUpdateId = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false)
                    val didUpdateViewed = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false)

                    if (didUpdateViewed == true) {
                        // A newly viewed article adds 25. Reopening one that was already viewed
                        // only resets the flag set in onArticleClicked.
                        if (doNotUpdateProgress != true) {
                            updateGrowthProgress()
                        } else {
                            doNotUpdateProgress = false
                        }
                    }

                    if (didUpdateId != null) {
                        contentPreviewAdapter.updateItemFromDetailView(didUpdateId, selectionIndex, didUpdateViewed!!)
                    }
                }
            }
        }
    }

    /**
     * Adds one 25 percent step. If the total is now exactly 100, for example 75 to 100, the
     * completion image is shown. Otherwise, for example 50 to 75, the bar animates to the new
     * value.
     */
    private fun updateGrowthProgress() {
        val count = 25

        growthProgress += count

        if (growthProgress == 100) {
            completedWeeklyGoalAnimation()
            binding.weeklyGrowthPlanProgressDetailTextView.text = getString(R.string.weekly_progress_goal_completed)
        } else {
            updateGrowthPercentView(growthProgress)
        }

    }

    /**
     * Builds a fresh adapter over the given list each time articles arrive. Nested scrolling is
     * turned off because the list sits inside weeklyGrowthNestedScrollView.
     */
    private fun setupContentAdapter(content: List<Article>) {

        this.contentPreviewAdapter = ContentPreviewAdapter(content, this)
        val layoutManager = LinearLayoutManager(this)

        binding.weeklyGrowthContentRecyclerView.apply {
            addItemDecoration(ListItemDividerDecoration(this@WeeklyGrowthActivity))
            isNestedScrollingEnabled = false
            setLayoutManager(layoutManager)
            adapter = contentPreviewAdapter
        }

    }

    /**
     * The banner only appears when showAnimation is true, but the adapter row is updated in either
     * case.
     */
    override fun updateBookmarkAtIndex(index: Int, didBookmark: Boolean, adapterType: Int, showAnimation: Boolean) {

        if (showAnimation) {
            bookmarkBannerComponent.displayBanner(didBookmark)
        }

        contentPreviewAdapter.updateItem(index, didBookmark)

    }

    override fun showMessage(messageId: Int) {

    }

    override fun toggleLoadingDialog(show: Boolean) {

    }

    override fun showProgressPercent(percent: Double) {

        // percent is a fraction, so 0.5 becomes 50, and 0.755 becomes 75 because toInt truncates.
        // At 1 or above the completion state is shown and growthProgress is set to 100.
        if (percent < 1) {
            growthProgress = ((percent) * 100).toInt()
            updateGrowthPercentView(growthProgress)
        } else {
            growthProgress = 100
            completedWeeklyGoalAnimation()
            binding.weeklyGrowthPlanProgressDetailTextView.text = getString(R.string.weekly_progress_goal_completed)
        }

    }

    /**
     * Sets the card to its "view results" state, with the start layout shown and the progress
     * layout hidden. Tapping it opens AssessmentActivity with its back button enabled.
     */
    private fun setupAssessmentResultsCard() {
        binding.assessmentCard.myHomeCardTitleTextView.text = getString(R.string.weekly_growth_view_assessment_results)
        binding.assessmentCard.myHomeCardDetailTextView.text = getString(R.string.profile_view_assessment_card_detail)
        binding.assessmentCard.myHomeViewActionTextView.text = getString(R.string.profile_assessment_card_go_results)
        binding.assessmentCard.myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
        binding.assessmentCard.myHomeProgressLinearLayout.visibility = View.GONE

        binding.assessmentCard.root.setOnClickListener {

            val intent = Intent(this, AssessmentActivity::class.java)
            intent.putExtra(AssessmentActivity.EXTRA_SHOW_BACK_BUTTON, true)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }

    }

    /**
     * Keeps the list for the viewed check in onArticleClicked and binds it to a new adapter.
     */
    override fun showArticles(articles: java.util.ArrayList<Article>) {
        detailArticles = articles
        setupContentAdapter(articles)
    }

    /**
     * Expects a non-null goal, since goal!! throws otherwise. The goal is shown as a one-item
     * list.
     */
    override fun showGoal(goal: Goal?) {
        goalAdapter = GoalAdapter(mutableListOf(goal!!), this, true)
        val layoutManager = LinearLayoutManager(this)
        binding.weeklyGrowthGoalRecyclerView.isNestedScrollingEnabled = false
        binding.weeklyGrowthGoalRecyclerView.setLayoutManager(layoutManager)
        binding.weeklyGrowthGoalRecyclerView.adapter = goalAdapter
    }

    override fun onError(throwable: Throwable) {
        throwable?.let { ErrorUtils.handleError(this, it) }
    }

    /**
     * If the article is already viewed, the flag set here stops the returned result from counting
     * it twice. The request code routes the detail screen's result to onActivityResult.
     */
    override fun onArticleClicked(article: Article, index: Int) {
        selectionIndex = index

        if (detailArticles[index].isViewed) {
            doNotUpdateProgress = true
        }

        firebaseAnalytics.logEvent("content_select_growth_plan", null)
        startActivityForResult(AcademyArticleDetailActivity.newIntent(this, article), Codes.Request.RC_UPDATE_BOOKMARK)
    }

    override fun bookmarkItemHasBeenClicked(articleID: Int, didBookmark: Boolean, index: Int) {
        // Forwards the bookmark request to the action with adapter type 0.
        weeklyGrowthAction.makeBookmarkRequest(articleID, didBookmark, index, 0)
    }

    override fun onBackPressed() {
        // Returns RESULT_OK to the caller before finishing.
        setResult(RESULT_OK)
        super.onBackPressed()

        if (fromAssessment || fromMyAcademy) {
            // Entered from the assessment or My Academy, the screen leaves by sliding down.
            // Otherwise it slides out to the right.
            overridePendingTransition(0, R.anim.slide_out_bottom)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Reveals the bar and its label again if the completion state had hidden them, and hides the
     * completion image. The bar is then animated from 0 every time. For example, 50 shows "50%"
     * and animates the bar from 0 to 50 over one second.
     */
    private fun updateGrowthPercentView(fullPercent: Int) {

        if (binding.weeklyGrowthProgressBar.visibility != View.GONE) {
        } else {
            binding.weeklyGrowthProgressBar.visibility = View.VISIBLE
            binding.weeklyGrowthProgressBarTextView.visibility = View.VISIBLE
        }

        binding.weeklyGrowthCompleteImageView.alpha = 0.0f

        val textInt = "$fullPercent%"
        binding.weeklyGrowthProgressBarTextView.text = textInt

        val animation = ObjectAnimator.ofInt(binding.weeklyGrowthProgressBar, "progress", 0, fullPercent)
        animation.duration = 1000
        animation.interpolator = DecelerateInterpolator()
        animation.start()
        binding.weeklyGrowthProgressBarTextView.animate().alpha(1f).setDuration(1000).start()
    }

    override fun onGoalClicked(goal: Goal, index: Int) {
        super.onGoalClicked(goal, index)
    }

    override fun onProgressUpdated(sectionType: GoalsHubMyGoalsFragment.MyGoalSectionType, goal: Goal, increment: Boolean) {

        if (increment) {
            // Only asks the action to change the goal. The progress step itself is applied in
            // goalProgressUpdated.
            weeklyGrowthAction.incrementUserGoal()
        } else {
            weeklyGrowthAction.decrementUserGoal()
        }
    }

    /**
     * An increment takes the same path as viewing an article. A decrement subtracts 25 and always
     * shows the bar, so from 100 the view returns from the completion image to a bar at 75.
     */
    override fun goalProgressUpdated(incremented: Boolean) {

        if (incremented) {
            updateGrowthProgress()
        } else {
            val count = 25
            growthProgress -= count

            updateGrowthPercentView(growthProgress)
        }

    }

    override fun onOptionMenuClicked(sectionType: GoalsHubMyGoalsFragment.MyGoalSectionType, index: Int) {

    }

    /**
     * Completion state: the bar and percent label are removed and the completion image fades in
     * over one second.
     */
    private fun completedWeeklyGoalAnimation() {

        binding.weeklyGrowthProgressBar.visibility = View.GONE
        binding.weeklyGrowthProgressBarTextView.visibility = View.GONE

        binding.weeklyGrowthCompleteImageView.animate().alpha(1f).setDuration(1000).start()
    }

    override fun onActiveUserModalsLoaded(activeUserModals: List<ActiveUserModal>) {
        // Sets FLAG_WATCH_OUTSIDE_TOUCH on the window each time the modal list arrives.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)

        // Only the first modal is checked, and a dialog is shown only when its key matches
        // MEASURE_PROGRESS.
        if (activeUserModals.isNotEmpty()) {
            val firstActiveUserModal = activeUserModals[0]
            val key = ActiveUserModalsContract.ActiveUserModalKey.MEASURE_PROGRESS

            if (firstActiveUserModal.key == key.key) {
                val alertDialog = DialogUtils.createConfirmationDialog(this,
                        getString(R.string.measure_your_growth),
                        getString(R.string.assessment_learn_practice_measure_subtitle),
                        getString(R.string.assessment_keep_practicing_message),
                        getString(R.string.got_it), null
                )

                alertDialog.show()

                // The modal is marked viewed and sent back through modalActions after the dialog
                // is shown.
                firstActiveUserModal.viewed = true
                modalActions.updateUserModal(firstActiveUserModal)
            }
        }
    }

    override fun onActiveUserModalLoaded(activeUserModal: ActiveUserModal) {
    }

    override fun onProductionGoalUpdateAnimationComplete() {
    }

}
