/*
 * Lists the profile fields that updateUserProfileItem changes one at a time, each mapped there to
 * a server field name.
 */
package com.jalleto.mdrtacademy.networking.generalActions

enum class UserUpdateSelectionType {
    Gender,
    Country,
    Phone,
    State,
    Designation1,
    Designation2,
    BrokerDealer,
    Company,
    UnlistedCompany,
    Email,
    CountryPhoneCode,
    YearsOfPractice,
    Language,
}
