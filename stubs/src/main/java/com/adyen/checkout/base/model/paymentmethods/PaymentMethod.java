// Stand-in for Adyen checkout's PaymentMethod (the payment SDK is not used here): a plain model of
// one offered payment method.
package com.adyen.checkout.base.model.paymentmethods;

import java.util.List;

public class PaymentMethod {
    private String name;
    private String type;
    private List<String> brands;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }
}
