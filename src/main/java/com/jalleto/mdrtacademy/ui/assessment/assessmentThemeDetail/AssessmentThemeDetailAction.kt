/*
 * Fetches a theme's answers, either by a single id or by assessment and theme ids, on an IO
 * thread. On the main thread it hands the view the development areas and then the personal
 * strengths from the same response. Subscriptions go into one CompositeDisposable, which
 * clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AssessmentThemeDetailAction(private val view: AssessmentThemeDetailContract.AssessmentThemeDetailView,
                                  private val networkingService: NetworkingService) : AssessmentThemeDetailContract.AssessmentThemeDetailAction {

    private val disposables = CompositeDisposable()

    override fun getCurrentAssessmentThemeDetailAnswers(id: Int) {
        val disposable = networkingService.getCurrentAssessmentThemeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: AssessmentThemeDetailResponse ->
                    if (response.success) {
                        // When success is false this method makes no view call; only thrown errors
                        // reach onError here.
                        view.displayDevelopmentAreas(response.themeDetailInfo.developmentAreas)
                        view.displayPersonalStrengths(response.themeDetailInfo.personalStrength)
                    }
                }) { it: Throwable ->
                    it.printStackTrace()
                    view.onError(it)
                }
        disposables.add(disposable)
    }

    override fun getAssessmentThemeAnswers(assessmentId: Int, themeId: Int) {
        val disposable = networkingService.getAssessmentThemeAnswers(assessmentId, themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: AssessmentThemeDetailResponse ->
                    if (response.success) {
                        // Development areas are sent before personal strengths, and both come from
                        // the same themeDetailInfo.
                        view.displayDevelopmentAreas(response.themeDetailInfo.developmentAreas)
                        view.displayPersonalStrengths(response.themeDetailInfo.personalStrength)
                    } else {
                        view.onError(Exception("Theme answers request was unsuccessful"))
                    }
                }) { it: Throwable ->
                    it.printStackTrace()
                    view.onError(it)
                }
        disposables.add(disposable)
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
