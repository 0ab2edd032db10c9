package com.jalleto.mdrtacademy.ui.enrollment.searchable

/**
 * Type of options to return
 */
enum class OptionType {
    /**
     * Enum values are Serializable, so the type travels as an Intent extra.
     */
    COMPANY,
    BROKER_DEALER,
    DESIGNATION
}
