/*
 * Pairs each survey question kind with its string form.
 */
package com.jalleto.mdrtacademy.ui.csat.models

enum class CsatQuestionType(val type: String) {
    STAR_RATING("star_rating"),
    TEXT_AREA("text_area")
}
