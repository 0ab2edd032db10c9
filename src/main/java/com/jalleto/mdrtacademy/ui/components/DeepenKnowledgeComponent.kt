/*
 * Hosts a horizontally scrolling RecyclerView inside a vertical LinearLayout and forwards the
 * adapter's webcast, learning-module and view-all clicks to a DeepenKnowledgeListener. setAdapter
 * must run before updatePerformanceGuideState or updateUserForWebCastRegistrationStatus, because
 * both use the lateinit adapter and would throw UninitializedPropertyAccessException otherwise.
 * The forwarding lambdas read the listener when a click happens, so the listener can be assigned
 * before or after setAdapter.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.databinding.ComponentDeepenKnowledgeBinding
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.myHome.myhome.DeepenKnowledgeAdapter
import com.jalleto.mdrtacademy.ui.myHome.response.DeepenKnowledge
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

class DeepenKnowledgeComponent : LinearLayout {

    lateinit var adapter: DeepenKnowledgeAdapter
    private lateinit var binding: ComponentDeepenKnowledgeBinding
    /**
     * When null, adapter clicks are silently dropped.
     */
    var deepenKnowledgeListener: DeepenKnowledgeListener? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView(context)
    }

    fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ComponentDeepenKnowledgeBinding.inflate(inflater, this, true)
        orientation = VERTICAL
    }

    fun updatePerformanceGuideState(isAGuideStarted: Boolean) {
        adapter.updateGuideStartedState(isAGuideStarted)
    }

    /**
     * Each call builds a fresh adapter, replacing the previous adapter and its callbacks.
     */
    fun setAdapter(deepenKnowledge: DeepenKnowledge) {
        adapter = DeepenKnowledgeAdapter(context, deepenKnowledge)
        binding.deepenKnowledgeRecyclerView.adapter = adapter
        binding.deepenKnowledgeRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Nested scrolling is turned off so this list does not join a scrolling parent's nested
        // scrolling.
        binding.deepenKnowledgeRecyclerView.isNestedScrollingEnabled = false
        adapter.onWebCastClicked = {
            deepenKnowledgeListener?.onWebCastClicked(it)
        }
        adapter.onLearningModuleClicked = {
            deepenKnowledgeListener?.onGuideClicked(it)
        }
        adapter.onViewAllClick = {
            deepenKnowledgeListener?.onViewAllClicked()
        }
    }

    fun updateUserForWebCastRegistrationStatus(isRegistered: Boolean) {
        // Mutates the webcast inside the adapter's DeepenKnowledge in place; if webcast is null
        // nothing changes, but the whole list is still rebound.
        adapter.deepenKnowledge.webcast?.isRegistered = isRegistered
        adapter.notifyDataSetChanged()
    }
}
