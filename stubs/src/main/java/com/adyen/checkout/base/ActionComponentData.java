// Stand-in for Adyen checkout's ActionComponentData (the payment SDK is not used here): the
// details an action brought back.
package com.adyen.checkout.base;

import org.json.JSONObject;

public class ActionComponentData {
    private final JSONObject details;

    public ActionComponentData(JSONObject details) {
        this.details = details;
    }

    public JSONObject getDetails() {
        return details;
    }
}
