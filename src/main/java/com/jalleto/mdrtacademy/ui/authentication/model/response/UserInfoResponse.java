/*
 * Response that Jackson fills: the JSON data object maps into a User and success into a flag, both
 * read through getters only.
 */
package com.jalleto.mdrtacademy.ui.authentication.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

public class UserInfoResponse {

    @JsonProperty(value = "data")
    private User user;

    @JsonProperty(value = "success")
    private boolean success;

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return success;
    }
}
