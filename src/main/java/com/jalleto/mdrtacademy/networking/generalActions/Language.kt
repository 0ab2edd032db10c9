/*
 * Serializable language record read from the JSON keys id, name and aptify_id, all three declared
 * non-nullable.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class Language(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("aptify_id")
    val aptifyId: String
) : Serializable
