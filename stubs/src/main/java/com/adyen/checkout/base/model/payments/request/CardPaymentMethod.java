// Stand-in for Adyen checkout's CardPaymentMethod (the payment SDK is not used here): the
// card fields as typed (nothing here encrypts cards; the replacement server refuses every payment).
package com.adyen.checkout.base.model.payments.request;

public class CardPaymentMethod {
    private String type = "scheme";
    private String encryptedCardNumber, encryptedExpiryMonth, encryptedExpiryYear, encryptedSecurityCode;

    public CardPaymentMethod() {
    }

    public CardPaymentMethod(String number, String month, String year, String securityCode) {
        encryptedCardNumber = number;
        encryptedExpiryMonth = month;
        encryptedExpiryYear = year;
        encryptedSecurityCode = securityCode;
    }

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
