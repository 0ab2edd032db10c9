/*
 * Response envelope: a success flag plus the suggested goals under "data". Jackson fills the
 * package-private field through its annotation.
 */
package com.jalleto.mdrtacademy.ui.myHome.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.myHome.model.NewGoalsForYou;

public class NewGoalsForYouResponse {
    @JsonProperty("success")
    private boolean success;

    @JsonProperty("data")
    NewGoalsForYou newGoalsForYou;

    public boolean isSuccess() {
        return success;
    }

    public NewGoalsForYou getNewGoalsForYou() {
        return newGoalsForYou;
    }
}
