// Stand-in for Adyen checkout's Action (the payment SDK is not used here): the next step the
// payment server asks for, read from JSON.
package com.adyen.checkout.base.model.payments.response;

import org.json.JSONObject;

public class Action {
    public static final Serializer SERIALIZER = new Serializer();

    private String type, paymentData, paymentMethodType, url, method;

    public String getType() {
        return type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public static final class Serializer {
        public Action deserialize(JSONObject json) {
            Action action = new Action();
            action.type = json.optString("type", null);
            action.paymentData = json.optString("paymentData", null);
            action.paymentMethodType = json.optString("paymentMethodType", null);
            action.url = json.optString("url", null);
            action.method = json.optString("method", null);
            return action;
        }
    }
}
