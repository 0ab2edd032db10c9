// Stand-in for Adyen checkout's paymentmethods.Group (the payment SDK is not used here): a plain
// model for the JSON group of payment method types.
package com.adyen.checkout.base.model.paymentmethods;

import java.util.List;

public class Group {
    private String name;
    private List<String> types;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
