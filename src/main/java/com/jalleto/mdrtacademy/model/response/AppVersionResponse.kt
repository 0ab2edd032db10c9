package com.jalleto.mdrtacademy.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The current_app_version app setting; its value is a version name such as "3.5.0".
 */
data class AppVersionResponse(
    @JsonProperty("success") val success: Boolean,
    @JsonProperty("data") val latestAppVersion: AppSetting
) {
    data class AppSetting(
        @JsonProperty("name") val name: String?,
        @JsonProperty("value") val value: String
    )
}
