/*
 * Pairs the leaderboard view callback with the action that loads it, on top of the base contracts.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews

class CompetitionContract {
    interface Views : BaseViews {
        fun showLeaderboardInfo(leaderboardData: LeaderboardData)
    }

    interface Actions : BaseActions {
        fun getLeaderboardInfo()
    }
}
