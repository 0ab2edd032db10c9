/*
 * Carries a goal's fields to the server as JSON. It is built either empty for Jackson or copied
 * from an existing Goal, with the goal's enums and taxonomy reduced to their plain values.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

@JsonRootName("user_goal")
class CreateGoalRequest {
    @JsonProperty("headline")
    var headline: String? = null

    @JsonProperty("goal_target")
    var goalTarget = 0

    @JsonProperty("increment_type")
    var recurringType: String? = null

    @JsonProperty("reminder_interval")
    var reminderType: String? = null

    @JsonProperty("due_date")
    var dueDate: String? = null

    @JsonProperty("public")
    var isPublic = false

    @JsonProperty("taxonomy_theme_id")
    var tag: Int? = null

    constructor()

    /**
     * A null recurring type, reminder type or taxonomy on the goal leaves the matching field null
     * instead of failing.
     */
    constructor(goal: Goal) {
        headline = goal.headline
        goalTarget = goal.goalTarget
        recurringType = goal.recurringType?.value
        reminderType = goal.reminderType?.value
        dueDate = goal.dueDate
        isPublic = goal.isPublic
        tag = goal.taxonomy?.id
    }
}
