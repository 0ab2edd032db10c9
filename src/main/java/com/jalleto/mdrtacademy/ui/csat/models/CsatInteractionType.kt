/*
 * Pairs each survey interaction kind with its string form.
 */
package com.jalleto.mdrtacademy.ui.csat.models

enum class CsatInteractionType(val type: String) {
    OPEN("opened"),
    DISMISS("dismissed")
}
