/*
 * Sends onboarding updates for the user to the server and reports each outcome to the onboarding
 * view. Every method follows the same path. It shows the loading dialog, runs the
 * NetworkingService call on the io scheduler and switches to the main thread. It then hides the
 * dialog and passes either the UserInfoResponse or the error to the view. All subscriptions share
 * one CompositeDisposable, so clearDisposables can cancel pending requests before their callbacks
 * reach the view.
 */
package com.jalleto.mdrtacademy.ui.onboarding;

import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateAgreeToTermsRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateEndOfYearGoalRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdatePreviousProductionRequest;
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateProductionAmountsRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class OnboardingActions implements OnboardingContract.Actions {
    private OnboardingContract.Views view;
    private NetworkingService networkingService;
    /**
     * Collects every subscription started here. Clearing it disposes them all, but unlike dispose
     * it leaves the container usable for later requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public OnboardingActions(OnboardingContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void updateProfile(MultipartBody.Part file) {
        // Shown before subscribing. Both the success branch and the error branch hide it, so each
        // request pairs one show with exactly one hide.
        view.toggleLoadingDialog(true);
        // Uploads the avatar as a multipart part. Success goes to profileUpdated instead of
        // userUpdated, so the view can tell an avatar change from a field update. Results are
        // observed on the main thread because the callbacks touch UI.
        disposables.add(networkingService.updateProfileAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            view.toggleLoadingDialog(false);
                            view.profileUpdated(response);
                        },
                        e -> {
                            view.toggleLoadingDialog(false);
                            view.onError(e);
                            e.printStackTrace();
                        }));
    }

    @Override
    public void updateUser(UpdatePreviousProductionRequest previousProductionRequest) {
        view.toggleLoadingDialog(true);
        // Sends only the previous year production amount. This overload and the three below differ
        // only in the request body and the service call, and all of them report success through
        // userUpdated.
        disposables.add(networkingService.updatePreviousProduction(previousProductionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoResponse>() {
                               @Override
                               public void accept(UserInfoResponse userInfoResponse) throws Exception {
                                   view.toggleLoadingDialog(false);
                                   view.userUpdated(userInfoResponse);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        }));
    }

    @Override
    public void updateUser(UpdateProductionAmountsRequest productionAmountsRequest) {
        view.toggleLoadingDialog(true);
        // Sends the whole list of production amount entries in one request, using the list exactly
        // as the caller built it.
        disposables.add(networkingService.updateProductionAmounts(productionAmountsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            view.toggleLoadingDialog(false);
                            view.userUpdated(response);
                        },
                        e -> {
                            view.toggleLoadingDialog(false);
                            view.onError(e);
                            e.printStackTrace();
                        }));
    }

    @Override
    public void updateUser(UpdateEndOfYearGoalRequest endOfYearGoalRequest) {
        view.toggleLoadingDialog(true);
        // Sends the end-of-year goal. The goal can be null, because the request holds a boxed
        // Long.
        disposables.add(networkingService.updateEndOfYearGoal(endOfYearGoalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.toggleLoadingDialog(false);
                    view.userUpdated(response);
                }, error -> {
                    view.toggleLoadingDialog(false);
                    view.onError(error);
                    error.printStackTrace();
                }));
    }

    @Override
    public void updateUser(UpdateAgreeToTermsRequest agreeToTermsRequest) {
        view.toggleLoadingDialog(true);
        // Records the terms agreement for the user and reports the updated user through the same
        // userUpdated callback as the other field updates.
        disposables.add(networkingService.updateAgreeToTerms(agreeToTermsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoResponse>() {
                               @Override
                               public void accept(UserInfoResponse userInfoResponse) throws Exception {
                                   view.toggleLoadingDialog(false);
                                   view.userUpdated(userInfoResponse);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.toggleLoadingDialog(false);
                                view.onError(throwable);
                                throwable.printStackTrace();
                            }
                        }));
    }

    @Override
    public void clearDisposables() {
        // Callbacks of disposed requests never run, so toggleLoadingDialog(false) is not called
        // for requests still pending at this point.
        disposables.clear();
    }
}
