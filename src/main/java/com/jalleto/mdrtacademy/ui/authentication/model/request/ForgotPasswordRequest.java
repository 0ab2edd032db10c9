/*
 * Request body with a username and, optionally, a new password; Jackson names the fields username
 * and new_password and uses user as the root name. The one-argument constructor leaves
 * new_password null.
 */
package com.jalleto.mdrtacademy.ui.authentication.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "user")
public class ForgotPasswordRequest {

    @JsonProperty(value = "username")
    private String username;

    @JsonProperty(value = "new_password")
    private String new_password;

    public ForgotPasswordRequest(String username) {
        this.username = username;
    }

    public ForgotPasswordRequest(String username, String new_password) {
        this.username = username;
        this.new_password = new_password;
    }
}
