// Stand-in for Adyen checkout's PaymentMethodsApiResponse (the payment SDK is not used here):
// reads the payment methods out of the JSON answer.
package com.adyen.checkout.base.model;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Only name, type and brands are read from each entry, while the model in Adyen's SDK also carries
 * other parts of the answer, such as groups and stored payment methods.
 */
public class PaymentMethodsApiResponse {
    public static final Serializer SERIALIZER = new Serializer();

    private List<PaymentMethod> paymentMethods;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public static final class Serializer {
        public PaymentMethodsApiResponse deserialize(JSONObject json) {
            PaymentMethodsApiResponse response = new PaymentMethodsApiResponse();
            JSONArray array = json.optJSONArray("paymentMethods");
            if (array == null) return response;
            response.paymentMethods = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) continue;
                PaymentMethod method = new PaymentMethod();
                method.setName(item.optString("name", null));
                method.setType(item.optString("type", null));
                JSONArray brands = item.optJSONArray("brands");
                if (brands != null) {
                    List<String> list = new ArrayList<>();
                    for (int b = 0; b < brands.length(); b++) list.add(brands.optString(b));
                    method.setBrands(list);
                }
                response.paymentMethods.add(method);
            }
            return response;
        }
    }
}
