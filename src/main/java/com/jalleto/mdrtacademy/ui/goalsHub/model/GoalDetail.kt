/*
 * Jackson-mapped detail that pairs a goal with an optional library article and learning module;
 * each part stays null when its key is absent.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

class GoalDetail {
    @JsonProperty("goal")
    var goal: Goal? = null
        private set

    @JsonProperty("library_content")
    var article: Article? = null
        private set

    @JsonProperty("learning_module")
    var learningModuleDetail: LearningModuleDetail? = null
        private set
}
