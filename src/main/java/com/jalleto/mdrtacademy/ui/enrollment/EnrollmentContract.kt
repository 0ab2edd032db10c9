/*
 * Declares the two sides of the enrollment screen. The view receives results and navigation calls,
 * and the action receives one updateEnrollment overload for each step payload, plus the load,
 * profile-copy and notification calls.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.jalleto.mdrtacademy.core.BaseViews

import okhttp3.MultipartBody

class EnrollmentContract {
    interface EnrollmentActivityView : BaseViews {
        /**
         * A null body means the move comes from the profile update, which has no enrollment body
         * to pass on.
         */
        fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?)
        fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody)
        /**
         * Called after the started state is saved, without a loading dialog having been shown.
         */
        fun onEnrollmentStarted()
    }

    /**
     * Kotlin picks the updateEnrollment overload from the argument's static type, so each step
     * passes its own request class.
     */
    interface EnrollmentActivityAction {
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProfile)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProductionCommission)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentProductionPremium)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentBroker)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentBusinessDetail)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentCompany)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentCountry)
        fun updateEnrollment(enrollmentRequest: List<MultipartBody.Part>)
        fun updateEnrollment(enrollmentRequest: CurrentEnrollmentStarted)
        fun getUserCurrentUserEnrollment()
        fun updateProfileWithEnrollment(enrollmentBody: CurrentEnrollmentBody)
        fun markViewedPushNotification(notificationUuid: String)
    }
}
