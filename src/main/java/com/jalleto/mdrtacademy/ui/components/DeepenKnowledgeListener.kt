/*
 * Click callbacks that DeepenKnowledgeComponent forwards from its adapter's webcast, view-all and
 * guide items.
 */
package com.jalleto.mdrtacademy.ui.components

import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

interface DeepenKnowledgeListener {
    fun onWebCastClicked(item: Webcast)
    fun onViewAllClicked()
    fun onGuideClicked(guide: LearningModuleDetail)
}
