/*
 * Callbacks for taps on the home screen's progress, assessment and daily cards.
 */
package com.jalleto.mdrtacademy.ui.myHome

interface MyHomeOnClickListener {
    fun onProgressCardClicked()
    fun onAssessmentCardClicked()
    fun onDailyCardClick(type: Int, postId: Int?)
}
