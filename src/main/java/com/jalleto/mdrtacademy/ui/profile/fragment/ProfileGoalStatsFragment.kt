/*
 * Shows goal statistics on a profile screen in four collapsible sections: daily, weekly, monthly
 * and one-time. Each section has a header, an arrow icon and a vertical list. Once the view
 * exists, the fragment creates a GoalStatsActions presenter with itself as the view and asks it
 * for stats. The result returns through showGoalStates, which either reveals the empty-state
 * layout or fills each section through setupGoalStats. Taps on an arrow go to onClick, which flips
 * that section's list, arrow and divider. The binding exists only between onCreateView and
 * onDestroyView, so every use of it goes through a null-safe call.
 */
package com.jalleto.mdrtacademy.ui.profile.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentProfileGoalStatsBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalStats.GoalStatsActions
import com.jalleto.mdrtacademy.ui.goalStats.GoalStatsContract
import com.jalleto.mdrtacademy.ui.goalStats.adapter.GoalStatsAdapter
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStats
import com.jalleto.mdrtacademy.ui.goalStats.model.GoalStatsCollection
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType
import com.jalleto.mdrtacademy.util.ErrorUtils

class ProfileGoalStatsFragment : BaseFragment(), GoalStatsContract.Views, View.OnClickListener {

    /**
     * Cleared in onDestroyView, so any callback that arrives after the views are gone does nothing
     * through binding?.
     */
    private var binding: FragmentProfileGoalStatsBinding? = null
    private var actions: GoalStatsContract.Actions? = null

    private var goalStatsCollection: GoalStatsCollection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(this.javaClass.simpleName, "onCreateView")
        binding = FragmentProfileGoalStatsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // Layout managers and click listeners are set before the stats are requested below, so
            // the lists are ready when showGoalStates gives them adapters.
            rvDaily.layoutManager = LinearLayoutManager(activity)
            rvDaily.isNestedScrollingEnabled = false
            rvWeekly.layoutManager = LinearLayoutManager(activity)
            rvWeekly.isNestedScrollingEnabled = false
            rvMonthly.layoutManager = LinearLayoutManager(activity)
            rvMonthly.isNestedScrollingEnabled = false
            rvOneTime.layoutManager = LinearLayoutManager(activity)
            rvOneTime.isNestedScrollingEnabled = false

            ivDaily.setOnClickListener(this@ProfileGoalStatsFragment)
            ivWeekly.setOnClickListener(this@ProfileGoalStatsFragment)
            ivMonthly.setOnClickListener(this@ProfileGoalStatsFragment)
            ivOneTime.setOnClickListener(this@ProfileGoalStatsFragment)
        }

        // A new presenter is created each time the view is created and replaces any earlier one in
        // this field; its disposables are cleared only in onDestroy.
        actions = GoalStatsActions(this, networkingService)
        actions?.getGoalStats()
    }

    override fun onDestroy() {
        super.onDestroy()

        actions?.clearDisposables()
    }

    override fun injectComponent(component: AppComponent?) {
        // The cast selects the BaseFragment overload of inject, which supplies members such as
        // networkingService that the presenter needs.
        component?.inject(this as BaseFragment)
    }

    override fun showGoalStates(goalStatsCollection: GoalStatsCollection?) {
        // A null or empty collection only makes llEmpty visible; the stored collection and the
        // sections keep whatever state they already had.
        goalStatsCollection.let {
            if (it == null || it.isEmpty()) {
                binding?.llEmpty?.visibility = View.VISIBLE
            } else {
                this.goalStatsCollection = it
                binding?.apply {
                    // Sections are set up in a fixed order, and each one is paired with its own
                    // header, list, arrow and RecurringType for the adapter.
                    setupGoalStats(
                        llDailyHeader,
                        rvDaily,
                        ivDaily,
                        it.dailyStats,
                        RecurringType.DAILY
                    )
                    setupGoalStats(
                        llWeeklyHeader,
                        rvWeekly,
                        ivWeekly,
                        it.weeklyStats,
                        RecurringType.WEEKLY
                    )
                    setupGoalStats(
                        llMonthlyHeader,
                        rvMonthly,
                        ivMonthly,
                        it.monthlyStats,
                        RecurringType.MONTHLY
                    )
                    setupGoalStats(
                        llOneTimeHeader,
                        rvOneTime,
                        ivOneTime,
                        it.oneTimeStats,
                        RecurringType.ONE_OFF
                    )
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(activity, throwable)
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(activity, messageId)
    }

    override fun toggleLoadingDialog(show: Boolean) {}

    override fun onClick(view: View) {
        binding?.apply {
            // The tapped view is matched against the bound arrow icons; a view that matches none
            // of them is ignored.
            when (view) {
                ivDaily -> goalStatsVisibility(rvDaily, ivDaily, vDailyDivider)
                ivWeekly -> goalStatsVisibility(rvWeekly, ivWeekly, vWeeklyDivider)
                ivMonthly -> goalStatsVisibility(rvMonthly, ivMonthly, vMonthlyDivider)
                ivOneTime -> goalStatsVisibility(rvOneTime, ivOneTime, vOneTimeDivider)
            }
        }
    }

    // Toggles the section list; the divider is shown only while the list is collapsed.
    private fun goalStatsVisibility(rv: RecyclerView, iv: ImageView, divider: View) {
        rv.visibility = if (rv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // The arrow follows the list's new state. A visible list becomes GONE, the arrow turns to
        // 270° and the divider shows. A second tap restores 90° and hides the divider.
        iv.rotation = if (rv.visibility == View.VISIBLE) 90F else 270F
        divider.visibility = if (rv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun setupGoalStats(
        llHeader: LinearLayout,
        rv: RecyclerView,
        iv: ImageView,
        stats: List<GoalStats>,
        type: RecurringType
    ) {
        // An empty category hides both its header and its list, so nothing of that section is
        // shown.
        if (stats.isEmpty()) {
            llHeader.visibility = View.GONE
            rv.visibility = View.GONE
        } else {
            llHeader.visibility = View.VISIBLE
            // A fresh adapter is built on every call, so a later result replaces the rows rather
            // than appending to them.
            val adapter = GoalStatsAdapter(stats, type)
            rv.adapter = adapter
            rv.visibility = View.VISIBLE
            // With exactly one item, the arrow's parent is hidden and the section cannot be
            // collapsed. With more items, the arrow is reset to 90° to match the list that was
            // just made visible.
            if (stats.size == 1) {
                (iv.parent as View).visibility = View.GONE
            } else {
                iv.rotation = 90F
                (iv.parent as View).visibility = View.VISIBLE
            }
        }
    }
}
