/*
 * Enumerates the four colour choices a link can be given.
 */
package com.jalleto.mdrtacademy.util

enum class LinkColor {
    White,
    Blue,
    Gold,
    WaterBlue5
}
