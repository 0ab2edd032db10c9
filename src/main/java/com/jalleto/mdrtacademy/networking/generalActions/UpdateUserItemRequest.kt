package com.jalleto.mdrtacademy.networking.generalActions

/**
 * One profile field to change. Never serialized: UserUpdateActions maps type to the server field
 * name and builds the body itself.
 */
data class UpdateUserItemRequest(
    val type: UserUpdateSelectionType,
    val value: String
)
