/*
 * Pairs the public-goals view, which receives loaded goals, with the actions that fetch them by
 * id.
 */
package com.jalleto.mdrtacademy.ui.profile

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.profile.model.response.PublicGoalsResponse

class PublicGoalsContract {

    interface Views : BaseViews {
        fun showPublicGoals(response: PublicGoalsResponse)
    }

    interface Actions : BaseActions {
        fun getPublicGoals(id: Int)
    }

}
