/*
 * Holds the enrollment record as read from JSON. Jackson maps each snake_case key named in
 * @JsonProperty onto the matching constructor parameter, so the class has no setters and every
 * value is fixed once it is built. Most fields are nullable, so a key that is absent or null
 * leaves its field null. Only the step, the paid flag and the active flag are non-null.
 * Implementing Serializable lets the whole object be passed through Java serialization.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.networking.generalActions.AddressAttributes
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.PhoneCountry

import java.io.Serializable

/**
 * The partial update classes in this package send some of these values back in other shapes. The
 * commission amounts are Int here but String in CurrentEnrollmentProductionCommission. The address
 * is read under "address" but sent under "address_attributes". The country arrives as a Country
 * object, while CurrentEnrollmentCountry sends only a country_id. Code that copies values from
 * this record into an update must convert between these forms.
 */
class CurrentEnrollmentBody(@JsonProperty("first_name") val firstName: String?,
                            @JsonProperty("last_name") val lastName: String?,
                            @JsonProperty("personal_company_name") val personalCompanyName: String?,
                            @JsonProperty("designation1") val designationOne: String?,
                            @JsonProperty("designation2") val designationTwo: String?,
                            @JsonProperty("phone_type") val phoneType: String?,
                            @JsonProperty("phone_number") val phoneNumber: String?,
                            @JsonProperty("phone_country")
                            val phone_country: PhoneCountry?,
                            @JsonProperty("gender") val gender: String?,
                            @JsonProperty("birth_year") val birthYear: Int?,
                            @JsonProperty("insurance_company_affiliation") val insuranceCompanyAffiliation: Boolean?,
                            @JsonProperty("insurance_company_id") val insuranceCompanyId: Int?,
                            @JsonProperty("insurance_company_name") val insuranceCompanyName: String?,
                            @JsonProperty("broker_dealer_affiliation") val brokerDealerAffiliation: Boolean?,
                            @JsonProperty("broker_dealer_id") val brokerDealerId: Int?,
                            @JsonProperty("broker_dealer_name") val brokerDealerName: String?,
                            @JsonProperty("commission_risk_protection_amount") val commissionRiskProtectionAmount: Int?,
                            @JsonProperty("commission_other_amount") val commissionOtherAmount: Int?,
                            @JsonProperty("premium_risk_protection_amount") val premiumRiskAmount: Int?,
                            @JsonProperty("premium_other_amount") val premiumOtherRiskAmount: Int?,
                            @JsonProperty("mobile_enrollment_step") val mobileEnrollmentStep: Int,
                            @JsonProperty("address") val companyAddress: AddressAttributes?,
                            @JsonProperty("country") val country: Country?,
                            @JsonProperty("paid") val paid: Boolean,
                            @JsonProperty("mdrt_academy_is_active") val mdrt_academy_is_active: Boolean
) : Serializable
