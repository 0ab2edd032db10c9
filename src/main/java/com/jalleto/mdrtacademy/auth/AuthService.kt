/*
 * Contract for the signed-in session. Callers read the API key and current user from it and update
 * it from server responses such as UserInfoResponse and DashboardInfo.
 */
package com.jalleto.mdrtacademy.auth

import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.myHome.model.DashboardInfo
import org.json.JSONException

interface AuthService {
    fun getAPIKey(): String
    fun getUser(): User

    /**
     * Implementations may throw JSONException while storing the login response, so callers must
     * handle it.
     */
    @Throws(JSONException::class)
    fun loginUser(response: UserInfoResponse)
    fun logoutUser()
    fun updateProfile(response: UserInfoResponse)
    fun updateDashboard(response: DashboardInfo)
    fun updateCompletedGuidedTour(hasCompletedGuidedTour : Boolean)
    /**
     * Returns a nullable value, so callers must handle an unknown tour state as well as true and
     * false.
     */
    fun hasCompletedTour() : Boolean?
    fun resetCurrentProductionYear()
    fun updateAvatar(response: UserInfoResponse)
    fun removeAvatar()
    fun updateUser(response: UserInfoResponse)
    fun updateUser(response: User)
}
