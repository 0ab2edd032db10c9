// Stand-in for HtmlSpanner's HtmlSpanner (library not served): Android's Html parser, trailing
// whitespace trimmed.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {
    public Spannable fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        text.delete(end, text.length());
        return text;
    }
}
