/*
 * Serializes a report against one user goal, pairing the goal's id with the list of chosen reason
 * ids.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user_goal_report")
class ReportUserGoalRequest(
    @field:JsonProperty("user_goal_id")
    private val goalId: Int,
    @field:JsonProperty("post_repost_reason_ids")
    private val reasons: List<Int>
)
