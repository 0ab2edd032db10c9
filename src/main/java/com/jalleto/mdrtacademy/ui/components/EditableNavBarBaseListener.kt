/*
 * Declares a title setter and a loader toggle for implementers.
 */
package com.jalleto.mdrtacademy.ui.components

interface EditableNavBarBaseListener {
	fun setTitle(title: String)
	fun showLoader(show: Boolean)
}
