/*
 * Turns a contact-help sentence into text where the email word and the phone number are clickable
 * and drawn in white, each calling back into an AuthHelper. The phone number is first formatted
 * into the full text. Each target is then found with indexOf and gets a ClickableSpan and a
 * ForegroundColorSpan over the same range.
 */
package com.jalleto.mdrtacademy.ui.authentication

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R

/**
 * Implementers receive the taps from the spans built by spanAuthHelpContacts.
 */
interface AuthHelper {
    fun onClickEmailContact()
    fun onClickPhoneContact()

    companion object {

        // @JvmStatic exposes this as a static method on AuthHelper for Java callers.
        @JvmStatic
        fun spanAuthHelpContacts(context: Context, authHelper: AuthHelper): SpannableString {

            val phoneNumber = context.getString(R.string.auth_phone_contact)
            // The phone number is inserted into the template, so the later search for it matches
            // exactly the text that was formatted in.
            val fullText = context.getString(R.string.auth_send_email_or_call, phoneNumber)
            val textToSpan1 = context.getString(R.string.email)
            val ssb = SpannableString(fullText)

            val highlightColor = ContextCompat.getColor(context, android.R.color.white)

            // indexOf returns only the first match, so if the email word appears twice, only its
            // first occurrence becomes clickable.
            var index1 = fullText.indexOf(textToSpan1)
            // A blank target or a missing match (-1) leaves the text without a span for that
            // contact.
            if (textToSpan1.isNotBlank() && index1 >= 0) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        authHelper.onClickEmailContact()
                    }
                }, index1, index1 + textToSpan1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    ForegroundColorSpan(highlightColor),
                    index1,
                    index1 + textToSpan1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // index1 is reused for the phone number's position.
            index1 = fullText.indexOf(phoneNumber)
            if (phoneNumber.isNotBlank() && index1 >= 0) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        authHelper.onClickPhoneContact()
                    }
                }, index1, index1 + phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    ForegroundColorSpan(highlightColor),
                    index1,
                    index1 + phoneNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The spans only react to taps once the TextView has a link movement method, as
            // TermsAgreementActivity sets for its own text.
            return ssb
        }
    }
}
