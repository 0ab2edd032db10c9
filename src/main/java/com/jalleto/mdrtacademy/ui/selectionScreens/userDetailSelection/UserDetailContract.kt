/*
 * Defines the user detail screen's view callbacks and the loading actions; in UserDetailActions
 * each successful get call ends in the matching show method, such as getStates in showStates.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.YearsOfPractice
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentState

interface UserDetailContract {
    interface View : BaseViews {
        fun showStates(states: List<EnrollmentState>)
        fun showCountries(countries: List<Country>)
        fun showYearsOfPracticeOptions(yearOptions: YearsOfPractice)
    }

    interface Action : BaseActions {
        fun getCountries(showActiveOnly: Boolean)
        fun getStates(country: String)
        fun getYearsOfPracticeValues()
    }
}
