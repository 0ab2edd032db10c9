/*
 * Extends the shared goal callbacks with events keyed by my-goals section type: option menus,
 * progress changes with an up or down flag, and the end of the production-goal update animation.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.listener

import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals.GoalsHubMyGoalsFragment

interface MyGoalListener : GoalListener {
    fun onOptionMenuClicked(sectionType: GoalsHubMyGoalsFragment.MyGoalSectionType, position: Int)
    fun onProgressUpdated(sectionType: GoalsHubMyGoalsFragment.MyGoalSectionType, goal: Goal, isIncremented: Boolean)
    fun onProductionGoalUpdateAnimationComplete()
}
