/*
 * One product as parsed by Jackson from snake_case JSON. It carries the category and type that
 * ProductInfoFragment filters on, and only name and description reach the list row.
 */
package com.jalleto.mdrtacademy.ui.enrollment.productInfo

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class ProductData(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("created_at")
    val createdAt: Date,
    @JsonProperty("updated_at")
    val updatedAt: Date,
    @JsonProperty("category")
    val category: ProductCategory,
    @JsonProperty("product_type")
    val productType: ProductType,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String
)
