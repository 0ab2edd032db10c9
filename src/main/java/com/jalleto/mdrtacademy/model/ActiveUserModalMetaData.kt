package com.jalleto.mdrtacademy.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Texts of a user modal. appVersion is "MAJOR.MINOR[.PATCH]"; date is "yyyy-MM-dd'T'HH:mm:ssX";
 * body is HTML.
 */
class ActiveUserModalMetaData(
    @JsonProperty("app_version")
    var appVersion: String? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("header")
    var header: String? = null,

    @JsonProperty("body")
    var body: String? = null,

    @JsonProperty("date")
    var date: String? = null
)
