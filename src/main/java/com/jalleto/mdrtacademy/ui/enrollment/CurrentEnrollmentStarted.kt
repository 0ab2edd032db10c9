/*
 * An enrollment body that holds only the qualifications-viewed flag. Unlike its sibling classes,
 * it implements no update interface.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonRootName("enrollment")
data class CurrentEnrollmentStarted(
        @get:JsonProperty("qualifications_viewed")
        var qualifications_viewed: Boolean
)
