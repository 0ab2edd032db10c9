package com.jalleto.mdrtacademy.ui.notification;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads notification pages and marks them viewed. Requests run on the io scheduler; results reach
 * the view on the main thread.
 */
public class NotificationActions implements NotificationContract.Actions {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final NotificationContract.Views view;
    private final NetworkingService networkingService;

    public NotificationActions(NotificationContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void loadNotifications(int page) {
        view.toggleLoadingDialog(true);
        disposables.add(networkingService.getNotifications(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.toggleLoadingDialog(false);
                    view.showNotifications(response);
                }, throwable -> {
                    view.toggleLoadingDialog(false);
                    view.onError(throwable);
                }));
    }

    /**
     * Marks every notification of the user viewed; the list already shown is left as it is.
     */
    @Override
    public void markViewed() {
        disposables.add(networkingService.markNotificationsViewed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, Throwable::printStackTrace));
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }
}
