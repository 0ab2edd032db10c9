/*
 * Declares the designation search screen's two sides: a View that shows the full designation list
 * and later filtered lists, and an Action that loads designations and filters them by search text.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.designation

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignation

class DesignationSearchContract {
    interface View : BaseViews {
        fun displayAllDesignation(enrollmentDesignations: List<EnrollmentDesignation>)
        fun updateSearchList(updatedList: List<EnrollmentDesignation>)
    }

    interface Action : BaseActions {
        /**
         * The selected designation may be null when nothing has been chosen yet.
         */
        fun getAllDesignations(userSelectedDesignation: String?)
        fun filterList(search: String)
    }
}
