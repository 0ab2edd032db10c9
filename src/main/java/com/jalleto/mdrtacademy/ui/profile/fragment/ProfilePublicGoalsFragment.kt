/*
 * Shows the public goals of the user whose profile the hosting ProfileActivity displays. Once the
 * view exists, PublicGoalsActions fetches that user's goals, and showPublicGoals either fills one
 * adapter with the recurring and one-off groups or shows the empty message. Tapping a goal
 * remembers its row index and opens GoalDetailActivity, whose result then updates or removes that
 * row. Adding a goal goes through GoalsHubActions for the signed-in user and is announced on the
 * EventBus.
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
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentProfilePublicGoalsBinding
import com.jalleto.mdrtacademy.event.GoalAddedEvent
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.ui.profile.PublicGoalsActions
import com.jalleto.mdrtacademy.ui.profile.PublicGoalsContract
import com.jalleto.mdrtacademy.ui.profile.adapter.ProfilePublicGoalAdapter
import com.jalleto.mdrtacademy.ui.profile.model.response.PublicGoalsResponse
import com.jalleto.mdrtacademy.util.ErrorUtils
import org.greenrobot.eventbus.EventBus

/**
 * Passed as `this` to both action classes and to the adapter, so request results and row taps all
 * land here.
 */
class ProfilePublicGoalsFragment : BaseFragment(), GoalsHubContract.Views, PublicGoalsContract.Views {
    private var binding: FragmentProfilePublicGoalsBinding? = null

    var user: User? = null
    /**
     * Row index of the goal opened in detail. It is set in onGoalClicked, read when the result
     * comes back, then reset to 0.
     */
    var currentSelectedGoalIndex = 0
    var actions: GoalsHubActions? = null
    var publicGoalsActions: PublicGoalsActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(this.javaClass.simpleName, "onCreateView")
        binding = FragmentProfilePublicGoalsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        actions = GoalsHubActions(networkingService, firebaseAnalytics, this)
        publicGoalsActions = PublicGoalsActions(networkingService, this)

        // Without a user id no request is made, so neither the list nor the empty message appears.
        user?.id?.let { userId ->
            publicGoalsActions?.getPublicGoals(userId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        actions?.clearDisposables()
        publicGoalsActions?.clearDisposables()
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private fun setupUI() {
        if (activity is ProfileActivity) {
            user = (activity as ProfileActivity).user
        }

        binding?.rvGoals?.layoutManager = LinearLayoutManager(activity)
    }

    override fun showPublicGoals(response: PublicGoalsResponse) {
        // A null collection leaves the screen unchanged, while an empty one hides the list and
        // shows llEmpty.
        response.getPublicGoalsCollection()?.let { goalCollection ->
            if (goalCollection.isEmpty()) {
                binding?.rvGoals?.visibility = View.GONE
                binding?.llEmpty?.visibility = View.VISIBLE
            } else {
                binding?.rvGoals?.adapter = ProfilePublicGoalAdapter(goalCollection.recurring, goalCollection.one_off, this)
            }
        }
    }

    /**
     * Adds the goal for the signed-in user, not the profile owner. The counter and GoalAddedEvent
     * are issued right after starting the request, without waiting for its outcome.
     */
    override fun onAddGoal(goal: Goal) {
        actions?.addToMyGoals(goal, authService.getUser().id)
        appSharedPrefs.incrementAddedGoalCount()
        EventBus.getDefault().post(GoalAddedEvent())
    }

    /**
     * The deletion and report callbacks do nothing in this fragment.
     */
    override fun onUserGoalDeleted(selectedIndex: Int) {}

    override fun onUserGoalReported(selectedIndex: Int) {}

    override fun onGoalClicked(goal: Goal, selectedIndex: Int) {
        currentSelectedGoalIndex = selectedIndex
        startActivityForResult(GoalDetailActivity.newIntent(activity, goal, false), Codes.Request.RC_VIEW_GOAL_DETAIL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
            // The detail screen returns the possibly edited goal as a Serializable under
            // EXTRA_GOAL.
            val goal = data?.getSerializableExtra("EXTRA_GOAL")

            // A missing goal in the result means it was removed
            binding?.let {
                if (goal == null) {
                    (it.rvGoals.adapter as ProfilePublicGoalAdapter).removeGoal(currentSelectedGoalIndex)
                } else {
                    (it.rvGoals.adapter as ProfilePublicGoalAdapter).updateGoal(goal as Goal, currentSelectedGoalIndex)
                }
            }

            // Cleared so a later result cannot reuse a stale row.
            currentSelectedGoalIndex = 0
        }
    }

    /**
     * This screen shows no loading dialog, so loading state is ignored.
     */
    override fun toggleLoadingDialog(show: Boolean) {}

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(activity, throwable)
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(activity, messageId)
    }
}
