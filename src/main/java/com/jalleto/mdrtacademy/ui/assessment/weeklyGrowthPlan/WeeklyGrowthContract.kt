/*
 * Defines both sides of the weekly growth plan screen: actions that add loading the plan and
 * stepping the goal up or down to the bookmark actions, and a view that receives articles,
 * progress, goal and goal changes.
 */
package com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan

import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

import java.util.ArrayList

interface WeeklyGrowthContract {

    interface WeeklyGrowthActions: BookmarkAction.BookmarkActionContract {
        fun getWeeklyGrowthPlan()

        fun incrementUserGoal()

        fun decrementUserGoal()
    }

    interface WeeklyGrowthView: BookmarkAction.BookmarkViewContract {
        fun showArticles(articles: ArrayList<Article>)

        fun showProgressPercent(percent: Double)

        fun showGoal(goal: Goal?)

        fun goalProgressUpdated(incremented: Boolean)

    }
}
