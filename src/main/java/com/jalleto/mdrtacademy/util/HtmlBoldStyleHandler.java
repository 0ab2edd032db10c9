/*
 * An Html tag handler that enlarges bold text by ten percent, so 16sp text is drawn at 17.6sp. It
 * acts only on the body tag callback. There it adds a RelativeSizeSpan over each bold StyleSpan
 * already in the text and keeps the bold span.
 */
package com.jalleto.mdrtacademy.util;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

public class HtmlBoldStyleHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        if (tag.equals("body")) {
            int textLength = editable.length();
            StyleSpan[] styleSpans = editable.getSpans(0, textLength, StyleSpan.class);

            for (StyleSpan span : styleSpans) {
                // Only spans whose style is exactly BOLD match, so bold-italic ranges are not
                // enlarged.
                if (span.getStyle() == Typeface.BOLD) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    editable.setSpan(new RelativeSizeSpan(1.1f), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
