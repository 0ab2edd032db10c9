/*
 * Body for the phone country code update; Jackson nests phone_country_id under "user" when root
 * wrapping is enabled.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class PhoneCountryCodeRequest(
    @JsonProperty("phone_country_id") val phone_country_id: Int
)
