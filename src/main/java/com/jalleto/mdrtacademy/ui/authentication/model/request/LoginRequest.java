package com.jalleto.mdrtacademy.ui.authentication.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Serialized as {"user": {"username": …, "password": …}} when the mapper wraps root values.
 */
@JsonRootName(value = "user")
public class LoginRequest {

    @JsonProperty(value = "username")
    private String username;

    @JsonProperty(value = "password")
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
