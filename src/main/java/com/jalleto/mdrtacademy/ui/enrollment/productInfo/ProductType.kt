/*
 * Product types with their JSON names, which match the group keys in EligibleProductData.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.fasterxml.jackson.annotation.JsonProperty

enum class ProductType {
    @JsonProperty("risk_protection")
    RISK_PROTECTION,
    @JsonProperty("health_financial")
    HEALTH_FINANCIAL
}
