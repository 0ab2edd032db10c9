/*
 * Common view callbacks for loading state, resource-id messages and errors.
 */
package com.jalleto.mdrtacademy.core

interface BaseViews {

    fun toggleLoadingDialog(show: Boolean)

    fun showMessage(messageId: Int)

    fun onError(throwable: Throwable)
}
