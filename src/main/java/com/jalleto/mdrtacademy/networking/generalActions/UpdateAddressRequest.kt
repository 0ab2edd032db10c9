/*
 * Request body holding only the address to update, sent under "address_attributes" and, if the
 * mapper wraps root values, inside a "user" object.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("user")
data class UpdateAddressRequest(
    // -------------------------------------
    //            JSON variables
    // -------------------------------------
    @JsonProperty("address_attributes")
    val address_attributes: AddressAttributes
)
