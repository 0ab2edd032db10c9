/*
 * Base callbacks for goal lists: a click on a goal at a list position, and a parsing error passed
 * as a message resource id.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.listener

import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

interface GoalListener {
    fun onGoalClicked(goal: Goal, position: Int)
    fun onGoalParsingError(messageRes: Int)
}
