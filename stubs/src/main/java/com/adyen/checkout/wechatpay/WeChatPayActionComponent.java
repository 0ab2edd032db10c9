// Stand-in for Adyen checkout's WeChatPayActionComponent (the payment SDK is not used here). With
// no WeChat SDK an action cannot be carried out, so its observers receive nothing.
package com.adyen.checkout.wechatpay;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.model.payments.response.Action;

public class WeChatPayActionComponent {
    public static final Provider PROVIDER = new Provider();

    private final MutableLiveData<ActionComponentData> result = new MutableLiveData<>();

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        result.observe(owner, observer);
    }

    public void handleAction(Activity activity, Action action) {
    }

    public void handleResultIntent(Intent intent) {
    }

    public static final class Provider {
        public WeChatPayActionComponent get(LifecycleOwner owner) {
            return new WeChatPayActionComponent();
        }
    }
}
