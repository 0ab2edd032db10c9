/*
 * Pairs the custom goal screen with its actions: the actions take a CreateGoalRequest to send, and
 * the view is given the resulting GoalResponse.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalResponse

class AddCustomGoalContract {
    interface Views: BaseViews {
        fun goalCreated(response: GoalResponse)
    }

    interface Actions: BaseActions {
        fun createGoal(request: CreateGoalRequest)
    }
}
