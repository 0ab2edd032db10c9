package com.jalleto.mdrtacademy.ui.enrollment.h_business_details

/**
 * Contract for counting states. The view only ever receives a count, never the state list itself.
 */
internal interface StateCountContract {

    interface View {
        /**
         * Updates the view with the given count of states.
         *
         * @param stateCount The [Int] parameter representing the number
         * of states.
         */
        fun updateStateCount(stateCount: Int)
    }

    interface Action {

        /**
         * Retrieves a count of states based on the provided country abbreviation.
         *
         * @param countryAbbreviation The [String] abbreviation of the country for which
         * the count of states is requested.
         */
        fun getStateCount(countryAbbreviation: String)

        /**
         * Clears all added disposables.
         */
        fun clearDisposables()
    }
}
