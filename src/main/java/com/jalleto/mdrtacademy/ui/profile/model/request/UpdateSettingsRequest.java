/*
 * Request body that carries only the email and push notification flags taken from a Settings.
 * @JsonRootName nests them under user_settings when the ObjectMapper has root wrapping enabled.
 */
package com.jalleto.mdrtacademy.ui.profile.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.jalleto.mdrtacademy.ui.profile.model.Settings;

@JsonRootName("user_settings")
public class UpdateSettingsRequest {

    @JsonProperty("email_enabled")
    private boolean emailEnabled;
    @JsonProperty("push_enabled")
    private boolean pushEnabled;

    /**
     * Copies the two flags once, at construction, so later changes to the Settings are not sent; a
     * null settings throws here.
     */
    public UpdateSettingsRequest(Settings settings) {
        emailEnabled = settings.isEmailEnabled();
        pushEnabled = settings.isPushEnabled();
    }
}
