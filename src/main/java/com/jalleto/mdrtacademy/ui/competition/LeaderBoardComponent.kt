/*
 * Shows a leaderboard card whose layout is inflated once at construction and filled by
 * setWithData. The contest state picks the heading text and chooses between the list and a
 * check-back-soon panel. The display source decides which header parts are visible. Each call
 * builds a fresh LeaderboardAdapter for the rows.
 */
package com.jalleto.mdrtacademy.ui.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentLeaderBoardBinding

class LeaderBoardComponent(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {


    enum class DisplaySource {
        Connect, Details
    }

    private var isShowingLeaderboard = false
    private var isActive = false

    private var _binding: ComponentLeaderBoardBinding? = null
    val binding get() = _binding!!

    init {
        _binding = ComponentLeaderBoardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setWithData(leaderboardData: LeaderboardData, displaySource: DisplaySource, listener: LeaderboardListener) {
        if (leaderboardData.currentState != null) {
            // valueOf needs currentState to be an exact constant name, unlike
            // ContestState.fromState. When currentState is null, isShowingLeaderboard keeps its
            // previous value.
            val contestState = ContestState.valueOf(leaderboardData.currentState!!)
            // For example, not_ready gives active but not showing, so the check-back panel
            // appears. completed gives inactive and the results heading, with the list shown.
            isShowingLeaderboard = contestState != ContestState.not_ready
            isActive = contestState == ContestState.live || contestState == ContestState.not_ready
        } else {
            isActive = false
        }
        binding.txtLeaderboardChallenge.setText(if (isActive) R.string.leaderboard_challenge else R.string.leaderboard_challenge_results)
        // With two sources, the click listener is attached only for Connect.
        if (displaySource != DisplaySource.Details) {
            binding.actionLearnMore.setOnClickListener { listener.onLearnMoreClicked() }
        }
        binding.actionLearnMore.visibility = if (displaySource == DisplaySource.Connect) VISIBLE else GONE
        binding.flBlueBox.visibility = if (displaySource == DisplaySource.Connect) VISIBLE else GONE
        binding.actionLearnMore.visibility = if (displaySource == DisplaySource.Connect) VISIBLE else GONE
        binding.txtLeaderboardChallenge.visibility = if (displaySource == DisplaySource.Connect) VISIBLE else GONE
        // Resetting the panel first keeps a rebind from leaving it visible alongside the list.
        binding.layoutCheckBackSoon.visibility = GONE
        if (isActive && !isShowingLeaderboard) {
            binding.recyclerView.visibility = GONE
            binding.layoutCheckBackSoon.visibility = VISIBLE
        } else {
            binding.recyclerView.visibility = VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = LeaderboardAdapter(leaderboardData, displaySource, listener)
        }
    }
}
