/*
 * Holds one learning module as Jackson reads it from JSON, with each property filled from the key
 * named in its annotation. Every property is either nullable or defaulted, so a key absent from
 * the JSON leaves null, or 0 for the id. The adapter compares userState with ModuleState names to
 * choose headers and the button label.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.Source
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResourceItem
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import java.io.Serializable

class LearningModuleDetail: LearnDetailsResourceItem(), Serializable {
    @JsonProperty("id")
    var id = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    /**
     * Free-form string rather than an enum, so a value outside ModuleState's names deserializes
     * but matches none of the adapter's checks.
     */
    @JsonProperty("user_state")
    var userState: String? = null

    @JsonProperty("module_graphic")
    var image: Source? = null

    @JsonProperty("taxonomy_theme")
    var taxonomy: Taxonomy? = null

    @JsonProperty("module_experts")
    var moduleExperts: List<ModuleExpert>? = null

    @JsonProperty("pinned_module_section")
    var pinnedModuleSection: ModuleSection? = null

    @JsonProperty("module_sections")
    var moduleSections: List<ModuleSection>? = null

    @JsonProperty("user_goals")
    var goals: List<Goal>? = null

}
