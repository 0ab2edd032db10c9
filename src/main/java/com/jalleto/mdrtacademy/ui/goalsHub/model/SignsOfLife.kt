/*
 * Count and users read from JSON with Jackson; count defaults to 0 when omitted but is nullable,
 * and users has no default.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.authentication.model.User

import java.io.Serializable

data class SignsOfLife(
    @JsonProperty("count")
    val count: Int? = 0,
    @JsonProperty("users")
    val users: List<User>?
) : Serializable
