// Stand-in for Adyen checkout's CardPaymentMethod (the payment SDK is not used here): the
// encrypted card fields. Nothing here encrypts cards, so nothing ever fills one.
package com.adyen.checkout.base.model.payments.request;

public class CardPaymentMethod {
    private String type = "scheme";
    private String encryptedCardNumber, encryptedExpiryMonth, encryptedExpiryYear, encryptedSecurityCode;

    public String getType() {
        return type;
    }

    public String getEncryptedCardNumber() {
        return encryptedCardNumber;
    }

    public String getEncryptedExpiryMonth() {
        return encryptedExpiryMonth;
    }

    public String getEncryptedExpiryYear() {
        return encryptedExpiryYear;
    }

    public String getEncryptedSecurityCode() {
        return encryptedSecurityCode;
    }
}
