/*
 * A selectable id and label, Serializable so it can travel as an Intent extra.
 */
package com.jalleto.mdrtacademy.ui.enrollment.searchable

import java.io.Serializable

data class Option(val id: Long, val value: String) : Serializable
