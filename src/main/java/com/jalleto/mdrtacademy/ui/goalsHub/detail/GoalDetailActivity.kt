/*
 * Shows a GoalDetailFragment inside a slide panel, using a Goal and an in-my-goals flag read from
 * the launching Intent. onCreate reads the extras and installs the fragment only when a goal is
 * present. It then chooses which add overlay to show. Tapping the add overlay tells the fragment
 * to add the goal and swaps the add overlay for the added overlay. Back presses go to
 * collapseSlidePanel instead of the default handling.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGoalDetailBinding
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

import java.io.Serializable

class GoalDetailActivity : BaseActivity(), BookmarkAction.BookmarkActivityContract {
    private lateinit var binding: ActivityGoalDetailBinding

    override lateinit var bookmarkBannerComponent: BookmarkBannerComponent

    private var goal: Goal? = null

    /**
     * Defaults to false. parseExtras overwrites it from EXTRA_IS_IN_MY_GOALS before the fragment
     * is created.
     */
    var isInMyGoals = false

    companion object {
        private const val EXTRA_GOAL = "EXTRA_GOAL"
        const val EXTRA_IS_IN_MY_GOALS = "EXTRA_IS_IN_MY_GOALS"

        @JvmStatic
        fun newIntent(context: Context?, goal: Goal?, isInMyGoals: Boolean): Intent {
            return Intent(context, GoalDetailActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra. A null goal is stored as
                // a null extra.
                putExtra(EXTRA_GOAL, goal as Serializable?)
                putExtra(EXTRA_IS_IN_MY_GOALS, isInMyGoals)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGoalDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.goalAddOverlay.setOnClickListener {
            onAddGoal()
        }

        binding.closeImageView.setOnClickListener {
            onBackPressed()
        }

        // This is created before the extras are read, so the banner exists even when no goal was
        // supplied.
        bookmarkBannerComponent = BookmarkAction.bookmarkBannerRelativeLayout(this, binding.goalDetailRootView, null)
        if (intent.extras != null) {
            parseExtras(intent.extras)
        }
        // If there is no goal extra, no fragment is set, and onAddGoal later finds nothing to act
        // on.
        goal?.let {
            setFragment(GoalDetailFragment.newInstance(it, isInMyGoals))
        }
        configureSlidePanel(binding.slidePanel)

        binding.slidePanel.setScrollableView(binding.goalDetailScrollView)
        // Example: if isInMyGoals is true, only the add overlay is hidden and goalAddedOverlay is
        // left as it is. If isInMyGoals is false and isUserAdded is true, the add overlay is
        // hidden and the added overlay is shown.
        if (isInMyGoals) {
            binding.goalAddOverlay.visibility = View.GONE
        } else if (goal?.isUserAdded == true) {
            binding.goalAddOverlay.visibility = View.GONE
            binding.goalAddedOverlay.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        expandSlidePanel(binding.slidePanel)
    }

    private fun parseExtras(extras: Bundle?) {
        // The !! depends on onCreate calling this only when intent.extras is non-null.
        goal = extras!!.getSerializable(EXTRA_GOAL) as Goal?
        isInMyGoals = extras.getBoolean(EXTRA_IS_IN_MY_GOALS, false)
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    private fun setFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    fun onAddGoal() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The overlays change only when the container holds a GoalDetailFragment.
        if (fragment is GoalDetailFragment) {
            fragment.addGoal()
            binding.goalAddOverlay.visibility = View.GONE
            binding.goalAddedOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * This does not call super, so back handling is left entirely to collapseSlidePanel.
     */
    override fun onBackPressed() {
        collapseSlidePanel(binding.slidePanel)
    }
}
