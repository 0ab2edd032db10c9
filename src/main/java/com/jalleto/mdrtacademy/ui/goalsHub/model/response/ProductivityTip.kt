/*
 * Jackson builds this immutable tip through its constructor, and the parameter annotations map
 * each JSON key.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * id and linkableContentId are non-null Ints, while every text field may arrive null.
 */
data class ProductivityTip(
    @param:JsonProperty("id")
    val id: Int,

    @param:JsonProperty("headline")
    val headline: String?,

    @param:JsonProperty("description")
    val description: String?,

    @param:JsonProperty("moniker")
    val moniker: String?,

    @param:JsonProperty("cta")
    val cta: String?,

    @param:JsonProperty("linkable_content_type")
    val linkableContentType: String?,

    @param:JsonProperty("linkable_content_id")
    val linkableContentId: Int


)
