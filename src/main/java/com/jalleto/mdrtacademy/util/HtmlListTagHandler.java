/*
 * Adds line breaks and bullets for Html lists and enlarges bold text. Each opening li appends two
 * newlines and a bullet, and each closing ul appends one newline. A list with items A and B
 * therefore comes out as two newlines, a bullet and A, two newlines, a bullet and B, then a final
 * newline. On the body callback, each bold span also gets a 1.1 times RelativeSizeSpan.
 */
package com.jalleto.mdrtacademy.util;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

public class HtmlListTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        if (tag.equals("ul") && !opening) editable.append("\n");
        if (tag.equals("li") && opening) editable.append("\n\n\u2022");

        if (tag.equals("body")) {
            int textLength = editable.length();
            StyleSpan[] styleSpans = editable.getSpans(0, textLength, StyleSpan.class);

            for (StyleSpan span : styleSpans) {
                if (span.getStyle() == Typeface.BOLD) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    editable.setSpan(new RelativeSizeSpan(1.1f), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
