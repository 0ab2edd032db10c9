/*
 * Defines the two sides of the My Goals tab: the screen calls Actions to start requests, and
 * results come back through Views. In GoalsHubMyGoalsActions each request ends in one Views
 * callback or in the inherited showMessage or onError.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_my_goals

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.MyGoalsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.ProductivityTip
import com.jalleto.mdrtacademy.ui.library.model.Article

interface GoalsHubMyGoalsContract {
    interface Views : BaseViews {
        fun showMyGoals(response: MyGoalsResponse)
        /**
         * The tip is nullable because the response's myGoalsContent is passed straight through
         * unchecked, so the view must handle null.
         */
        fun showProductivityTip(tip: ProductivityTip?)
        fun showTipContentDetail(article: Article)
        fun goalProgressUpdated(response: GoalResponse, increment: Boolean)
        fun updateProductionGoal(response: GoalResponse, update: Boolean)
    }

    interface Actions : BaseActions {
        fun getMyGoals(filters: Array<String>)
        fun getProductivityTip()
        fun getTipLibraryContent(id: Int)
        fun incrementUserGoal(id: Int)
        fun decrementUserGoal(id: Int)
        fun createProductionGoal(update: Boolean)
    }
}
