/*
 * Declares the goal detail screen's actions and view. Each extends the matching BookmarkAction
 * contract and adds one goal-detail member.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail

import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalDetail
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

class GoalDetailContract {
    interface Actions : BookmarkAction.BookmarkActionContract {
        fun loadGoalDetail(id: Int)
    }

    interface Views : BookmarkAction.BookmarkViewContract {
        fun showGoalDetail(goalDetail: GoalDetail)
    }
}
