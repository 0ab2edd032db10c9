package com.jalleto.mdrtacademy.ui.competition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.RowItemLeaderboardStandingBinding

class LeaderboardAdapter(private val leaderboardData: LeaderboardData, private val displaySource: LeaderBoardComponent.DisplaySource, val listener: LeaderboardListener) : RecyclerView.Adapter<LeaderboardRowViewHolder>()
{

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding.
     */
    private var _binding: RowItemLeaderboardStandingBinding? = null
    val binding get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardRowViewHolder {
        _binding = RowItemLeaderboardStandingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderboardRowViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: LeaderboardRowViewHolder, position: Int) {
        // A null topTen binds nothing; getItemCount already returns 0 then.
        leaderboardData.topTen?.let { topTen ->
            when (position) {
                // Position equal to topTen.size is a blank row. For example, with ten users and
                // the current user outside them, there are 12 rows and position 10 is empty.
                topTen.size -> {
                    holder.itemView.setOnClickListener(null)
                    holder.bindEmpty()
                }
                topTen.size + 1 -> {
                    leaderboardData.user?.let { user ->
                        holder.itemView.setOnClickListener {
                            listener.onLeaderboardUserClicked(user)
                        }
                        holder.bind(user, true, position)
                    }
                }
                else -> topTen[position].let {
                    holder.bind(it, (it.userId == leaderboardData.user?.userId), position)
                    holder.itemView.setOnClickListener { _ ->
                        listener.onLeaderboardUserClicked(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        val topTen = leaderboardData.topTen ?: return 0
        // Connect shows five rows, fewer when the list has under three users.
        if (displaySource == LeaderBoardComponent.DisplaySource.Connect) {
            return minOf(5, topTen.size + 2)
        }
        val user = leaderboardData.user
        // A blank row is added when the current user is absent or outside the top ten,
        // followed by the user's own row when the user is known.
        val inTopTen = topTen.find { user != null && it.userId == user.userId }
        return if (inTopTen == null) {
            if (user != null) topTen.size + 2 else topTen.size + 1
        } else {
            topTen.size
        }
    }
}
