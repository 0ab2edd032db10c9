/*
 * Jackson-mapped record for one production milestone from the server's JSON. It is Serializable,
 * so it can travel in a Bundle or Intent extra.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class ProductionMilestone(
    @JsonProperty("id") val id: Int,
    @JsonProperty("amount") val amount: Long,
    @JsonProperty("abbreviated_amount") val abbreviatedAmount: String,
    @JsonProperty("percent_completed") val percentCompleted: Int,
    @JsonProperty("active") val isActive: Boolean,
    @JsonProperty("completed") val isCompleted: Boolean,
    @JsonProperty("production_amount") val productionAmount: Long,
    @JsonProperty("member_qualification_limit") val memberQualificationLimit: Int,
    @JsonProperty("productivity_goals") val productivityGoals: List<ProductivityGoal>?,
    @JsonProperty("library_content_id") val libraryContentId: Int,
    @JsonProperty("library_content_name") val libraryContentName: String
) : Serializable
