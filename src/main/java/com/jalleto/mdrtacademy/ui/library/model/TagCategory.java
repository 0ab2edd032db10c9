/*
 * Fixed set of four tag categories, referenced by constant name.
 */
package com.jalleto.mdrtacademy.ui.library.model;

import java.io.Serializable;

public enum TagCategory implements Serializable {
    MARKET, ADVICE, MANAGE, DEVELOP
}
