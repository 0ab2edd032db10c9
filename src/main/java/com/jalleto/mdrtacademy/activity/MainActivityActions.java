/*
 * Runs the main screen's server calls. Each method subscribes to a NetworkingService request on
 * the io scheduler, receives the result on the Android main thread, passes successful responses to
 * the view and prints failures. Every subscription goes into one CompositeDisposable, so
 * clearDisposables can cancel all pending calls before the view is gone.
 */
package com.jalleto.mdrtacademy.activity;

import android.util.Pair;

import com.jalleto.mdrtacademy.model.request.DeviceTokenRequest;
import com.jalleto.mdrtacademy.model.response.AppVersionResponse;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.competition.CompetitionPointsResponse;
import com.jalleto.mdrtacademy.ui.myHome.response.UserDashboardResponse;
import com.jalleto.mdrtacademy.util.NotificationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainActivityActions implements MainActivityContract.Actions {

    MainActivityContract.Views view;
    NetworkingService networkingService;
    /**
     * Shared by all requests. clear rather than dispose keeps it usable, so requests can still be
     * added after clearDisposables.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public MainActivityActions(MainActivityContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    /**
     * Registers the push token with platform "android" and the given id. The view hears only of
     * success; a failure is printed without telling it.
     */
    @Override
    public void sendDeviceToken(String token, String id) {
        DeviceTokenRequest tokenRequest = new DeviceTokenRequest(token, "android", id);
        disposables.add(networkingService.sendDeviceToken(tokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasicResponse>() {
                    @Override
                    public void accept(BasicResponse tokenResponse) throws Exception {
                        view.deviceTokenSent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Compares only the first two dot-separated parts as integers. Example: current "3.4" and
     * latest "3.10" give majors 3 and 3 and minors 10 > 4, so the version is newer and the view is
     * prompted unless promptedOnce is true. "3.4.1" to "3.4.2" gives equal pairs and no prompt. A
     * version with no dot or a non-numeric part throws inside the consumer; RxJava passes that to
     * the error consumer, which only prints it.
     */
    @Override
    public void getLatestAppVersion(String currentVersion, boolean promptedOnce) {
        disposables.add(networkingService.getLatestAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppVersionResponse>() {
                    @Override
                    public void accept(AppVersionResponse appVersionResponse) throws Exception {
                        if (!appVersionResponse.getSuccess()) {
                            return;
                        }
                        String latestVersion = appVersionResponse.getLatestAppVersion().getValue();
                        String currentMajor = currentVersion.split("\\.")[0];
                        String currentMinor = currentVersion.split("\\.")[1];
                        String latestMajor = latestVersion.split("\\.")[0];
                        String latestMinor = latestVersion.split("\\.")[1];
                        Pair<String, String> current = new Pair<>(currentMajor, currentMinor);
                        Pair<String, String> latest = new Pair<>(latestMajor, latestMinor);
                        int latestMajorNum = Integer.parseInt(latestMajor);
                        int currentMajorNum = Integer.parseInt(currentMajor);
                        boolean latestIsNewer = latestMajorNum > currentMajorNum
                                || (latestMajorNum == currentMajorNum
                                && Integer.parseInt(latestMinor) > Integer.parseInt(currentMinor));
                        if (!current.equals(latest) && latestIsNewer && !promptedOnce) {
                            view.onPromptAppUpdate(latestVersion, !latestVersion.equals(currentVersion));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Only successful responses reach the view. Unsuccessful ones and errors leave the view
     * unchanged.
     */
    @Override
    public void getDashboardInfo() {
        disposables.add(networkingService.getDashboardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDashboardResponse>() {
                    @Override
                    public void accept(UserDashboardResponse response) throws Exception {
                        if (response.isSuccess()) {
                            view.showDashboardInfo(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                    }
                }));
    }

    /**
     * Same as getDashboardInfo, but the view gets only the response's data part.
     */
    @Override
    public void getCompetitionInfo() {
        disposables.add(networkingService.getCompetitionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompetitionPointsResponse>() {
                    @Override
                    public void accept(CompetitionPointsResponse response) throws Exception {
                        if (response.isSuccess()) {
                            view.showCompetitionInfo(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                    }
                }));
    }

    /**
     * NotificationUtils builds the subscription. Adding it here lets clearDisposables cancel it
     * with the rest.
     */
    @Override
    public void markViewedPushNotification(String uuid) {
        disposables.add(NotificationUtils.buildMarkViewedPushNotificationHandler(networkingService, uuid));
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }
}
