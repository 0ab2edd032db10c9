/*
 * Serializable pair of a message text and a link_to value, filled from JSON keys; either is null
 * when its key is absent.
 */
package com.jalleto.mdrtacademy.ui.myHome.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Monthly goal message model class
 *
 */
public class MonthlyGoalMessage implements Serializable {

    @JsonProperty("message")
    private String message;

    @JsonProperty("link_to")
    private String linkTo;

    public String  getMessage(){
        return message;
    }

    public String getLinkTo(){
        return linkTo;
    }
}
