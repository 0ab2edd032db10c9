/*
 * Password change payload whose three fields Jackson writes under snake_case keys; the "password"
 * root name only applies when the mapper wraps root values.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("password")
class ChangePasswordRequest(
    @field:JsonProperty("current_password")
    var current: String,
    @field:JsonProperty("password")
    var new: String,
    @field:JsonProperty("password_confirmation")
    var confirm: String
)
