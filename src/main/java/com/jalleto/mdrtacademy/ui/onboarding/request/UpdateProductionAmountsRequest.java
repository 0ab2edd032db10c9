/*
 * Request body that carries production amount entries under production_amounts_attributes, using
 * the user root name. Each entry is an UpdateCurrentProductionRequest from the goalAndProduction
 * package, and the list is stored exactly as passed in.
 */
package com.jalleto.mdrtacademy.ui.onboarding.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.jalleto.mdrtacademy.ui.goalAndProduction.request.UpdateCurrentProductionRequest;

import java.util.List;

@JsonRootName("user")
public class UpdateProductionAmountsRequest {
    @JsonProperty("production_amounts_attributes") private List<UpdateCurrentProductionRequest> productionAmounts;

    public UpdateProductionAmountsRequest(List<UpdateCurrentProductionRequest> productionAmounts) {
        this.productionAmounts = productionAmounts;
    }
}
