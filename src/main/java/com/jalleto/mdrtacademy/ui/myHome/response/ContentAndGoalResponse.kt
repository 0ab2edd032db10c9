/*
 * Pairs the JSON "resources" array, read as articles, with the "user_goals" array, read as goals;
 * CuratedContentResponse nests it under "data".
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.library.model.Article

data class ContentAndGoalResponse(
    @JsonProperty("resources") val articles: List<Article>,
    @JsonProperty("user_goals") val goals: List<Goal>
)
