/*
 * Request body that sets the previous year's production amount as previous_year_production_amount
 * under the user root name. The boxed Long accepts null as well as a number.
 */
package com.jalleto.mdrtacademy.ui.onboarding.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("user")
public class UpdatePreviousProductionRequest {
    @JsonProperty("previous_year_production_amount") private Long previousProductionAmount;

    public UpdatePreviousProductionRequest(Long previousProductionAmount) {
        this.previousProductionAmount = previousProductionAmount;
    }
}
