/*
 * Binds one leaderboard standing row in a RecyclerView, either as an empty placeholder through
 * bindEmpty or as a user's standing through bind. Both methods set the visibility of emptyRowData
 * and rlMainRowData, because a holder is reused for other rows and may still show the other state.
 */
package com.jalleto.mdrtacademy.ui.competition

import android.graphics.Color
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.RowItemLeaderboardStandingBinding
import com.jalleto.mdrtacademy.ui.authentication.model.User

class LeaderboardRowViewHolder(
        itemView: View,
        val binding: RowItemLeaderboardStandingBinding
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Only the two containers are switched; the text and images left over from an earlier bind
     * stay in the hidden section.
     */
    fun bindEmpty() {
        binding.apply {
            emptyRowData.visibility = View.VISIBLE
            rlMainRowData.visibility = View.GONE
        }
    }

    fun bind(
        user: User,
        isCurrentAppUser: Boolean,
        position: Int
    ) {
        binding.apply {
            emptyRowData.visibility = View.GONE
            rlMainRowData.visibility = View.VISIBLE

            txtPoints.text = user.points.toString()
            txtUserName.text = user.fullName

            // Index 0 to 2 gets one of the three medal badges, and anything else gets the gray
            // border frame. For example, position 4 gets the gray frame, and its rank number is
            // written into txtPosition below.
            val badgeResId = when (position) {
                0 -> R.drawable.leaderboard_badge_no1
                1 -> R.drawable.leaderboard_badge_no2
                2 -> R.drawable.leaderboard_badge_no3
                else -> R.drawable.rectangle_gray_border
            }

            // Rank text is only written for rows past the top three, where the badge image alone
            // does not show the place.
            if (position > 2) {
                txtPosition.text = user.rank.toString()
            }

            imgRankBadge.setImageDrawable(AppCompatResources.getDrawable(itemView.context, badgeResId))

            // When a thumbnail URL exists, Glide loads it and the initials are hidden. Otherwise
            // the initials are shown over a dark background.
            if (user.avatar?.smallThumbImageUrl != null) {
                txtAvatarInitials.visibility = View.GONE

                Glide.with(imgUserAvatar.context)
                    .load(user.avatar?.smallThumbImageUrl)
                    .into(imgUserAvatar)
            } else {
                txtAvatarInitials.visibility = View.VISIBLE
                imgUserAvatar.setBackgroundColor(ContextCompat.getColor(imgUserAvatar.context, R.color.dark_grey_blue))
                txtAvatarInitials.text = user.initials
            }

            // Both branches set a colour, so a recycled row that once showed the current user
            // loses its highlight.
            if (isCurrentAppUser) {
                rootRelativeLayout.setBackgroundColor(Color.parseColor("#192aa8ff"))
            } else {
                rootRelativeLayout.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
