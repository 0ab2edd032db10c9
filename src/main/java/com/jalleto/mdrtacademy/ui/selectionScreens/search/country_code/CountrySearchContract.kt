/*
 * Defines both sides of the country search: Action, which CountrySearchAction implements, and
 * View, which CountrySearchAction calls back with loaded lists, filtered results and the updated
 * profile.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile

class CountrySearchContract {

    interface Action: BaseActions {
        fun getCountries()
        fun updateCountryCode(country: Country)
        fun filterList(search: String)
    }

    interface View: BaseViews {
        fun showCountryCodes(countries: List<Country>)
        fun updateSearchList(updatedList: List<Country>)
        fun onProfileCountryCodeUpdateComplete(currentUserProfile: CurrentUserProfile)
    }
}
