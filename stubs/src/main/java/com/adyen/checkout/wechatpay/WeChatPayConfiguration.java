// Stand-in for Adyen checkout's WeChatPayConfiguration (the payment SDK is not used here).
package com.adyen.checkout.wechatpay;

import android.content.Context;

public class WeChatPayConfiguration {
    public static final class Builder {
        public Builder(Context context) {
        }

        public WeChatPayConfiguration build() {
            return new WeChatPayConfiguration();
        }
    }
}
