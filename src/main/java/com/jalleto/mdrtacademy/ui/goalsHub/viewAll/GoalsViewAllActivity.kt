/*
 * Shows one kind of goal list (expert, community or suggested) as a paged, pull-to-refresh list
 * that can be filtered. onCreate reads the list kind, sets up the views and asks
 * GoalsViewAllActions for page 1. Results come back through showGoals, which builds the adapter on
 * the first response and merges later pages into the shared goals list. The filter and goal-detail
 * screens report back through onActivityResult. A new filter resets paging and sets goals to null,
 * so the next response builds a fresh adapter. Adding and reporting goals go through
 * GoalsHubActions.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewAll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGoalsViewAllBinding
import com.jalleto.mdrtacademy.listener.EndlessScrollListener
import com.jalleto.mdrtacademy.model.PagingMetaData
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity
import com.jalleto.mdrtacademy.ui.search.adapter.FilterableGoalAdapter
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil

class GoalsViewAllActivity : BaseActivity(), GoalsViewAllContract.Views, GoalsHubContract.Views,
    MoreOptionDialogUtil.ExploreGoalsOptionListener {

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, type: ListType?): Intent {
            val intent = Intent(context, GoalsViewAllActivity::class.java)
            // ListType is an enum and therefore Serializable, which is why onCreate can read it
            // back with a cast.
            intent.putExtra(EXTRA_LIST_TYPE, type)
            return intent
        }

        private const val EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE"
    }

    @JvmField
    var listType: ListType? = null

    @JvmField
    var frequencyFilters: ArrayList<String>? = ArrayList()

    @JvmField
    var tagFilters: ArrayList<String>? = ArrayList()

    /**
     * Holds the page number from the last response's meta, or 0 when that meta is missing; the
     * endless-scroll listener compares its own page counter against it.
     */
    @JvmField
    var currentPage = 1

    private lateinit var binding: ActivityGoalsViewAllBinding

    private var actions: GoalsViewAllContract.Actions? = null
    private var goalActions: GoalsHubContract.Actions? = null

    /**
     * A null value means no adapter exists yet for the current filters, so showGoals takes its
     * first-response branch.
     */
    private var goals: ArrayList<Goal>? = null
    /**
     * Adapter position of the goal opened in the detail screen, used when that screen returns a
     * result.
     */
    private var currentSelectedGoalIndex: Int = 0
    /**
     * Meta of the first response after each reset, passed on to the filter screen.
     */
    private var initialPagingMetaData: PagingMetaData? = null

    private var endlessScrollListener: EndlessScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalsViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            if (intent.extras != null) {
                // The safe cast gives null when the extra is missing or of another type;
                // setupViews then leaves the header unchanged.
                listType = intent.extras!![EXTRA_LIST_TYPE] as? ListType
            }
            setupViews()

            // Show loading
            swipeRefreshLayout.isRefreshing = true

            actions = GoalsViewAllActions(networkingService, this@GoalsViewAllActivity)
            // The first load always sends empty filter arrays, matching the empty filter lists the
            // fields start with.
            actions!!.loadGoals(listType, arrayOf(), arrayOf(), currentPage)

            goalActions = GoalsHubActions(
                networkingService,
                firebaseAnalytics,
                this@GoalsViewAllActivity
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both action objects were created in onCreate; their disposables are cleared once the
        // screen is destroyed.
        actions?.clearDisposables()
        goalActions?.clearDisposables()
    }

    // CALLBACKS
    @Suppress("UNCHECKED_CAST")
    override fun showGoals(response: GoalsResponse) {
        binding.run {
            swipeRefreshLayout.isRefreshing = false
            // For example, meta.currentPage 3 sets currentPage to 3; a response without meta sets
            // it to 0.
            currentPage = response?.meta?.currentPage ?: 0

            // If there is no goal list yet, set the goals to this response
            if (goals == null) {
                // If customGoals is not an ArrayList, the cast yields null, the adapter gets null,
                // and the next response comes back into this branch.
                goals = response?.customGoals as? ArrayList<Goal>
                initialPagingMetaData = response?.meta
                rvViewAllGoals.adapter = FilterableGoalAdapter(
                    goals,
                    response?.meta?.totalCount ?: 0,
                    this@GoalsViewAllActivity,
                    true
                )
            } else {
                // Load next page
                val customGoals = response?.customGoals
                if (customGoals != null) {
                    // Page 1 (a refresh) replaces the contents; later pages are added to them. A
                    // response with null customGoals leaves the list unchanged.
                    if (currentPage <= 1) goals?.clear()
                    goals?.addAll(customGoals)

                    rvViewAllGoals.adapter?.notifyDataSetChanged()
                }
            }
            // The empty-state view shows for both a null list and an empty one.
            rlEmpty.visibility = if (goals.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Left empty because loading is shown through swipeRefreshLayout instead.
     */
    override fun toggleLoadingDialog(show: Boolean) {
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    private fun setupViews() {
        when (listType) {
            ListType.EXPERT -> {
                binding.headerTextView.text = getString(R.string.from_the_experts)
            }

            ListType.COMMUNITY -> {
                binding.headerTextView.text = getString(R.string.goal_view_all_title_community)
            }

            ListType.SUGGESTED -> {
                binding.headerTextView.text = getString(R.string.suggested_for_you)
            }

            else -> {}
        }

        binding.run {
            // Set recycler view
            val layoutManager = LinearLayoutManager(this@GoalsViewAllActivity)
            rvViewAllGoals.layoutManager = layoutManager
            // Only fetches the next page when the user scrolls near the end of the list.
            endlessScrollListener = object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    var page = page
                    // The listener's own counter can fall behind after a refresh or a filter
                    // change. For example, with currentPage 3 and a requested page of 2,
                    // restoreState gets 4 and the item count, and page 4 is requested instead of
                    // reloading page 2.
                    if (page <= this@GoalsViewAllActivity.currentPage) {
                        restoreState(this@GoalsViewAllActivity.currentPage + 1, totalItemsCount)
                        page = this@GoalsViewAllActivity.currentPage + 1
                    }

                    // Load the next page with the current filters
                    actions?.loadGoals(
                        listType,
                        frequencyFilters?.toTypedArray(),
                        tagFilters?.toTypedArray(),
                        page
                    )
                }
            }
            endlessScrollListener?.let { rvViewAllGoals.addOnScrollListener(it) }

            // Set swipe refresh listener
            swipeRefreshLayout.setOnRefreshListener {
                // A refresh keeps the current filters but goes back to page 1, so showGoals
                // replaces the list rather than adding to it.
                actions?.loadGoals(
                    listType,
                    frequencyFilters?.toTypedArray(),
                    tagFilters?.toTypedArray(),
                    1
                )
            }

            // Set click listeners
            rlFilter.setOnClickListener { onFilterClicked() }
            closeButton.setOnClickListener { onBackPressed() }
        }
    }

    private fun onFilterClicked() {
        // Hands the filter screen the current filters and the first page's meta; the chosen
        // filters come back in onActivityResult.
        val intent = GoalsViewAllFilterActivity.newIntent(
            this,
            tagFilters,
            frequencyFilters,
            initialPagingMetaData
        )
        startActivityForResult(intent, Codes.Request.RC_ADD_EXPLORE_GOAL_FILTER)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onError(throwable: Throwable) {
        binding.swipeRefreshLayout.isRefreshing = false
        ErrorUtils.handleError(this, throwable)
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(this, messageId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the filters and the list stay as they were.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            Codes.Request.RC_VIEW_GOAL_DETAIL -> {
                // A missing goal extra is treated as the goal being gone, so its row is removed;
                // otherwise the row is updated in place.
                val updatedGoal = data?.getSerializableExtra("EXTRA_GOAL") as? Goal
                val adapter = binding.rvViewAllGoals.adapter as? FilterableGoalAdapter
                if (updatedGoal != null) {
                    adapter?.updateGoal(updatedGoal, currentSelectedGoalIndex)
                } else {
                    adapter?.removeGoal(currentSelectedGoalIndex)
                }
                // Resets the index so a stale position is not reused by a later result.
                currentSelectedGoalIndex = 0
            }

            Codes.Request.RC_ADD_EXPLORE_GOAL_FILTER -> {
                // Missing extras make these null; the isNullOrEmpty checks below and in
                // sendFilterAnalytics treat null as no filter.
                frequencyFilters = data?.getStringArrayListExtra("EXTRA_FREQUENCY_FILTERS")
                tagFilters = data?.getStringArrayListExtra("EXTRA_TAG_FILTERS")
                binding.filterIndicatorView.visibility =
                    if (frequencyFilters.isNullOrEmpty() && tagFilters.isNullOrEmpty()) View.GONE else View.VISIBLE
                currentPage = 1
                // Clearing goals makes the next showGoals create a new adapter and capture a new
                // initialPagingMetaData.
                goals = null
                actions?.loadGoals(
                    listType,
                    frequencyFilters?.toTypedArray(),
                    tagFilters?.toTypedArray(),
                    currentPage
                )
                sendFilterAnalytics()
            }
        }
    }

    override fun onAddGoal(goal: Goal) {
        // The goal is added for the signed-in user's id, and the stored count of added goals is
        // raised.
        goalActions?.addToMyGoals(goal, authService.getUser().id)
        appSharedPrefs.incrementAddedGoalCount()
        // Tells the calling screen that a goal was added.
        setResult(RESULT_OK)
    }

    override fun onUserGoalDeleted(selectedIndex: Int) {
        // Not implemented
    }

    override fun onOptionMenuClicked(goalType: GoalType, index: Int) {
        // The adapter index is one ahead of the goals list, so index 1 reads goals[0].
        val clickedItem = goals?.get(index - 1)
        if (clickedItem != null) {
            MoreOptionDialogUtil.createGoalMoreOptionDialog(
                this,
                clickedItem,
                index,
                false,
                this as MoreOptionDialogUtil.GoalOptionListener
            ).show()
        }
    }

    override fun onUserGoalReported(selectedIndex: Int) {
        // Only the community list drops a reported goal from view; the other list kinds keep it.
        if (listType == null || listType != ListType.COMMUNITY) return
        val adapter = binding.rvViewAllGoals.adapter as? FilterableGoalAdapter
        adapter?.removeGoal(selectedIndex)
    }

    override fun onGoalClicked(goal: Goal, index: Int) {
        currentSelectedGoalIndex = index
        val intent = GoalDetailActivity.newIntent(this, goal, false)
        startActivityForResult(intent, Codes.Request.RC_VIEW_GOAL_DETAIL)
    }

    override fun onFindSimilarGoals(goal: Goal, selectedIndex: Int) {
        val intent = SimilarGoalsActivity.newIntent(this, goal)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onReportGoal(goal: Goal, reasonIds: List<Int>, selectedIndex: Int) {
        goalActions?.reportGoal(ReportUserGoalRequest(goal.id, reasonIds), selectedIndex)
    }

    /**
     * Logs one event for each filter kind that is non-empty, so a single filter change can log
     * both events.
     */
    private fun sendFilterAnalytics() {
        if (!frequencyFilters.isNullOrEmpty()) {
            firebaseAnalytics.logEvent("filter_viewall_goal_frequency", null)
        }
        if (!tagFilters.isNullOrEmpty()) {
            firebaseAnalytics.logEvent("filter_viewall_goal_tag", null)
        }
    }

    /**
     * Each list kind carries a string value; setupViews maps the kinds to their header titles.
     */
    enum class ListType(val value: String) {
        EXPERT("expert_goals"),
        COMMUNITY("from_the_community"),
        SUGGESTED("suggested_for_you")
    }
}
