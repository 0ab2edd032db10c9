/*
 * Holds one user's notification switches and profile-visibility flags as a value that Jackson maps
 * to and from JSON and that Java serialization can carry. Each property is bound to the snake_case
 * key named in its @JsonProperty. The id, timestamps and user_id are nullable, so a settings
 * object can exist before the server has assigned them.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Field visibility ANY lets Jackson reach the backing fields even without getters. NON_EMPTY
 * leaves null or empty-string values out when writing, so a settings object with null id,
 * created_at, updated_at and user_id is written with only its flags.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class UserSetting(
    @JsonProperty("id")val id: Int?,
    @JsonProperty("created_at") val created_at: String?,
    @JsonProperty("updated_at") val updated_at: String?,
    @JsonProperty("user_id") val user_id: Int?,
    @JsonProperty("email_enabled") val email_enabled: Boolean,
    @JsonProperty("push_enabled") val push_enabled: Boolean,
    @JsonProperty("new_answers") val new_answers: Boolean,
    @JsonProperty("new_comments") val new_comments: Boolean,
    @JsonProperty("new_content") val new_content: Boolean,
    @JsonProperty("in_app_enabled") val in_app_enabled: Boolean,
    @JsonProperty("answers_upvoted") val answers_upvoted: Boolean,
    @JsonProperty("production_update_reminder") val production_update_reminder:Boolean,
    @JsonProperty("email_is_public") val email_is_public:Boolean,
    @JsonProperty("company_is_public") val company_is_public:Boolean,
    @JsonProperty("bio_is_public") val bio_is_public:Boolean,
    @JsonProperty("location_is_public") val location_is_public:Boolean,
    @JsonProperty("interests_is_public") val interests_is_public:Boolean,
    @JsonProperty("questions_is_public") val questions_is_public:Boolean,
    @JsonProperty("answers_is_public") val answers_is_public:Boolean,
    @JsonProperty("goals_is_public") val goals_is_public:Boolean,
):Serializable
