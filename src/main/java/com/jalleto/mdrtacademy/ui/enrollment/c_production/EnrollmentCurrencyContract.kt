/*
 * Contract between the currency presenter and its view: Actions starts requests, and View receives
 * the currency list and a whole-number USD amount.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import com.jalleto.mdrtacademy.core.BaseActions

interface EnrollmentCurrencyContract {
    interface Actions : BaseActions {
        fun getAllCurrencies()

        fun convertToUsd(currencyId: Int, factorType: EnrollmentProductionActivity.ProductionQueryType, amount: Int)
    }

    interface View {
        fun onAllCurrenciesReceived(currencies: List<EnrollmentCurrency>)

        fun onCurrencyConversionComplete(usdAmount: Int)
    }
}
