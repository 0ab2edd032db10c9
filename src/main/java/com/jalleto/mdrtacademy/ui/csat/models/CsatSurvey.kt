/*
 * A survey id with its questions; both types are Serializable.
 */
package com.jalleto.mdrtacademy.ui.csat.models

import java.io.Serializable

data class CsatSurvey(
    val id: Int,
    val csatQuestions: List<CsatSQuestion>
): Serializable
