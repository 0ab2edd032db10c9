package com.jalleto.mdrtacademy.networking.generalActions

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * An address as sent in update bodies, with the country as "country_id". When read back from a
 * response, the country arrives as a nested "country" object instead, which is never written.
 * No primary constructor: Jackson fills it through the no-arg one, so the Int "country"
 * parameter is not mistaken for the "country" object.
 */
class AddressAttributes : Serializable {

    @JsonProperty("country_id")
    var countryId: Int? = null

    @JsonProperty("street1")
    var street1: String? = null

    @JsonProperty("street2")
    var street2: String? = null

    @JsonProperty("city")
    var city: String? = null

    @JsonProperty("state_province")
    var state_province: String? = null

    @JsonProperty("zip_postal_code")
    var zip_postal_code: String? = null

    @JsonProperty(value = "country", access = JsonProperty.Access.WRITE_ONLY)
    var country: Country? = null

    constructor()

    constructor(country: Int?, street1: String?, street2: String?, city: String?,
                stateProvince: String?, zipPostalCode: String?) {
        this.countryId = country
        this.street1 = street1
        this.street2 = street2
        this.city = city
        this.state_province = stateProvince
        this.zip_postal_code = zipPostalCode
    }
}
