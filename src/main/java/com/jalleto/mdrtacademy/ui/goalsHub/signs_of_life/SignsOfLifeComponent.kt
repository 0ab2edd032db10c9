/*
 * Compound view that shows a "signs of life" summary: a count line whose wording depends on the
 * category, and up to three member avatars. The layout is inflated once at construction.
 * setupViews then fills it from a SignsOfLife and a Category, and attaches a click listener that
 * logs one analytics event per click. Each of the first three users gets either a Glide-loaded
 * thumbnail or, when there is no thumbnail URL, their initials in the matching text view.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentSignsOfLifeBinding
import com.jalleto.mdrtacademy.ui.goalsHub.model.SignsOfLife

class SignsOfLifeComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Set in init before anything else can use it, so the non-null getter cannot fail once the
     * constructor has returned.
     */
    private var _binding: ComponentSignsOfLifeBinding? = null
    val binding: ComponentSignsOfLifeBinding
        get() = _binding!!

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this LinearLayout's only child.
        _binding = ComponentSignsOfLifeBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    enum class Category {
        Goal,
        LibraryContent,
        Webcast,
    }

    fun setupViews(sol: SignsOfLife, category: Category) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // LibraryContent has no branch of its own and falls into else, so it logs the content
        // event.
        val eventName = when (category) {
            Category.Goal -> "viewed_by_click_goal"
            Category.Webcast -> "viewed_by_click_webcast"
            else -> "viewed_by_click_content"
        }

        binding.root.setOnClickListener {
            firebaseAnalytics.logEvent(eventName, null)
        }

        // Webcasts use a fixed English pattern, e.g. count 12 gives "12 MEMBERS ATTENDING". The
        // other categories use the localized x_by_x_members string instead.
        if (category == Category.Webcast) {
            binding.txtSolAddedMembers.text =
                String.format("%d Members Attending", sol.count).uppercase()
        } else {
            // Goals get the goal_hub_added word and library content gets viewed, and either is
            // placed before the count.
            val addedText = if (category == Category.Goal) {
                context.getString(R.string.goal_hub_added)
            } else {
                context.getString(R.string.viewed)
            }
            binding.txtSolAddedMembers.text = String.format(
                context.getString(R.string.x_by_x_members),
                addedText,
                sol.count
            )
        }

        // getOrNull yields null past the end of the list or when users is null. With fewer than
        // three users, the empty slots take the initials branch and get null text.
        val user1 = sol.users?.getOrNull(0)
        val user2 = sol.users?.getOrNull(1)
        val user3 = sol.users?.getOrNull(2)
        listOf(user1, user2, user3)

        if (user1?.avatar?.smallThumbImageUrl != null) {
            Glide
                .with(context)
                .load(user1.avatar?.smallThumbImageUrl)
                .into(binding.solImageOne)
        } else {
            binding.solTextViewOne.text = user1?.initials
        }

        if (user2?.avatar?.smallThumbImageUrl != null) {
            Glide
                .with(context)
                .load(user2.avatar?.smallThumbImageUrl)
                .into(binding.solImageTwo)
        } else {
            binding.solTextViewTwo.text = user2?.initials
        }

        if (user3?.avatar?.smallThumbImageUrl != null) {
            Glide
                .with(context)
                .load(user3.avatar?.smallThumbImageUrl)
                .into(binding.solImageThree)
        } else {
            binding.solTextViewThree.text = user3?.initials
        }
    }
}
