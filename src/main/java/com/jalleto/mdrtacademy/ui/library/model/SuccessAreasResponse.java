/*
 * Wraps a reply whose "data" key holds a list of SuccessArea items, together with the success
 * flag; the list stays null if the key is absent.
 */
package com.jalleto.mdrtacademy.ui.library.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessArea;

import java.io.Serializable;
import java.util.List;

public class SuccessAreasResponse implements Serializable {

    @JsonProperty("success")
    private boolean success;
    @JsonProperty("data")
    private List<SuccessArea> successAreas;

    public boolean isSuccess() {
        return success;
    }

    public List<SuccessArea> getSuccessAreas() {
        return successAreas;
    }
}
