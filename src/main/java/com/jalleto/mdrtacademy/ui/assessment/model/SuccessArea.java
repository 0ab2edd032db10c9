/*
 * One success area read from JSON: its numeric id, which SuccessAreaId.fromInt turns into an enum,
 * its name and a resource count.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SuccessArea implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("resource_count")
    private int resourceCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceCount() {
        return resourceCount;
    }

}
