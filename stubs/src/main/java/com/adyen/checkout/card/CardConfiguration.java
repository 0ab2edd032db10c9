// Stand-in for Adyen checkout's CardConfiguration (the payment SDK is not used here): the card
// form's settings, kept as given.
package com.adyen.checkout.card;

import com.adyen.checkout.core.api.Environment;

import java.util.Locale;

public class CardConfiguration {
    private final Locale locale;
    private final Environment environment;
    private final String publicKey;
    private final boolean showStorePaymentField;

    private CardConfiguration(Builder builder) {
        locale = builder.locale;
        environment = builder.environment;
        publicKey = builder.publicKey;
        showStorePaymentField = builder.showStorePaymentField;
    }

    public Locale getShopperLocale() {
        return locale;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public boolean isStorePaymentFieldVisible() {
        return showStorePaymentField;
    }

    public static final class Builder {
        private final Locale locale;
        private final Environment environment;
        private final String publicKey;
        private boolean showStorePaymentField = true;

        public Builder(Locale locale, Environment environment, String publicKey) {
            this.locale = locale;
            this.environment = environment;
            this.publicKey = publicKey;
        }

        public Builder setShowStorePaymentField(boolean show) {
            showStorePaymentField = show;
            return this;
        }

        /**
         * build() accepts any public key here, while Adyen's builder throws when the key is
         * malformed.
         */
        public CardConfiguration build() {
            return new CardConfiguration(this);
        }
    }
}
