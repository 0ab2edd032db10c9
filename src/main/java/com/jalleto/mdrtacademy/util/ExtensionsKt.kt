/*
 * Small view and string helpers: title-casing words, a one-second fade-in, Glide image loading,
 * progress-bar visibility with a data-binding adapter for "loadingStatus", and a password field
 * setup.
 */
@file:JvmName("ExtensionsKt")

package com.jalleto.mdrtacademy.util

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

/**
 * Lowercases the whole string first, then capitalizes each space-separated word, so "hELLO wORLD"
 * becomes "Hello World".
 */
val String.capitalizeWords: String
    get() = toLowerCase()
        .split(" ")
        .map { it.capitalize() }
        .joinToString(" ")

fun View.reveal() {
    revealView(this)
}

fun revealView(view: View) {
    // A view that is already visible is left alone, so repeated calls do not restart the fade.
    if (view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate()
            .setDuration(1000)
            .alpha(1f)
            .start()
    }
}

fun ImageView.loadImage(imgUrl: String) {
    Glide.with(this).load(imgUrl).into(this)
}

fun ProgressBar.toggle(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun supportNonEnglishPassword(passwordEditText: TextInputEditText) {
    passwordEditText.apply {
        // Uses the plain text class without a password variation, while the transformation below
        // still masks the characters.
        inputType = InputType.TYPE_CLASS_TEXT
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

@BindingAdapter("loadingStatus")
fun ProgressBar.bindLoadingStatus(loading: Boolean?) {
    // A null binding value counts as false and hides the bar.
    toggle(loading == true)
}
