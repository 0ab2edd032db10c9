/*
 * Loads the country list from NetworkingService, keeps a local copy for searching, and sends the
 * chosen country's id as the profile's phone country code. Network and filter work runs on the io
 * scheduler, and results reach the view on the main thread. Every subscription goes into one
 * CompositeDisposable so that clearDisposables can cancel all of them at once. filterList only
 * searches the stored list, so it finds nothing until getCountries has succeeded.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.networking.generalActions.Country
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CountrySearchAction(val networkingService: NetworkingService, val view: CountrySearchContract.View) :
    CountrySearchContract.Action {

    private var allCountries = mutableListOf<Country>()
    private val disposables = CompositeDisposable()
    private var displayedCountry: Country? = null
    /**
     * True while displayedCountry has been appended to allCountries, so it is added at most once
     * and removed only if it was added.
     */
    private var addedBack = false


    override fun getCountries() {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.countries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The list is stored even when success is false, so later filtering still
                        // searches it; only the initial display depends on the flag.
                        allCountries = it.countries.toMutableList()
                        view.toggleLoadingDialog(false)
                        if(it.success) view.showCountryCodes(it.countries)
                    },
                    {
                        view.toggleLoadingDialog(false)
                        view.onError(it)
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun updateCountryCode(country: Country) {
        view.toggleLoadingDialog(true)
        disposables.add(
            networkingService.updatePhoneCountryCode(PhoneCountryCodeRequest(country.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.toggleLoadingDialog(false)
                        view.onProfileCountryCodeUpdateComplete(it.currentUserProfile)
                    },
                    {
                        view.toggleLoadingDialog(false)
                        view.onError(it)
                        it.printStackTrace()
                    }
                )

        )
    }
    /**
     * Passes to the view a list of Countries sorted by name, filtered on the name and phone code
     */
    override fun filterList(search: String) {
        addDisplayCountry(search)
        // A copy of allCountries is iterated so later changes to the list cannot disturb the
        // background pass; e.g. "fr" matches a country named France with phone code 33 because
        // name and code are joined with a space and compared ignoring case.
        disposables.add(
            Observable.fromIterable(allCountries.toList())
                .filter { (it.name + " " + it.phoneCode).contains(search, true) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Sorting by name runs on the main thread on the list the filter produced;
                        // lists of zero or one item are passed through unchanged.
                        if (it.size > 1) {
                            it.sortBy { ph -> ph.name }
                        }
                        view.updateSearchList(it)
                    },
                    {
                        view.onError(it)
                    }
                )
        )
    }

    /**
     * When the user starts to search, ensures the registered country is
     * made available in the search list
     */
    private fun addDisplayCountry(search: String) {
        // Appends displayedCountry on the first non-empty search and removes it once the search is
        // cleared; nothing changes while displayedCountry is null.
        if (!addedBack && search.isNotEmpty()) {
            displayedCountry?.let {
                allCountries.add(it)
                addedBack = true
            }
        } else if (search.isEmpty() && addedBack) {
            displayedCountry?.let {
                allCountries.remove(it)
                addedBack = false
            }
        }
    }

    /**
     * clear() cancels pending requests so no callback reaches a departed view, yet leaves the
     * container usable for later calls.
     */
    override fun clearDisposables() {
        disposables.clear()
    }
}
