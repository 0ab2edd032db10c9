/*
 * Single-method contract for releasing held disposables on request.
 */
package com.jalleto.mdrtacademy.core

interface BaseActions {
    fun clearDisposables()
}
