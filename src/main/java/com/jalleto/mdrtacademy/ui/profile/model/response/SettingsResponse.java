/*
 * Maps a reply whose data object holds a Settings, exposing it along with the success flag.
 * Jackson leaves settings null when data is absent.
 */
package com.jalleto.mdrtacademy.ui.profile.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.profile.model.Settings;

/*   "success": true,
     "data": {...,
              ...}
*/
public class SettingsResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    private Settings settings;

    public boolean isSuccess() {
        return success;
    }

    public Settings getSettings() {
        return settings;
    }
}
