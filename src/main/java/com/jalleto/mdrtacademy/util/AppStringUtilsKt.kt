/*
 * Kotlin extension functions that format numbers and numeric strings as whole US dollars, turn
 * yyyy-MM-dd strings into parsed dates or display text, and add spans directly to a TextView's
 * current text. The TextView helpers copy the view's text into a SpannableString, attach a span at
 * each matched substring, then write it back as SPANNABLE text. Because they work on whatever text
 * is already there, they must run after that text is set.
 */
@file:JvmName("AppStringUtilsKt")

package com.jalleto.mdrtacademy.util

import android.text.SpannableString
import android.text.Spannable
import android.text.Selection
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.jalleto.mdrtacademy.R
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Uses the default locale's currency layout with the currency forced to USD and no decimals, so
 * 1234 becomes $1,234 in a US locale.
 */
fun Long.toDollars(): String {
    return NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
        currency = Currency.getInstance("USD")
    }.format(this)
}

fun Int.toDollars(): String {
    return NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
        currency = Currency.getInstance("USD")
    }.format(this)
}

/**
 * Throws NumberFormatException when the string is not a number; fractions are rounded away, so
 * "12.6" prints as $13.
 */
fun String.toDollars(): String {
    return NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
        currency = Currency.getInstance("USD")
    }.format(this.toDouble())
}

fun TextView.setSubstringTypeface( vararg textsToStyle: Pair<String, Int>) {

    val sb = SpannableString(text)

    for (textToStyle in textsToStyle) {
        // Only the first occurrence of each substring is styled; a substring that is not found is
        // skipped.
        val start = text.toString().indexOf(textToStyle.first)
        val end = start + textToStyle.first.length
        if (start >= 0) {
            sb.setSpan(StyleSpan(textToStyle.second), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    setText(sb, TextView.BufferType.SPANNABLE)
}

@Throws(ParseException::class)
fun String.toParsedDate() : Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

@Throws(ParseException::class)
fun String.toFormattedDateString(): String {
    // Input must be yyyy-MM-dd; the output spells out the month in the device locale.
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date)
}

fun String.toFormatteMonthAndDay(): String {
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return SimpleDateFormat("MMMM dd", Locale.getDefault()).format(date)
}

fun String.toParsedYear(): String {
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return SimpleDateFormat("yyyy").format(date)
}

/**
 * Extension method that creates links from existing text in the TextView using ClickableSpan
 */
inline fun TextView.makeLinks(linkColor : LinkColor, underline : Boolean, bold : Boolean, vararg links: Pair<String, View.OnClickListener?>) {

    val spannableString = SpannableString(text)

    // Each search starts one past the previous match, so links must be passed in the order they
    // appear in the text.
    var startIndexOfLink = -1

    val containListener = links.any { it.second != null }

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = when(linkColor){
                    LinkColor.White -> {
                        this@makeLinks.resources.getColor(R.color.white)
                    }
                    LinkColor.Blue -> {
                        this@makeLinks.resources.getColor(R.color.nice_blue)
                    }
                    LinkColor.Gold -> {
                        this@makeLinks.resources.getColor(R.color.orange_one)
                    }
                    LinkColor.WaterBlue5 ->{
                        this@makeLinks.resources.getColor(R.color.water_blue_five)
                    }
                }
                textPaint.isUnderlineText = underline
                textPaint.isFakeBoldText = bold
            }

            override fun onClick(view: View) {
                val spannedString = (view as TextView).text
                // Clears the selection left by the tap before forwarding the click to the
                // listener.
                Selection.setSelection(spannedString as Spannable, 0)
                view.invalidate()
                link.second?.onClick(view)
            }
        }

        startIndexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1)

        // Because this is an inline function, return leaves makeLinks itself, so the spans already
        // built, the movement method and the new text are all dropped.
        if(startIndexOfLink == -1) return

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    // if the component contains one or more click listener , we should add a moving method
    if (containListener) {
        movementMethod = LinkMovementMethod.getInstance()
    }

    // without LinkMovementMethod, link can not be clicked

    setText(spannableString, TextView.BufferType.SPANNABLE)

}
