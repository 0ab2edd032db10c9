/*
 * Turns italic text in parsed Html into highlighted text. On the body tag callback, each StyleSpan
 * whose style is exactly ITALIC is removed, so the range is no longer slanted. A
 * BackgroundColorSpan of the stored color is then set over the same range.
 */
package com.jalleto.mdrtacademy.util;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

public class HtmlHighlightHandler implements Html.TagHandler {
    /**
     * Passed straight to BackgroundColorSpan, which takes a color int rather than a resource id.
     */
    private int highlightColor;

    public HtmlHighlightHandler(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        if (tag.equals("body")) {
            int textLength = editable.length();
            StyleSpan[] styleSpans = editable.getSpans(0, textLength, StyleSpan.class);

            for (StyleSpan span : styleSpans) {
                if (span.getStyle() == Typeface.ITALIC) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    editable.removeSpan(span);

                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range takes the
                    // highlight, but text added at its end does not.
                    editable.setSpan(new BackgroundColorSpan(highlightColor), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
