/*
 * Holds the years-of-practice reply, which is a success flag plus the string-to-integer map read
 * from the JSON "data" field.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@Suppress("PropertyName")
data class YearsOfPracticeResponse(
        @JsonProperty("success") val succes: Boolean,
        @JsonProperty("data") val yearsOfPracticeMap: YearsOfPractice
) : Serializable
