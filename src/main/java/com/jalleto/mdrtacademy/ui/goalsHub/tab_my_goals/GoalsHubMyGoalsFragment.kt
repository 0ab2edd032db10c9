/*
 * Shows the user's own goals in one tab of the goals hub, split into productivity, newly added,
 * recurring and one-time lists, each in its own RecyclerView under a collapsible header. When the
 * view is created it builds two action objects and requests the goal lists and a productivity tip;
 * the results come back through showMyGoals and showProductivityTip, which build a GoalAdapter per
 * section and refresh the header and filter counts. Adapter rows and dialogs call back into the
 * fragment to change progress, open options, edit, delete or change filters, and most of those
 * calls go out again through the action objects. currentSelectedSectionType and
 * currentSelectedGoalIndex must be set before a dialog or a detail or settings screen opens,
 * because result and deletion handling later read them to find the right list and position.
 * filterCounts comes from the server response and is then adjusted locally as goals are completed,
 * un-completed or removed.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentGoalsHubMyGoalsBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity
import com.jalleto.mdrtacademy.ui.goalsHub.listener.MyGoalListener
import com.jalleto.mdrtacademy.ui.goalsHub.model.FilterCounts
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.MyGoalsContent
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.MyGoalsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.ProductivityTip
import com.jalleto.mdrtacademy.ui.goalsHub.settings.GoalSettingsActivity
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil
import com.jalleto.mdrtacademy.util.scrollToView
import java.text.ParseException
import java.util.Calendar

/**
 * Implements the view contracts of both action objects and the adapter and dialog listener
 * interfaces, so all of their callbacks land in this one fragment.
 */
