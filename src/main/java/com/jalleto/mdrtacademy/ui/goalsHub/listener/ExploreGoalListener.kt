/*
 * Extends the shared goal callbacks with avatar clicks, an option menu keyed by goal type and list
 * position, and adding a goal.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.listener

import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType

interface ExploreGoalListener : GoalListener {
    fun onAvatarClicked(user: User?)
    fun onOptionMenuClicked(goalType: GoalType, position: Int)
    fun onAddGoal(goal: Goal)
}
