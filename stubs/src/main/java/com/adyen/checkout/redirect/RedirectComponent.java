// Stand-in for Adyen checkout's RedirectComponent (the payment SDK is not used here): opens the
// action's URL in a browser and hands the return link's query parameters to its observers.
package com.adyen.checkout.redirect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.model.payments.response.Action;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectComponent {
    public static final Provider PROVIDER = new Provider();

    private final MutableLiveData<ActionComponentData> result = new MutableLiveData<>();

    public static String getReturnUrl(Context context) {
        return "adyencheckout://" + context.getPackageName();
    }

    public void handleAction(Activity activity, Action action) {
        if (action.getUrl() == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl())));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the payment stays unfinished.
        }
    }

    public void handleRedirectResponse(Uri uri) {
        JSONObject details = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) details.put(name, uri.getQueryParameter(name));
        } catch (JSONException | UnsupportedOperationException ignored) {
            // An opaque or broken link carries no details.
        }
        result.setValue(new ActionComponentData(details));
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        result.observe(owner, observer);
    }

    public static final class Provider {
        public RedirectComponent get(LifecycleOwner owner) {
            return new RedirectComponent();
        }
    }
}
