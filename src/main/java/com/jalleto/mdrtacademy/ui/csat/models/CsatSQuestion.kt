/*
 * One survey question read with Gson keys question_type and csat_survey_id; Serializable for Java
 * serialization.
 */
package com.jalleto.mdrtacademy.ui.csat.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CsatSQuestion(
    val id: Int,
    val text: String?,
    @SerializedName("question_type") val type: String,
    @SerializedName("csat_survey_id") val surveyId: Int,
    val order: Int
) : Serializable