class GoalsHubMyGoalsFragment : BaseFragment(), GoalsHubMyGoalsContract.Views,
    GoalsHubContract.Views, MyGoalListener, MoreOptionDialogUtil.MyGoalsOptionListener,
    DialogUtils.ProductionCompleteDialogListener,
    MoreOptionDialogUtil.FilterOptionListener, DialogUtils.ProductionGoalDialogListener,
    DialogUtils.FirstGoalCompletionDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentGoalsHubMyGoalsBinding? = null

    /**
     * Throws if used outside the view's lifetime, which is why onError reads _binding directly
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Used here only to delete a goal; every other request goes through actions.
     */
    private lateinit var goalActions: GoalsHubContract.Actions
    private lateinit var actions: GoalsHubMyGoalsContract.Actions
    /**
     * The lists held here are separate from the adapters' lists, because each adapter receives a
     * toMutableList() copy, so removals must be applied to both at the same index.
     */
    private var myGoalsContent: MyGoalsContent? = null
    /**
     * Only read as a guard: onUpdateProductionNow launches the update screen only when this is
     * non-null.
     */
    var milestones: MutableList<ProductionMilestone>? = null
    enum class MyGoalSectionType {
        NEWLY_ADDED,
        RECURRING,
        ONE_TIME,
        PRODUCTIVITY,
    }
    /**
     * Tells goalUpdatedFromEditingOrDetails and onUserGoalDeleted which section list the stored
     * index belongs to; the productivity section is never acted on there.
     */
    private var currentSelectedSectionType: MyGoalSectionType? = null
    /**
     * Reset to 0 after each handled edit or detail result.
     */
    private var currentSelectedGoalIndex = 0
    /**
     * Its result callback is empty, so nothing is done when the launched screen returns.
     */
    private var productionResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts as a default instance and is replaced by the response's meta counts; if those are
     * null, the filter button does nothing.
     */
    private var filterCounts: FilterCounts? = FilterCounts()
    /**
     * Sent with every list request; onFilterChanged replaces it and updateProductionGoal resets it
     * to the default filters.
     */
    private var filters: MutableList<String> = arrayListOf()

    private val myGoalFilterClickListener = View.OnClickListener {
        filterCounts?.let {
            MoreOptionDialogUtil.createGoalFilterDialog(
                activity,
                this@GoalsHubMyGoalsFragment,
                filters,
                it
            ).show()
        }
    }
    /**
     * Each line re-reads visibility after the first line has toggled it: an expanded list becomes
     * GONE, then the arrow gets 270 and the divider shows; collapsing it again gives arrow 90 and
     * a hidden divider.
     */
    private val newlyAddedCollapseListener = View.OnClickListener {
        binding.recyclerViewNewlyAdded.visibility = if (binding.recyclerViewNewlyAdded.isVisible) View.GONE else View.VISIBLE
        binding.myGoalsNewlyAddedImageView.rotation = if (binding.recyclerViewNewlyAdded.isVisible) 90F else 270F
        binding.myGoalsNewlyAddedDivider.visibility = if (binding.recyclerViewNewlyAdded.isVisible) View.GONE else View.VISIBLE
    }
    private val recurringCollapseListener = View.OnClickListener {
        binding.recyclerViewRecurring.visibility =
            if (binding.recyclerViewRecurring.isVisible) View.GONE else View.VISIBLE
        binding.myGoalsRecurringImageView.rotation = if (binding.recyclerViewRecurring.isVisible) 90F else 270F
        binding.myGoalsRecurringDivider.visibility =
            if (binding.recyclerViewRecurring.isVisible) View.GONE else View.VISIBLE
    }
    private val oneTimeCollapseListener = View.OnClickListener {
        binding.recyclerViewOneTime.visibility =
            if (binding.recyclerViewOneTime.isVisible) View.GONE else View.VISIBLE
        binding.myGoalsOneTimeImageView.rotation = if (binding.recyclerViewOneTime.isVisible) 90F else 270F
        binding.myGoalsOneTimeDivider.visibility =
            if (binding.recyclerViewOneTime.isVisible) View.GONE else View.VISIBLE
    }

    /**
     * registerForActivityResult has to be called while the fragment is being created, before it is
     * started, so it runs here rather than when the launcher is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productionResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentGoalsHubMyGoalsBinding.inflate(inflater, container, false)
        val view = binding.root
        // Both action objects are rebuilt for every new view, after their previous subscriptions
        // were cleared in onDestroyView.
        actions = GoalsHubMyGoalsActions(this, networkingService)
        goalActions = GoalsHubActions(
            networkingService,
            firebaseAnalyticsInstance,
            this
        )
        setupViews()
        // The spinner is turned off again by showMyGoals or onError.
        binding.myGoalsSwipeRefreshLayout.isRefreshing = true
        // On the first view this sends an empty filter array; after the view is recreated, the
        // filters chosen earlier are kept and sent.
        actions.getMyGoals(filters.toTypedArray())
        actions.getProductivityTip()
        return view
    }

    /**
     * Runs after onDestroyView has already cleared both action objects once.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are cleared with the view and again with the fragment.
        actions.clearDisposables()
        goalActions.clearDisposables()
    }

    /**
     * Subscriptions are disposed before the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        actions.clearDisposables()
        goalActions.clearDisposables()
        _binding = null
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    private fun setupViews() {
        binding.myGoalsOneTimeImageView.setOnClickListener(oneTimeCollapseListener)
        binding.myGoalsRecurringImageView.setOnClickListener(recurringCollapseListener)
        binding.myGoalsNewlyAddedImageView.setOnClickListener(newlyAddedCollapseListener)

        binding.myGoalsFilterLinearLayout.setOnClickListener(myGoalFilterClickListener)

        // Nested scrolling is turned off on each list so that they all move with the outer
        // NestedScrollView instead of scrolling on their own.
        binding.recyclerViewProductivity.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewProductivity.isNestedScrollingEnabled = false
        binding.recyclerViewNewlyAdded.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewNewlyAdded.isNestedScrollingEnabled = false
        binding.recyclerViewRecurring.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewRecurring.isNestedScrollingEnabled = false
        binding.recyclerViewOneTime.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewOneTime.isNestedScrollingEnabled = false

        // Pull-to-refresh only reloads the goal lists with the current filters; the productivity
        // tip is not requested again.
        binding.myGoalsSwipeRefreshLayout.setOnRefreshListener {
            actions.getMyGoals(filters.toTypedArray())
        }

        (parentFragment as? GoalsHubFragment)?.setCustomGoalBtnVisibility(View.VISIBLE, false)
        // Hide the custom goal button while scrolling down, show it again while scrolling up
        binding.myGoalsScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            (parentFragment as? GoalsHubFragment)?.run {
                // A growing scrollY means the content is moving up as the user scrolls down.
                if (scrollY > oldScrollY) {
                    setCustomGoalBtnVisibility(View.GONE, true)
                } else {
                    setCustomGoalBtnVisibility(View.VISIBLE, true)
                }
            }
        })
    }

    /**
     * Rebuilds the header and filter texts from the current content. The recurring header also
     * counts productivity goals: for example, 2 productivity and 3 recurring goals show 5. The
     * filter bar hides only when the server-wide totalCount is 0. The empty state uses
     * allGoalCount, so a total of 4 with every section empty under the active filters shows the
     * filtered empty message. If filterCounts is null, the == 0 checks are false, so the bar
     * shows.
     */
    private fun updateGoalCount() {
        myGoalsContent?.run {
            val productivityGoalCount: Int =
                productivityGoals?.size ?: 0
            val newlyAddedGoalCount: Int = newlyAddedGoals?.size ?: 0
            val recurringGoalCount: Int = recurringGoals?.size ?: 0
            val oneTimeGoalCount: Int = oneTimeGoals?.size ?: 0
            val allGoalCount = productivityGoalCount + newlyAddedGoalCount + recurringGoalCount + oneTimeGoalCount

            binding.myGoalsFilterCountTextView.text = allGoalCount.toString()
            binding.myGoalsNewlyAddedHeaderTextView.text = getString(R.string.goal_hub_newly_added_header, newlyAddedGoalCount.toString())
            binding.myGoalsRecurringHeaderTextView.text = getString(R.string.goal_hub_recurring_header, (recurringGoalCount + productivityGoalCount).toString())
            binding.myGoalsOneTimeHeaderTextView.text = getString(R.string.goal_hub_one_time_header, oneTimeGoalCount.toString())

            binding.myGoalsFilterLinearLayout.visibility =
                if (filterCounts?.totalCount == 0) View.GONE else View.VISIBLE
            binding.emptyStateTextView.setText(
                if (filterCounts?.totalCount == 0) R.string.goal_empty
                else R.string.goal_empty_filtered
            )
            binding.emptyStateLinearLayout.visibility =
                if (allGoalCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only sends the request; local counts and dialogs change later, in goalProgressUpdated.
     */
    private fun updateProgress(increment: Boolean, goal: Goal) {
        if (increment) {
            actions.incrementUserGoal(goal.id)
        } else {
            actions.decrementUserGoal(goal.id)
        }
    }

    /**
     * A null goal returned from the edit or detail screen is handled as a deletion at the stored
     * index. A non-null goal replaces the adapter row at that index and is marked as updated by
     * the user.
     */
    private fun goalUpdatedFromEditingOrDetails(goal: Goal?) {
        when (currentSelectedSectionType) {
            MyGoalSectionType.NEWLY_ADDED -> if (goal != null) {
                goal.isUserUpdated = true
                // Keeps the returned goal flagged as newly added, so it is still treated as
                // belonging to that section.
                goal.isNewlyAdded = true
                (binding.recyclerViewNewlyAdded.adapter as GoalAdapter?)?.updateGoal(
                    goal,
                    currentSelectedGoalIndex
                )
            } else onUserGoalDeleted(currentSelectedGoalIndex)
            MyGoalSectionType.RECURRING -> if (goal != null) {
                goal.isUserUpdated = true
                (binding.recyclerViewRecurring.adapter as GoalAdapter?)?.updateGoal(
                    goal,
                    currentSelectedGoalIndex
                )
            } else onUserGoalDeleted(currentSelectedGoalIndex)
            MyGoalSectionType.ONE_TIME -> if (goal != null) {
                goal.isUserUpdated = true
                (binding.recyclerViewOneTime.adapter as GoalAdapter?)?.updateGoal(
                    goal,
                    currentSelectedGoalIndex
                )
            } else onUserGoalDeleted(currentSelectedGoalIndex)
            else -> {
            }
        }
    }

    /**
     * The error can arrive after the view is gone, so the binding is reached only through the
     * nullable field.
     */
    override fun onError(throwable: Throwable) {
        _binding?.let { it.myGoalsSwipeRefreshLayout.isRefreshing = false }
        ErrorUtils.handleError(activity, throwable)
    }

    /**
     * Avoids showing an error through a null activity after the fragment has been detached.
     */
    override fun showMessage(messageId: Int) {
        if (isAdded) {
            ErrorUtils.showError(activity, messageId)
        }
    }

    override fun toggleLoadingDialog(show: Boolean) {
        // Ignore
    }

    /**
     * Builds fresh adapters from copies of each non-empty list. A section whose list is empty is
     * only hidden, and keeps any adapter it had before. If the content is null, only the spinner
     * and myGoalsContent change.
     */
    override fun showMyGoals(response: MyGoalsResponse) {
        binding.myGoalsSwipeRefreshLayout.isRefreshing = false

        myGoalsContent = response?.myGoalsContent
        if (response?.meta != null) {
            filterCounts = response.meta?.filterCounts
        }
        response?.myGoalsContent?.run {
            if (productivityGoals.isNullOrEmpty()) {
                binding.recyclerViewProductivity.visibility = View.GONE
            } else {
                binding.recyclerViewProductivity.adapter =
                    GoalAdapter(productivityGoals!!.toMutableList(), this@GoalsHubMyGoalsFragment, true)
                binding.recyclerViewProductivity.visibility = View.VISIBLE
            }

            if (newlyAddedGoals.isNullOrEmpty()) {
                binding.myGoalsNewlyAddedHeaderLinearLayout.visibility = View.GONE
                binding.recyclerViewNewlyAdded.visibility = View.GONE
            } else {
                binding.myGoalsNewlyAddedHeaderLinearLayout.visibility = View.VISIBLE
                binding.recyclerViewNewlyAdded.adapter =
                    GoalAdapter(newlyAddedGoals!!.toMutableList(), this@GoalsHubMyGoalsFragment, true)
                binding.recyclerViewNewlyAdded.visibility = View.VISIBLE
                // With a single goal, the arrow's container is hidden, so that section cannot be
                // collapsed; otherwise the arrow is set to 90, which matches the expanded state in
                // the collapse listeners.
                if (newlyAddedGoals!!.size == 1) {
                    (binding.myGoalsNewlyAddedImageView.parent as View).visibility = View.GONE
                } else {
                    binding.myGoalsNewlyAddedImageView.rotation = 90F
                    (binding.myGoalsNewlyAddedImageView.parent as View).visibility = View.VISIBLE
                }
            }

            if (recurringGoals.isNullOrEmpty()) {
                binding.myGoalsRecurringHeaderLinearLayout.visibility = View.GONE
                binding.recyclerViewRecurring.visibility = View.GONE
            } else {
                binding.myGoalsRecurringHeaderLinearLayout.visibility = View.VISIBLE
                binding.recyclerViewRecurring.adapter =
                    GoalAdapter(recurringGoals!!.toMutableList(), this@GoalsHubMyGoalsFragment, true)
                binding.recyclerViewRecurring.visibility = View.VISIBLE
                if (recurringGoals!!.size == 1) {
                    (binding.myGoalsRecurringImageView.parent as View).visibility = View.GONE
                } else {
                    binding.myGoalsRecurringImageView.rotation = 90F
                    (binding.myGoalsRecurringImageView.parent as View).visibility = View.VISIBLE
                }
            }

            if (oneTimeGoals.isNullOrEmpty()) {
                binding.myGoalsOneTimeHeaderLinearLayout.visibility = View.GONE
                binding.recyclerViewOneTime.visibility = View.GONE
            } else {
                binding.myGoalsOneTimeHeaderLinearLayout.visibility = View.VISIBLE
                binding.recyclerViewOneTime.adapter =
                    GoalAdapter(oneTimeGoals!!.toMutableList(), this@GoalsHubMyGoalsFragment, true)
                binding.recyclerViewOneTime.visibility = View.VISIBLE
                if (oneTimeGoals!!.size == 1) {
                    (binding.myGoalsOneTimeImageView.parent as View).visibility = View.GONE
                } else {
                    binding.myGoalsOneTimeImageView.rotation = 90F
                    (binding.myGoalsOneTimeImageView.parent as View).visibility = View.VISIBLE
                }
            }
            // Every list is shown expanded after loading, so all collapse dividers start hidden.
            binding.myGoalsNewlyAddedDivider.visibility = View.GONE
            binding.myGoalsRecurringDivider.visibility = View.GONE
            binding.myGoalsOneTimeDivider.visibility = View.GONE
            updateGoalCount()
        }
    }

    /**
     * A null tip hides the card. Otherwise, tapping the card either scrolls to the productivity
     * list or loads the linked library content, which then opens through showTipContentDetail. It
     * also logs the tip's moniker as an analytics event name when one is present.
     */
    override fun showProductivityTip(tip: ProductivityTip?) {
        if (tip == null) {
            binding.layoutProductivityTip.visibility = View.GONE
        } else {
            binding.layoutProductivityTip.visibility = View.VISIBLE
            binding.textTipHeadline.text = tip.headline
            binding.textTipDescription.text = tip.description
            binding.textTipCta.text = tip.cta
            binding.llProductivityTipsCard.setOnClickListener {
                if (tip.linkableContentId == 0) { // go to productivity tips
                    binding.myGoalsScrollView.scrollToView(binding.recyclerViewProductivity)
                } else {
                    actions.getTipLibraryContent(tip.linkableContentId)
                }
                tip.moniker?.let { firebaseAnalytics.logEvent(it, null) }
            }
        }
    }

    override fun showTipContentDetail(article: Article) {
        startActivity(AcademyArticleDetailActivity.newIntent(context, article))
    }

    /**
     * Completion is detected by comparing the returned progress with the target. For example, with
     * a target of 5, an increment that brings progress to 5 adds one to the completed count. A
     * decrement that leaves progress at 4 means the goal was complete before, so the completed
     * count goes down. Production goals are counted too, but get no dialog and no analytics event.
     */
    override fun goalProgressUpdated(response: GoalResponse, increment: Boolean) {
        if (isAdded) {
            if (increment) {
                if (response?.goal?.goalTarget == response?.goal?.currentGoalProgress) {
                    // Goal completed
                    filterCounts?.updateCompletedCount(true)
                    updateGoalCount()

                    if (response?.goal?.goalType != GoalType.MY_PRODUCTION_GOAL) {
                        // Show the completion dialog for the user's first completed goal
                        if (response?.goal?.firstCompleted != null && response.goal?.firstCompleted == true) {
                            DialogUtils.createGoalCompletionDialog(
                                requireActivity(),
                                this
                            ).show()
                        }

                        // The event always carries the headline and frequency, even if they are
                        // null; the tag name is added only when the taxonomy has a name.
                        val bundle = Bundle()
                        bundle.putString(MDRTAnalytics.GOAL_NAME, response?.goal?.headline)
                        bundle.putString(
                            MDRTAnalytics.GOAL_FREQUENCY,
                            response?.goal?.recurringType?.value
                        )
                        response?.goal?.taxonomy?.name?.let {
                            bundle.putString(
                                MDRTAnalytics.TAG_NAME,
                                it
                            )
                        }
                        firebaseAnalytics.logEvent("complete_goal", bundle)
                    }
                }
            } else {
                if (!increment && response?.goal?.currentGoalProgress == response?.goal?.goalTarget?.minus(
                        1
                    )
                ) {
                    // Reduce the completed count when a completed goal is decremented
                    filterCounts?.updateCompletedCount(false)
                    updateGoalCount()
                }
            }
        }
    }

    /**
     * Does nothing when the response has no goal. With update set, the production goal is patched
     * in place in the newly added and recurring adapters. Without it, the filters go back to the
     * defaults and the whole list is reloaded.
     */
    override fun updateProductionGoal(response: GoalResponse, update: Boolean) {
        if (response?.goal != null) {
            if (update) {
                (binding.recyclerViewNewlyAdded.adapter as GoalAdapter?)?.updateProductionGoal(
                    response.goal!!
                )

                (binding.recyclerViewRecurring.adapter as GoalAdapter?)?.updateProductionGoal(
                    response.goal!!
                )
            } else {
                binding.myGoalsSwipeRefreshLayout.isRefreshing = true
                filters = Constants.defaultGoalFilters.toMutableList()
                actions.getMyGoals(filters.toTypedArray())
            }
        }
    }

    /**
     * Passes the dialog's update flag to createProductionGoal; the response then reaches
     * updateProductionGoal with the same meaning.
     */
    override fun onAddToMyGoals(update: Boolean) {
        actions.createProductionGoal(update)
    }

    /**
     * Removes the goal at the index from both the content list and the section's adapter, and uses
     * the removed content goal to adjust filterCounts. For example, going from 2 goals to 1 hides
     * the collapse arrow, matching the single-goal rule in showMyGoals; going to 0 hides the whole
     * section.
     */
    override fun onUserGoalDeleted(selectedIndex: Int) {
        when (currentSelectedSectionType) {
            MyGoalSectionType.NEWLY_ADDED -> {
                (myGoalsContent?.newlyAddedGoals as? MutableList<Goal>)?.removeAt(selectedIndex)?.let { updateFilterCounts(it) }
                (binding.recyclerViewNewlyAdded.adapter as GoalAdapter?)?.removeGoal(selectedIndex)
                if (binding.recyclerViewNewlyAdded.adapter?.itemCount == 0) {
                    binding.myGoalsNewlyAddedHeaderLinearLayout.visibility = View.GONE
                    binding.recyclerViewNewlyAdded.visibility = View.GONE
                } else if (binding.recyclerViewNewlyAdded.adapter?.itemCount == 1) {
                    (binding.myGoalsNewlyAddedImageView.parent as View).visibility = View.GONE
                }
            }
            MyGoalSectionType.RECURRING -> {
                (myGoalsContent?.recurringGoals as? MutableList<Goal>)?.removeAt(selectedIndex)?.let { updateFilterCounts(it) }
                (binding.recyclerViewRecurring.adapter as GoalAdapter?)?.removeGoal(selectedIndex)
                if (binding.recyclerViewRecurring.adapter?.itemCount == 0) {
                    binding.myGoalsRecurringHeaderLinearLayout.visibility = View.GONE
                    binding.recyclerViewRecurring.visibility = View.GONE
                } else if (binding.recyclerViewRecurring.adapter?.itemCount == 1) {
                    (binding.myGoalsRecurringImageView.parent as View).visibility = View.GONE
                }
            }
            MyGoalSectionType.ONE_TIME -> {
                myGoalsContent?.oneTimeGoals?.let {
                    updateFilterCounts((it as MutableList<Goal>).removeAt(selectedIndex))
                    (binding.recyclerViewOneTime.adapter as GoalAdapter).removeGoal(selectedIndex)
                }
                if (binding.recyclerViewOneTime.adapter?.itemCount == 0) {
                    binding.myGoalsOneTimeHeaderLinearLayout.visibility = View.GONE
                    binding.recyclerViewOneTime.visibility = View.GONE
                } else if (binding.recyclerViewOneTime.adapter?.itemCount == 1) {
                    (binding.myGoalsOneTimeImageView.parent as View).visibility = View.GONE
                }
            }
            else -> {
            }
        }
        // Runs for every section type, so the headers and empty state reflect the change.
        updateGoalCount()
    }

    /**
     * A goal at exactly 100 percent is removed from the completed count, and any other goal from
     * the in-progress count. A due date earlier than exactly 24 hours ago also lowers the past-due
     * count; a null due date leaves it unchanged. If parsing fails, an error message shows, but
     * the completion count has already been adjusted.
     */
    private fun updateFilterCounts(goal: Goal) {
        if (goal.currentProgressInPercentage == 1.0f) {
            filterCounts?.decrementCompletedCount()
        } else {
            filterCounts?.decrementInProgressCount()
        }

        try {
            val date = goal.dueDate?.let { Constants.dateStringFormat.parse(it) }
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)

            if (date?.before(calendar.time) == true) {
                filterCounts?.decrementPastDueCount()
            }
        } catch (e: ParseException) {
            showMessage(R.string.goal_hub_goal_parsing_error)
            e.printStackTrace()
        }
    }

    /**
     * Finds the goal by id in the section's content list and sends that instance's id. A goal with
     * no matching id in its section is ignored.
     */
    override fun onProgressUpdated(sectionType: MyGoalSectionType, goal: Goal, increment: Boolean) {
        myGoalsContent?.let { myGoalsContent ->
            val goalList = when (sectionType) {
                MyGoalSectionType.NEWLY_ADDED -> myGoalsContent.newlyAddedGoals
                MyGoalSectionType.RECURRING -> myGoalsContent.recurringGoals
                MyGoalSectionType.ONE_TIME -> myGoalsContent.oneTimeGoals
                MyGoalSectionType.PRODUCTIVITY -> myGoalsContent.productivityGoals
                else -> null
            }
            goalList?.firstOrNull { it.id == goal.id }?.let {
                updateProgress(increment, it)
            }
        }
    }

    /**
     * Stores the section before the dialog opens, so a later edit, delete or result is applied to
     * that section at this index. Productivity goals give null, so no dialog opens.
     */
    override fun onOptionMenuClicked(sectionType: MyGoalSectionType, index: Int) {
        myGoalsContent?.let { myGoalsContent ->
            currentSelectedSectionType = sectionType
            val goal = when (sectionType) {
                MyGoalSectionType.NEWLY_ADDED -> myGoalsContent.newlyAddedGoals?.get(index)
                MyGoalSectionType.RECURRING -> myGoalsContent.recurringGoals?.get(index)
                MyGoalSectionType.ONE_TIME -> myGoalsContent.oneTimeGoals?.get(index)
                else -> null
            }
            goal?.let {
                MoreOptionDialogUtil.createGoalMoreOptionDialog(activity, it, index, true, this).show()
            }
        }
    }

    /**
     * Works out the section from the goal's own flags, not from the list it was tapped in. A
     * recurring type outside the listed ones leaves the previous section type in place. Production
     * goals do not open the detail screen at all.
     */
    override fun onGoalClicked(goal: Goal, index: Int) {
        if (goal.goalType != GoalType.MY_PRODUCTION_GOAL) {
            if (goal.isNewlyAdded) {
                currentSelectedSectionType = MyGoalSectionType.NEWLY_ADDED
            } else {
                when (goal.recurringType) {
                    RecurringType.ONE_OFF -> {
                        currentSelectedSectionType = MyGoalSectionType.ONE_TIME
                    }
                    RecurringType.DAILY, RecurringType.WEEKLY, RecurringType.MONTHLY -> {
                        currentSelectedSectionType = MyGoalSectionType.RECURRING
                    }
                    else -> {
                    }
                }
            }
            currentSelectedGoalIndex = index
            @Suppress("DEPRECATION")
            startActivityForResult(
                GoalDetailActivity.newIntent(activity, goal, true),
                Codes.Request.RC_VIEW_GOAL_DETAIL
            )
        }
    }

    /**
     * Stores only the index; the section type is the one set earlier by onOptionMenuClicked.
     */
    @Suppress("DEPRECATION")
    override fun onEditGoal(goal: Goal, selectedIndex: Int) {
        currentSelectedGoalIndex = selectedIndex
        startActivityForResult(
            GoalSettingsActivity.newIntent(activity, goal),
            Codes.Request.RC_EDIT_GOAL
        )
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Only navigates; no result is expected back.
     */
    override fun onFindSimilarGoals(goal: Goal, selectedIndex: Int) {
        startActivity(
            SimilarGoalsActivity.newIntent(activity, goal)
        )
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * The selected index is passed along with the goal, so the deletion can be applied to the
     * matching position.
     */
    override fun onRemoveGoal(goal: Goal, selectedIndex: Int) {
        goalActions.deleteUserGoal(goal, selectedIndex)
    }

    /**
     * Reporting a goal needs no change to the lists here.
     */
    override fun onUserGoalReported(selectedIndex: Int) {
        // Ignore
    }

    /**
     * Opens the production update screen only when milestones is set; the launcher's callback
     * ignores the result.
     */
    override fun onUpdateProductionNow() {
        milestones?.let {
            val intent = UpdateProductionActivity.newIntent(requireContext())
            productionResultLauncher?.launch(intent)
        }
    }

    /**
     * Keeps the dialog's list as the current filters, which are then used for this request and
     * every later refresh.
     */
    override fun onFilterChanged(filters: MutableList<String>) {
        this.filters = filters
        binding.myGoalsSwipeRefreshLayout.isRefreshing = true
        actions.getMyGoals(filters.toTypedArray())
    }

    /**
     * Checks activity first so that requireActivity cannot throw; it opens the current user's
     * profile on the goals tab.
     */
    override fun goToGoalStats() {
        if (activity != null) {
            startActivity(
                ProfileActivity.newIntent(
                    requireActivity(),
                    false,
                    authService.getUser(),
                    ProfileActivity.ProfileTabType.GOALS
                )
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * This fragment is the listener for the dialog that opens.
     */
    override fun onProductionGoalUpdateAnimationComplete() {
        DialogUtils.createProductionCompleteDialog(activity, this).show()
    }

    /**
     * Only RESULT_OK is handled. Edit and detail results carry the goal under "EXTRA_GOAL", and a
     * missing goal means it was deleted.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Returned from goal settings (113) or goal details (114)
            Codes.Request.RC_EDIT_GOAL, Codes.Request.RC_VIEW_GOAL_DETAIL -> {
                val goal = data?.getSerializableExtra("EXTRA_GOAL") as Goal?
                goalUpdatedFromEditingOrDetails(goal)
                currentSelectedGoalIndex = 0
            }
            // The toolbar is refreshed only when the host is MainActivity.
            Codes.Request.RC_UPDATE_USER -> if (activity is MainActivity) {
                (activity as MainActivity?)?.refreshProfileToolBar()
            }
            else -> {
            }
        }
    }

    /**
     * Creates the fragment without arguments; all of its data is requested after the view is
     * created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GoalsHubMyGoalsFragment {
            return GoalsHubMyGoalsFragment()
        }
    }
}
