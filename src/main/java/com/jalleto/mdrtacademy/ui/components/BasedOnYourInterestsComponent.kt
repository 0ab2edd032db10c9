/*
 * Scrollable section that lists goals and content previews under one title, and gives each list
 * its own subtitle. Both subtitles start hidden. addGoalAdapter and addContentAdapter each attach
 * an adapter, show their subtitle if the adapter has items at that moment, and then call
 * showTitle. showTitle shows the title when either subtitle is visible.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.databinding.ComponentBasedOnYourInterestsBinding
import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.widget.ListItemDividerDecoration

class BasedOnYourInterestsComponent(context: Context, attrs: AttributeSet? = null): ScrollView(context, attrs) {
    private lateinit var binding: ComponentBasedOnYourInterestsBinding
    lateinit var goals: List<Goal>
    lateinit var goalAdapter: GoalAdapter
    lateinit var contentPreviewAdapter: ContentPreviewAdapter

    init {

        initView(context)
    }

    fun initView(context: Context) {

        // Attached directly to this ScrollView, which holds the inflated root as its single child.
        binding = ComponentBasedOnYourInterestsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        binding.subtitleGoals.visibility = View.GONE
        binding.subtitleResources.visibility = View.GONE
    }

    fun addGoalAdapter(newGoalAdapter: GoalAdapter) {
        binding.basedOnInterestGoalsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the list moves with the outer ScrollView instead of
        // scrolling on its own.
        binding.basedOnInterestGoalsRecyclerView.isNestedScrollingEnabled = false
        this.goalAdapter = newGoalAdapter
        binding.basedOnInterestGoalsRecyclerView.adapter = goalAdapter
        // The subtitle reflects the item count only at the moment the adapter is attached; later
        // data changes do not update it.
        binding.subtitleGoals.visibility = if (newGoalAdapter.itemCount > 0) VISIBLE else GONE
        showTitle()
    }

    fun addContentAdapter(contentAdaptor: ContentPreviewAdapter) {
        this.contentPreviewAdapter = contentAdaptor
        val layoutManager = LinearLayoutManager(context)
        // Every call adds one more divider decoration to this list.
        binding.basedOnInterestContentRecyclerView.addItemDecoration(ListItemDividerDecoration(context))
        binding.basedOnInterestContentRecyclerView.isNestedScrollingEnabled = false
        binding.basedOnInterestContentRecyclerView.layoutManager = layoutManager
        binding.basedOnInterestContentRecyclerView.adapter = contentPreviewAdapter
        binding.subtitleResources.visibility = if (contentAdaptor.itemCount > 0) VISIBLE else GONE
        showTitle()
    }

    private fun showTitle() {
        // For example, goals with 0 items and content with 4 items leave the goals subtitle hidden
        // but still show the title.
        val shouldShowTitle = binding.subtitleResources.visibility == VISIBLE || binding.subtitleGoals.visibility == VISIBLE
        binding.title.visibility = if (shouldShowTitle) VISIBLE else GONE
    }
}
