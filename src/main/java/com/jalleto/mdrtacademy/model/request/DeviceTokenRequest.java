/*
 * Builds the body that registers a device token: Jackson writes token, platform and device_string.
 * The @JsonRootName device_token wrapper appears only when root wrapping is enabled on the mapper.
 */
package com.jalleto.mdrtacademy.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "device_token")
public class DeviceTokenRequest {

    @JsonProperty("token")
    private String deviceToken;

    @JsonProperty("platform")
    private String platform;

    @JsonProperty("device_string")
    private String deviceString;

    public DeviceTokenRequest(String deviceToken, String platform, String deviceString) {
        this.deviceToken = deviceToken;
        this.platform = platform;
        this.deviceString = deviceString;
    }
}
