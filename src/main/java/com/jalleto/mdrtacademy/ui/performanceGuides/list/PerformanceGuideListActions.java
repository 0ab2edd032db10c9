/*
 * Loads one page of available learning modules for the performance guide list and hands the
 * response to the view. The request runs on the IO scheduler and its callbacks on the main thread.
 * Each subscription is held in a CompositeDisposable so clearDisposables can stop pending requests
 * when the screen goes away. The loading dialog is shown only for the first page but dismissed
 * after every response or error.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.list;

import com.jalleto.mdrtacademy.model.response.LearningModuleResponse;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PerformanceGuideListActions implements PerformanceGuideListContract.Actions {

    private PerformanceGuideListContract.Views view;

    private NetworkingService networkingService;

    private CompositeDisposable disposables = new CompositeDisposable();

    public PerformanceGuideListActions(PerformanceGuideListContract.Views view, NetworkingService networkingService) {
        this.view = view;
        this.networkingService = networkingService;
    }

    @Override
    public void getPerformanceGuides(int page) {
        // Later pages load without the blocking dialog; dismissing it below is then harmless.
        if (page == 1) {
            view.toggleLoadingDialog(true);
        }

        disposables.add(networkingService.getAvailableLearningModules(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<LearningModuleResponse>() {
                @Override
                public void accept(LearningModuleResponse learningModuleResponse) throws Exception {
                    view.toggleLoadingDialog(false);

                    // An unsuccessful response dismisses the dialog and is reported through onError.
                    if (learningModuleResponse.isSuccess()) {
                        view.showPerformanceGuides(learningModuleResponse);
                    } else {
                        view.onError(new Exception("Failed to load performance guides"));
                    }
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
        // clear disposes the current subscriptions but keeps the container usable, so
        // getPerformanceGuides can still be called afterwards.
        disposables.clear();
    }
}
