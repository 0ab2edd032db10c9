/*
 * Reads an XML enum attribute by ordinal into T, returning default when the attribute is absent.
 */
@file:JvmName("AccountSettingsRowKt")

package com.jalleto.mdrtacademy.ui.components

import android.content.res.TypedArray

inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    val value = getInt(index, -1)
    return if (value >= 0) enumValues<T>()[value] else default
}
