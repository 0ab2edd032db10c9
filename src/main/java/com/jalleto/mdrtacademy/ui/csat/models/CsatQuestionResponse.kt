package com.jalleto.mdrtacademy.ui.csat.models

import com.fasterxml.jackson.annotation.JsonProperty

/***
 * @param questionId - it is identifier of question.
 * @param answer - $answer could be a string text or a star rating
 */
data class CsatQuestionResponse(
    @get:JsonProperty("csat_question_id") val questionId: Int,
    val answer: String?
)
