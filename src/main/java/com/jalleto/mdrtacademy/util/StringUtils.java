/*
 * Static helpers that test strings for character classes, email shape and minimum length, strip
 * non-digits, and render HTML into a TextView; the class holds no state and cannot be
 * instantiated.
 */
package com.jalleto.mdrtacademy.util;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

public final class StringUtils {

    // Private constructor prevents instantiation
    private StringUtils() {
    }

    /**
     * Lowercasing changes the string only if it has an uppercase letter, so "aB1" differs from
     * "ab1" and this returns true; a null argument throws NullPointerException.
     */
    public static boolean containsUppercaseLetter(String p) {
        return !p.equals(p.toLowerCase());
    }

    public static boolean containsLowercaseLetter(String p) {
        return !p.equals(p.toUpperCase());
    }

    /**
     * Unlike the two case checks above, null and empty input return false here.
     */
    public static boolean containsDigit(String p) {
        if (p != null && !p.isEmpty()) {
            for (char c : p.toCharArray()) {
                if (Character.isDigit(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Only length is checked: any string of 8 or more chars passes, whatever its character
     * classes.
     */
    public static boolean isValidDigitellPassword(final String s) {

        int minLength = 8;

        return s.length() >= minLength;
    }

    /**
     * Every non-digit goes, including the decimal point, so "$1,250.00" gives "125000", and input
     * with no digits gives an empty string.
     */
    public static String getNumbersFromDollarString(String input) {
        return input.replaceAll("[^0-9]", "");
    }

    public static void applyHtmlTagHandler(TextView textView, String textInHtml, Html.TagHandler tagHandler) {
        // The overload that takes flags exists from API 24 (N); older devices use the two-argument
        // overload, and neither call passes an image getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(textInHtml, Html.FROM_HTML_MODE_LEGACY, null, tagHandler));
        } else {
            textView.setText(Html.fromHtml(textInHtml, null, tagHandler));
        }
    }
}
