/*
 * Loads the user's assessments, or the detail of one success area, through the networking service.
 * Each request runs on an IO thread and its result is delivered to the view on the Android main
 * thread. Every subscription goes into one shared CompositeDisposable, and clearDisposables
 * cancels any request still in flight. Both a response whose success flag is false and a thrown
 * error end in view.onError.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaDetail
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentAssessmentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class AssessmentSectionDetailAction(private val view: AssessmentSectionDetailContract.AssessmentSectionView,
                                    private val networkingService: NetworkingService) :
        AssessmentSectionDetailContract.AssessmentSectionActions {

    /**
     * Holds every subscription this object starts. clear() disposes them but leaves the container
     * open for later calls, unlike dispose().
     */
    private val disposables = CompositeDisposable()

    override fun getAllUserAssessments() {
        val disposable = networkingService.allUserAssessments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: AssessmentSuccessAreaResponse ->
                    if (response.success) {
                        for (assessmentSuccessAreaResults in response.assessmentResults) {
                            // Sorts each result's success areas in place by ascending id before
                            // the view sees them. For example, ids 3, 1, 2 become 1, 2, 3. Equal
                            // ids keep their order because Collections.sort is stable.
                            Collections.sort(assessmentSuccessAreaResults.successAreas) { a: AssessmentSuccessAreaDetail, b: AssessmentSuccessAreaDetail -> (if (a.id > b.id) 1 else if (a.id < b.id) -1 else 0) }
                        }
                        // This runs only when success is true. A false flag is reported through
                        // onError.
                        view.allUserAssessmentsLoaded(response.assessmentResults)
                    } else {
                        view.onError(Exception("User assessments request was unsuccessful"))
                    }
                }) { it: Throwable ->
                    it.printStackTrace()
                    // Network or parsing failures arrive here. The stack trace is printed and the
                    // same throwable is passed to the view unchanged.
                    view.onError(it)
                }
        disposables.add(disposable)
    }

    override fun getCurrentAssessmentDetails(successAreaId: Int) {
        // The id goes to the service as given, with no range check.
        val disposable = networkingService.getSuccessAreaDetail(successAreaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: CurrentAssessmentResponse ->
                    if (response.success) {
                        view.onCurrentAssessmentDetailsLoaded(response)
                    } else {
                        view.onError(Exception("Success area request was unsuccessful"))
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
