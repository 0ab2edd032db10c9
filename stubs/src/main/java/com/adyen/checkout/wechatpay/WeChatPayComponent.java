// Stand-in for Adyen checkout's WeChatPayComponent (the payment SDK is not used here). There is no
// WeChat SDK here, so WeChat Pay is always reported unavailable.
package com.adyen.checkout.wechatpay;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

public class WeChatPayComponent {
    public static final Provider PROVIDER = new Provider();

    public interface AvailableCallback {
        void onAvailabilityResult(boolean isAvailable, PaymentMethod paymentMethod, WeChatPayConfiguration config);
    }

    public static final class Provider {
        public void isAvailable(Application application, PaymentMethod paymentMethod,
                WeChatPayConfiguration config, AvailableCallback callback) {
            callback.onAvailabilityResult(false, paymentMethod, config);
        }

        public WeChatPayComponent get(LifecycleOwner owner, PaymentMethod paymentMethod, WeChatPayConfiguration config) {
            return new WeChatPayComponent();
        }
    }
}
