/*
 * Holds one inspiration entry's id and text from JSON; only the text has a getter.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class InstantInspiration implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("content")
    private String content;

    public String getContent() {
        return content;
    }

}
