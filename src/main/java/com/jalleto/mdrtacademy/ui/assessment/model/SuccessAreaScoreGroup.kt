/*
 * Holds a score group's name and description, mapped by Jackson and Serializable.
 */
package com.jalleto.mdrtacademy.ui.assessment.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class SuccessAreaScoreGroup(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String
): Serializable
