/*
 * Request body holding one string, serialized by Jackson under "push_language_tz".
 */
package com.jalleto.mdrtacademy.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class TimezoneOffsetRequest(@JsonProperty("push_language_tz") val push_language_tz: String)
