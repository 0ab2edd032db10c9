/*
 * Receives the selected interest ids when they are saved.
 */
package com.jalleto.mdrtacademy.ui.components

interface MyHomeInterestListener {
    fun updateInterests(interests: IntArray)
}
