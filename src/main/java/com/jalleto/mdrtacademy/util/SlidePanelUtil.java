/*
 * Declares a package-private class with no members, so it adds no behavior.
 */
package com.jalleto.mdrtacademy.util;

class SlidePanelUtil {
}
