/*
 * Runs the settings screen's network calls and routes their results to the view. Each public
 * method starts one NetworkingService call on the io scheduler and switches back to the Android
 * main thread. Results go to the Views callbacks, except for the two push notification calls,
 * which only log. Every subscription is added to one CompositeDisposable. Calling clearDisposables
 * when the screen goes away stops pending results from reaching a view that may be gone.
 */
package com.jalleto.mdrtacademy.ui.profile.settings;

import android.util.Log;

import androidx.annotation.NonNull;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdatePrivacyRequest;
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsActions implements SettingsContract.Actions {

    private SettingsContract.Views view;
    private NetworkingService networkingService;
    /**
     * Holds every subscription started here. clear() disposes them but leaves the container usable
     * for later calls, unlike dispose().
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public SettingsActions(@NonNull NetworkingService networkingService,
                           @NonNull SettingsContract.Views view) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadSettings() {
        // Failures are only printed and not passed to view.onError, so the view gets no callback
        // when loading fails.
        disposables.add(networkingService.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.settingsLoaded(response), Throwable::printStackTrace));
    }

    @Override
    public void updateSettings(UpdateSettingsRequest request) {
        disposables.add(networkingService.updateSettings(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.settingsUpdated(response), throwable -> view.onError(throwable)));
    }

    @Override
    public void updatePrivacy(UpdatePrivacyRequest request) {
        // A successful privacy update reports through the same settingsUpdated callback as a
        // general settings update.
        disposables.add(networkingService.updatePrivacy(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.settingsUpdated(response), throwable -> view.onError(throwable)));
    }

    @Override
    public void setPushNotificationLanguage() {
        // Takes no argument. The result is only logged and errors are only printed, so the view is
        // never told either way.
        disposables.add(networkingService.setPreferredPushNotificationLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.i("SettingsActions", "setPushNotificationLanguage: RESPONSE RESULT: " + response.toString());
                }, Throwable::printStackTrace));
    }

    @Override
    public void setPushNotificationTimezoneOffset(int timelineOffset) {
        // The JSON body is built by string concatenation: an offset of 120 gives
        // {"push_language_tz" : 120 }.
        String timelineOffsetString = "{\"push_language_tz\" : " + timelineOffset + " }";
        disposables.add(networkingService.setPreferredPushNotificationTimezoneOffset(timelineOffsetString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.i("SettingsActions", "setPushNotificationTimezoneOffset: RESPONSE RESULT: " + response.toString());
                }, Throwable::printStackTrace));
    }

    @Override
    public void clearDisposables() {
        // Disposes in-flight requests so their success and error lambdas no longer run. New
        // actions can still be added afterwards.
        disposables.clear();
    }
}
