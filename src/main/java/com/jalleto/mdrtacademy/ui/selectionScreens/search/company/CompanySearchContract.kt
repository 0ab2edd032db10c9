/*
 * Pairs the company search screen's view callbacks with the requests it can make;
 * CompanySearchAction implements Action and calls back into View.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.company

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany

class CompanySearchContract {
  interface View : BaseViews {
    /**
     * Gets the full fetched list; updateSearchList gets filtered, name-sorted results.
     */
    fun displayAllCompanies(enrollmentCompanies: List<EnrollmentCompany>)
    fun updateSearchList(enrollmentCompanies: List<EnrollmentCompany>)
  }

  interface Action : BaseActions {
    fun getAllCompanies(userSelectedCompany: String?)
    fun filterList(search: String)
    fun getAllBrokerCompanies(userSelectedCompany: String?)
  }
}
