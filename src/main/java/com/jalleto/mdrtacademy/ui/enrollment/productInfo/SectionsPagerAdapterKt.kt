/*
 * Pairs tab titles with product categories by index, and SectionsPagerAdapter reads both at one
 * position.
 */
@file:JvmName("SectionsPagerAdapterKt")

package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.jalleto.mdrtacademy.R

val TAB_TITLES = arrayOf(
    R.string.product_info_tab_commissions,
    R.string.product_info_tab_premiums
)

/**
 * The order must match TAB_TITLES.
 */
val TAB_CATEGORY = arrayOf(
    ProductCategory.COMMISSIONS,
    ProductCategory.PREMIUMS
)
