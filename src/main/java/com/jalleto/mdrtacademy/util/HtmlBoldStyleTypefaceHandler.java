/*
 * Replaces bold styling in parsed Html with a given typeface. This runs on every tag callback,
 * whatever the tag name and whether it opens or closes. Each bold StyleSpan found so far is
 * removed, and a CustomTypefaceSpan with the stored typeface is set over the same range. Because
 * the bold span is gone, a later callback finds nothing left to convert again.
 */
package com.jalleto.mdrtacademy.util;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StyleSpan;

import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;

import org.xml.sax.XMLReader;

public class HtmlBoldStyleTypefaceHandler implements Html.TagHandler {
    Typeface typeface;

    public HtmlBoldStyleTypefaceHandler(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void handleTag(boolean opening, String tagName, Editable editable, XMLReader xmlReader) {
        int textLength = editable.length();
        StyleSpan[] styleSpans = editable.getSpans(0, textLength, StyleSpan.class);

        for (StyleSpan span : styleSpans) {
            if (span.getStyle() == Typeface.BOLD) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);

                // The span array was filled before the loop, so removing spans from the text does
                // not change what the loop visits.
                editable.removeSpan(span);
                editable.setSpan(new CustomTypefaceSpan("", typeface), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
