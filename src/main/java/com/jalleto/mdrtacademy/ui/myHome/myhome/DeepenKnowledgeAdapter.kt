/*
 * Feeds a RecyclerView with the home screen's deepen-knowledge cards: an optional webcast card
 * first, then two learning-module cards. getItemCount and onBindViewHolder share one position map
 * in which a present webcast shifts every module index down by one, so learningModules must hold
 * at least two entries. isAGuideStarted is recomputed from the modules each time a holder is
 * created, and updateGuideStartedState can also set it and rebind every card; the flag decides the
 * last card's texts and click action. The owner supplies the three click callbacks, which are read
 * only when a click happens.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.model.enums.ModuleState
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.myHome.response.DeepenKnowledge
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

class DeepenKnowledgeAdapter(
    val context: Context,
    var deepenKnowledge: DeepenKnowledge,

    ) :
    RecyclerView.Adapter<DeepenKnowledgeViewHolder>() {

    /**
     * Invoked by the view-all button, and by the last card's action button while no guide is
     * started.
     */
    var onViewAllClick: (() -> Unit)? = null
    var onWebCastClicked: ((Webcast) -> Unit)? = null
    var onLearningModuleClicked: ((LearningModuleDetail) -> Unit)? = null
    var isAGuideStarted: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeepenKnowledgeViewHolder {
        // check if any guides started
        checkIfGuideStarted()
        return DeepenKnowledgeViewHolder.from(parent)
    }

    /**
     * Sets the flag and rebinds all rows; a later onCreateViewHolder replaces it with the value
     * counted from learningModules.
     */
    fun updateGuideStartedState(isStarted: Boolean) {
        isAGuideStarted = isStarted
        notifyDataSetChanged()
    }

    private fun checkIfGuideStarted() {
        // Counts modules whose userState equals the enum constant's name exactly, and a single
        // started module is enough to set the flag.
        val numberOfStartedUserStates =
            deepenKnowledge.learningModules.count { it.userState== ModuleState.started.name }
        isAGuideStarted = numberOfStartedUserStates > 0
    }


    override fun getItemCount(): Int {
        // With a webcast, positions 0 to 2 show the webcast, module 0 and module 1; without one,
        // positions 0 and 1 show module 0 and module 1.
        return if (deepenKnowledge.webcast != null) 3 else 2
    }

    override fun onBindViewHolder(holder: DeepenKnowledgeViewHolder, position: Int) {
        when {
            // position 0 and webcast isn't null we need to bind data
            position == 0 && deepenKnowledge.webcast != null -> {
                deepenKnowledge.webcast?.let { webcast ->
                    holder.bindToWebCast(webcast, context)
                    holder.binding.deepenKnowledgeActionButton.setOnClickListener {
                        onWebCastClicked?.invoke(webcast)
                    }
                }
            }
            // position 0 and webcast is null: first learning module without the view all button
            position == 0 && deepenKnowledge.webcast == null -> {
                showLearningModule(
                    deepenKnowledge.learningModules[position],
                    false,
                    holder,
                    false
                )
            }
            // position 1 with a webcast shows the first learning module, index 0 of the array
            position == 1 && deepenKnowledge.webcast != null -> {
                showLearningModule(
                    deepenKnowledge.learningModules[position-1],
                    false,
                    holder,
                    false
                )
            }
            // Only position 1 without a webcast reaches here, which is the last card: module 1
            // with the view-all button.
            deepenKnowledge.webcast == null -> {
                showLearningModule(
                    deepenKnowledge.learningModules[position],
                    true,
                    holder,
                    true,
                )
            }
            else -> {
                // Position 2 with a webcast lands here, and position-1 gives module 1, shown as
                // the last card.
                showLearningModule(
                    deepenKnowledge.learningModules[position-1],
                    true,
                    holder,
                    true,
                )
            }

        }
    }



    /**
     * Listeners are set on every bind, so a recycled holder calls back with the module it now
     * shows.
     */
    private fun showLearningModule(
        learningModuleDetail: LearningModuleDetail,
        showViewAllButton: Boolean,
        holder: DeepenKnowledgeViewHolder,
        isPerformanceGuide: Boolean = false,
    ) {
        holder.bindToLearningModule(learningModuleDetail, isAGuideStarted, context)
        holder.binding.deepenKnowledgeActionButton.setOnClickListener {
            if (isPerformanceGuide) {
                if (isAGuideStarted) {
                    onLearningModuleClicked?.invoke(learningModuleDetail)
                } else {
                    onViewAllClick?.invoke()
                }
            } else {
                onLearningModuleClicked?.invoke(learningModuleDetail)
            }
        }

        // This runs after bindToLearningModule, which always makes the button visible, so the GONE
        // branch is what hides it on the cards that are not last.
        if (showViewAllButton) {
            holder.binding.deepenKnowledgeViewHolderViewAllButton.visibility =
                View.VISIBLE
            holder.binding.deepenKnowledgeViewHolderViewAllButton.setOnClickListener {
                onViewAllClick?.invoke()
            }
        } else {
            holder.binding.deepenKnowledgeViewHolderViewAllButton.visibility = View.GONE
        }
    }
}
