/*
 * Holds the two eligible product groups, which Jackson fills from the snake_case JSON keys
 * risk_protection and health_financial.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

data class EligibleProductData(
    @JsonProperty("risk_protection")
    val riskProtection: ArrayList<ProductData>,
    @JsonProperty("health_financial")
    val healthFinancial: ArrayList<ProductData>
)
