// Stand-in for Adyen checkout's WeChatPayUtils (the payment SDK is not used here): with no WeChat
// SDK no intent is ever a WeChat result.
package com.adyen.checkout.wechatpay;

import android.content.Intent;

public final class WeChatPayUtils {
    private WeChatPayUtils() {
    }

    public static boolean isResultIntent(Intent intent) {
        return false;
    }
}
