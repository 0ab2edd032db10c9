/*
 * Gathers one payload: an optional webcast, learning modules, a flag for active modules and a
 * single community post.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

data class DeepenKnowledge(
    @JsonProperty("webcast") var webcast: Webcast?,
    @JsonProperty("learning_modules") val learningModules: MutableList<LearningModuleDetail>,
    @JsonProperty("active_learning_modules") val activeLearningModules: Boolean,
    @JsonProperty("community_post") val communityPost: CommunityPost
)
