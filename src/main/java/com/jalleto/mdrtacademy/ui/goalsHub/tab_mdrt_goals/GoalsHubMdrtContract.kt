/*
 * Pairs the MDRT goals tab's view callbacks with its actions: the fragment calls
 * getProductionMilestones and gets the list back through showProductionMilestones.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews

interface GoalsHubMdrtContract {

    interface Views : BaseViews {
        fun showProductionMilestones(milestones: MutableList<ProductionMilestone>)
    }

    interface Actions : BaseActions {
        fun getProductionMilestones()
    }
}
