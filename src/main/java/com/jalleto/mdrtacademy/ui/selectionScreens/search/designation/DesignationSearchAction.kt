/*
 * Fetches designations through the networking service, keeps them in a local list and filters that
 * list by search text for the view. getAllDesignations shows a loading dialog, fetches on the io
 * scheduler, then on the main thread hides the dialog and passes the response to
 * displayDesignations, which removes the user's selected value before handing the list to the
 * view. filterList reads a snapshot of the stored list, so before a fetch succeeds it yields an
 * empty result. All subscriptions share one CompositeDisposable that clearDisposables empties.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.designation

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignation
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignationResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DesignationSearchAction(val networkingService: NetworkingService, val view: DesignationSearchContract.View)
    : DesignationSearchContract.Action {

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so calls made
     * after clearDisposables still run.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the response entry whose value equals the user's selection; it stays null without a
     * selection or match and is not reset by later fetches.
     */
    private var displayedDesignation: EnrollmentDesignation? = null
    var addedBack: Boolean = false

    private var allDesignations: MutableList<EnrollmentDesignation> = mutableListOf()

    override fun getAllDesignations(userSelectedDesignation: String?) {
        view.toggleLoadingDialog(true)
        disposables.add(networkingService
            .designations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view.toggleLoadingDialog(false)
                    displayDesignations(userSelectedDesignation, response)
                },
                { error ->
                    view.toggleLoadingDialog(false)
                    view.onError(error)
                }
            ))
    }

    /**
     * Matching ignores case and checks for a substring, so "ab" matches "xAB" and an empty search
     * keeps every entry.
     */
    override fun filterList(search: String) {
        disposables.add(Observable
            .fromIterable(allDesignations.toList())
            .filter { designation -> designation.value.contains(search, true) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { designations -> view.updateSearchList(designations) },
                view::onError
            ))
    }

    private fun displayDesignations(userSelectedDesignation: String?, response: EnrollmentDesignationResponse) {
        if (userSelectedDesignation != null) {
            // Every entry equal to the selection is dropped; with duplicates, the last one is what
            // displayedDesignation holds.
            val enrollmentDesignations = response.data.mapNotNull { designation ->
                if (designation.value == userSelectedDesignation) {
                    displayedDesignation = designation
                }
                if (userSelectedDesignation != designation.value) {
                    designation
                } else null
            }
            allDesignations.clear()
            //          don't show user their selected spec in list
            allDesignations.addAll(enrollmentDesignations)

        } else {
            allDesignations.clear()
            allDesignations.addAll(response.data)
        }
        // The view receives the stored mutable list itself, not a copy.
        view.displayAllDesignation(allDesignations)
    }

    override fun clearDisposables() {
        disposables.clear()
    }
}
