// Stand-in for Adyen checkout's CardComponent (the payment SDK is not used here). Its CardView hands
// it the card as typed; it reports whether the card is complete, with the fields unencrypted.
package com.adyen.checkout.card;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.CardPaymentMethod;

public class CardComponent {
    public static final Provider PROVIDER = new Provider();

    private final PaymentMethod paymentMethod;
    private final CardConfiguration configuration;
    private final MutableLiveData<State> state = new MutableLiveData<>();
    /**
     * Nothing in this stub ever posts to errors, so error observers never get a value, whereas
     * Adyen's component reports failures through them.
     */
    private final MutableLiveData<Error> errors = new MutableLiveData<>();

    CardComponent(PaymentMethod paymentMethod, CardConfiguration configuration) {
        this.paymentMethod = paymentMethod;
        this.configuration = configuration;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public CardConfiguration getConfiguration() {
        return configuration;
    }

    /** From CardView: number 12-19 digits, expiry MM/YY, security code 3-4 digits make a valid card. */
    void input(String number, String expiry, String securityCode) {
        String digits = number.replaceAll("\\s", "");
        // Only length and format are checked: there is no Luhn checksum and no test that the
        // expiry lies in the future, both of which Adyen's card validation applies.
        boolean valid = digits.matches("\\d{12,19}") && expiry.matches("(0[1-9]|1[0-2])/\\d{2}") && securityCode.matches("\\d{3,4}");
        state.setValue(new State(valid ? new Data(new CardPaymentMethod(digits, expiry.substring(0, 2), "20" + expiry.substring(3), securityCode)) : null, valid));
    }

    public void observe(LifecycleOwner owner, Observer<State> observer) {
        state.observe(owner, observer);
    }

    public void observeErrors(LifecycleOwner owner, Observer<Error> observer) {
        errors.observe(owner, observer);
    }

    public static final class Provider {
        public CardComponent get(LifecycleOwner owner, PaymentMethod paymentMethod, CardConfiguration configuration) {
            return new CardComponent(paymentMethod, configuration);
        }
    }

    public static final class State {
        private final Data data;
        private final boolean valid;

        public State(Data data, boolean valid) {
            this.data = data;
            this.valid = valid;
        }

        public Data getData() {
            return data;
        }

        public boolean isValid() {
            return valid;
        }
    }

    public static final class Data {
        private final CardPaymentMethod paymentMethod;

        public Data(CardPaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public CardPaymentMethod getPaymentMethod() {
            return paymentMethod;
        }
    }

    public static final class Error {
        private final String errorMessage;

        public Error(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
