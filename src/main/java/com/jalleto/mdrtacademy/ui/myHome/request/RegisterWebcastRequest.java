package com.jalleto.mdrtacademy.ui.myHome.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Data Object to pass to the api for registering to a webcast
 */
@JsonRootName(value = "webcast")
public class RegisterWebcastRequest {

    /**
     * Serialised as {"webcast":{"id":...}} only when the mapper enables root wrapping; otherwise
     * it is plain {"id":...}.
     */
    @JsonProperty("id")
    private int id;

    public RegisterWebcastRequest(int id) {
        this.id = id;
    }
}
