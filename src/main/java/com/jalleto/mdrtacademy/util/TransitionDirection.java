/*
 * Enumerates three transition directions: right, left, and a default.
 */
package com.jalleto.mdrtacademy.util;

public enum TransitionDirection {
    RIGHT, LEFT, DEFAULT
}
