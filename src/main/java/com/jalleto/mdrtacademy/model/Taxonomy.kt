package com.jalleto.mdrtacademy.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A theme/tag. The field names equal the JSON keys, so Gson-parsed models fill it too.
 */
class Taxonomy(
    @JsonProperty("id")
    var id: Int = 0,

    @JsonProperty("name")
    var name: String? = null
) : Serializable
