/*
 * Pairs the view-all screen's view, which renders a GoalsResponse, with its actions, which load
 * one page of goals by list type, frequencies and tags. Any of these filters may be null.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewAll

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse

class GoalsViewAllContract {

    interface Views : BaseViews {

        fun showGoals(response: GoalsResponse)

    }

    interface Actions : BaseActions {

        fun loadGoals(
            listType: GoalsViewAllActivity.ListType?,
            frequency: Array<String>?,
            tags: Array<String>?,
            page: Int,
        )
    }

}
