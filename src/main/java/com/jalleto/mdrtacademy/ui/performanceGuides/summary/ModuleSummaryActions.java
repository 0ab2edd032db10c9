/*
 * Fetches the detail of one learning module section for the summary screen and passes it to the
 * view. The loading dialog opens before the request, the call runs on the IO scheduler and results
 * arrive on the main thread. On success the detail is shown and then the dialog closes; on an
 * unsuccessful response or an error the dialog closes first and the failure goes to onError.
 * Subscriptions sit in a CompositeDisposable that clearDisposables empties when the screen ends.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import com.jalleto.mdrtacademy.model.response.LearningModuleSectionDetailResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ModuleSummaryActions implements ModuleSummaryContract.Actions {

    private final ModuleSummaryContract.Views view;

    private final NetworkingService networkingService;

    private CompositeDisposable disposables = new CompositeDisposable();

    public ModuleSummaryActions(ModuleSummaryContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getModuleSectionDetails(int id) {

        // Unlike the list actions, the dialog appears on every call, since there is no paging
        // here.
        view.toggleLoadingDialog(true);

        disposables.add(networkingService.getModuleSectionDetails(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<LearningModuleSectionDetailResponse>() {
                                @Override
                                public void accept(LearningModuleSectionDetailResponse response) throws Exception {

                                    // An unsuccessful response closes the dialog and is reported
                                    // through onError.
                                    if (!response.isSuccess()) {
                                        view.toggleLoadingDialog(false);
                                        view.onError(new Exception("Module section request was unsuccessful"));
                                        return;
                                    }

                                    // The detail is rendered while the dialog is still up, and the
                                    // dialog closes only after the views are filled.
                                    view.showModuleSectionDetails(response.getLearningModuleSectionDetail());
                                    view.toggleLoadingDialog(false);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    view.toggleLoadingDialog(false);
                                    view.onError(throwable);
                                }
                            }));
    }

    @Override
    public void clearDisposables() {
        // Disposing stops a pending request, so its callbacks no longer reach the view.
        disposables.clear();
    }
}
