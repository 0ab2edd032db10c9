/*
 * Runs the profile detail requests with RxJava: each call subscribes on the IO scheduler, delivers
 * on the Android main thread and hands the response to a view callback. All subscriptions go into
 * one CompositeDisposable, so clearDisposables cancels every request still in flight. Error
 * handling differs by call: only the avatar upload reports failures to the view, while the others
 * print the stack trace.
 */
package com.jalleto.mdrtacademy.ui.profile.profileDetail;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class ProfileDetailActions implements ProfileDetailContract.Actions {

    private CompositeDisposable disposables = new CompositeDisposable();
    private ProfileDetailContract.Views view;
    private NetworkingService networkingService;

    public ProfileDetailActions(ProfileDetailContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadProfile() {
        // Only this request shows the loading dialog; its success and error callbacks hide it.
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.profileLoaded(response);
                    view.toggleLoadingDialog(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    view.toggleLoadingDialog(false);
                }));
    }

    @Override
    public void loadPublicProfile(int userId) {
        // Unlike loadProfile, this request does not show or hide the loading dialog.
        disposables.add(networkingService.getPublicProfile(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.profileLoaded(response);
                }, Throwable::printStackTrace));
    }

    @Override
    public void updateProfileAvatar(MultipartBody.Part file) {
        disposables.add(networkingService.updateProfileAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.profileUpdated(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    // This is the only request here that passes failures to view.onError; the
                    // others print the trace and leave the view unaware.
                    view.onError(throwable);
                }));
    }

    @Override
    public void removeAvatar() {
        disposables.add(networkingService.removeAvatar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.avatarRemoved(response);
                }, Throwable::printStackTrace));
    }

    @Override
    public void clearDisposables() {
        // clear disposes the held subscriptions but keeps the container usable, so requests made
        // later can still be added.
        disposables.clear();
    }
}
