/*
 * Receives clicks on the learn-more action and on leaderboard rows.
 */
package com.jalleto.mdrtacademy.ui.competition

import com.jalleto.mdrtacademy.ui.authentication.model.User

interface LeaderboardListener {
    fun onLearnMoreClicked()
    fun onLeaderboardUserClicked(user: User)
}
