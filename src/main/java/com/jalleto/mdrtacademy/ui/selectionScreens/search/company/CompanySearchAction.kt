/*
 * Keeps a company list for a selection screen and filters it as the user types. getAllCompanies or
 * getAllBrokerCompanies fetches companies for the lowercased country off the main thread, stores
 * them in allCompanies and hands them to the view. filterList then narrows that stored list. The
 * company the user already picked is held in displayedCompany, left out of the full list, and put
 * back only while a search string is present. clearDisposables cancels pending fetches and
 * filters.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.company

import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompanyResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

class CompanySearchAction(
  val networkingService: NetworkingService,
  val view: CompanySearchContract.View,
  val country: String?
) : CompanySearchContract.Action {

  private val disposables = CompositeDisposable()
  private val allCompanies: MutableList<EnrollmentCompany> = ArrayList()
  /**
   * Set by displayCompanies when a fetched name equals the current choice; addedBack records
   * whether it is currently inside allCompanies.
   */
  private var displayedCompany: EnrollmentCompany? = null
  private var addedBack = false

  override fun filterList(search: String) {
    addDisplayCompany(search)
    // toList() copies allCompanies, so the filter on the io thread walks a snapshot that later
    // main-thread changes cannot disturb. Matching is a case-insensitive substring test, so "life"
    // matches "Alpha Life".
    val filteredList = Observable.fromIterable(allCompanies.toList())
      .filter { it.name.contains(search, ignoreCase = true) }
      .toList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { result ->
          if (result.size > 1) {
            result.sortBy { enrollmentCompany -> enrollmentCompany.name }
          }
          view.updateSearchList(result)
        }, { error -> view.onError(error) }
      )
    disposables.add(filteredList)
  }

  private fun addDisplayCompany(search: String) {
    // Example: the picked "Alpha" was left out of the full list. Typing "a" appends it once, and
    // further letters leave it alone. Clearing the field removes it again, so the unfiltered list
    // stays without it.
    if (!addedBack && displayedCompany != null && search.isNotEmpty()) {
      allCompanies.add(displayedCompany!!)
      addedBack = true
    } else if (search.isEmpty() && addedBack && displayedCompany != null) {
      allCompanies.remove(displayedCompany!!)
      addedBack = false
    }
  }

  override fun getAllCompanies(userSelectedCompany: String?) {
    view.toggleLoadingDialog(true)
    // A null country is passed on as null.
    disposables.add(networkingService.getCompanies(country?.lowercase(Locale.getDefault()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          view.toggleLoadingDialog(false)
          displayCompanies(userSelectedCompany, response)
        },
        { error ->
          view.onError(error)
          // On error the view is told before the loading dialog is hidden; on success the dialog
          // is hidden first.
          view.toggleLoadingDialog(false)
        }))
  }

  override fun getAllBrokerCompanies(userSelectedCompany: String?) {
    view.toggleLoadingDialog(true)
    // Same flow as getAllCompanies, using the broker-dealer request instead.
    disposables.add(networkingService.getBrokerDealersCompanies(country?.lowercase(Locale.getDefault()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          view.toggleLoadingDialog(false)
          displayCompanies(userSelectedCompany, response)
        },
        { error ->
          view.onError(error)
          view.toggleLoadingDialog(false)
        }))
  }

  private fun displayCompanies(userSelectedCompany: String?, response: EnrollmentCompanyResponse) {
    if (userSelectedCompany != null) {
      // The selected company is kept aside and only shown again while searching
      val fullRemoved = response.companies.filter { enrollmentCompany ->
        if (enrollmentCompany.name == userSelectedCompany) displayedCompany = enrollmentCompany
        userSelectedCompany != enrollmentCompany.name
      }
      allCompanies.clear()
      allCompanies.addAll(fullRemoved)
    } else {
      allCompanies.clear()
      allCompanies.addAll(response.companies)
    }
    // The view receives allCompanies itself, not a copy.
    view.displayAllCompanies(allCompanies)
  }

  override fun clearDisposables() {
    // clear() disposes the current subscriptions but leaves the container usable for later calls.
    disposables.clear()
  }
}
