package com.jalleto.mdrtacademy.ui.goalAndProduction

import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.ui.goalAndProduction.request.UpdateCurrentProductionRequest

/**
 * Pairs the production-update screen with the action that posts the new amount.
 */
interface GoalAndProductionContract {

    /**
     * Not a BaseViews: onError takes a nullable throwable here.
     */
    interface Views {
        /**
         * Called only after the server reports success, with the updated user and the texts of
         * the success screen.
         */
        fun updateUser(data: UpdateProductionData)
        fun toggleLoadingDialog(show: Boolean)
        fun onError(throwable: Throwable?)
        fun showMessage(messageId: Int)
    }

    interface Actions : BaseActions {
        fun updateProduction(request: UpdateCurrentProductionRequest)
    }
}
