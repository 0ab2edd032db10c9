/*
 * Shows a searchable list of countries for picking a phone country code, then either returns the
 * choice to the caller or saves it to the user's profile. onCreate reads the extras and wires a
 * CountrySearchAction to an anonymous CountrySearchContract.View, whose callbacks fill the shared
 * searchAdapter and the match row. Typed text reaches getList, which asks the action to filter.
 * What a row tap does depends on navigationSource. Enrollment returns the country at once.
 * ProfileEditing marks the nav bar as changed and waits for onSave, which sends the update and
 * later returns the updated profile.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.PhoneCountry
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.selectionScreens.search.SearchActivity
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.KeyboardUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CountryCodeSearchActivity : SearchActivity() {
    companion object {
        const val EXTRA_CURRENT_SELECTED_COUNTRY = "extra_current_selected_value"
        const val EXTRA_NAV_SOURCE = "extra_nav_source"
        const val EXTRA_CURRENT_SELECTED_PHONE_COUNTRY = "extra_current_selected_phone_country"
        const val EXTRA_SEARCH_TYPE = "extra_search_type"
        const val EXTRA_TITLE = "extra_title"
        /**
         * Holds the same string as EXTRA_CURRENT_SELECTED_COUNTRY, so both a selected country and
         * an updated profile come back under one result key.
         */
        const val EXTRA_UPDATED_USER_PROFILE = "extra_current_selected_value"
        const val REQUEST_RESULT_CODE = 891

        /**
         * Both overloads differ only in the nullable type of the second parameter, so a bare null
         * argument is ambiguous in Kotlin and needs a typed value or cast.
         */
        fun newIntent(context: Context, country: Country?, searchType: SearchType, navigationSource: EditableNavBar.NavigationSource, title: String): Intent {
            val intent = Intent(context, CountryCodeSearchActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_SELECTED_COUNTRY, country)
            intent.putExtra(EXTRA_SEARCH_TYPE, searchType)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_NAV_SOURCE, navigationSource)
            return intent
        }

        fun newIntent(context: Context, phoneCountry: PhoneCountry?, searchType: SearchType, navigationSource: EditableNavBar.NavigationSource, title: String): Intent {
            val intent = Intent(context, CountryCodeSearchActivity::class.java)
            // onCreate reads this key with a safe cast, so an intent built by the other overload
            // leaves currentPhoneCountry null.
            intent.putExtra(EXTRA_CURRENT_SELECTED_PHONE_COUNTRY, phoneCountry)
            intent.putExtra(EXTRA_SEARCH_TYPE, searchType)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_NAV_SOURCE, navigationSource)
            return intent
        }

    }


    private lateinit var searchAdapter: CountrySearchAdapter
    /**
     * Drives the selection row in updateSelectedCountryTextView; while it is null that row is
     * hidden.
     */
    private var currentPhoneCountry: PhoneCountry? = null
    /**
     * This is the value onSave sends; it stays null until a row is tapped unless the intent
     * supplied one.
     */
    private var currentSelectedCountry: Country? = null
    private var searchType = SearchType.PhoneCountryCode
    private var navigationSource = EditableNavBar.NavigationSource.Enrollment

    enum class SearchType {
        PhoneCountryCode
    }

    /**
     * Assigned in setupActions, which must run before updateHeader and any getList call, or the
     * lateinit access throws.
     */
    private lateinit var searchAction: CountrySearchAction

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.enrollmentSearchDetailEditText.hint = getString(R.string.hint_find_your_country_code)
        currentSelectedCountry = intent.getSerializableExtra(EXTRA_CURRENT_SELECTED_COUNTRY) as? Country
        currentPhoneCountry = intent.getSerializableExtra(EXTRA_CURRENT_SELECTED_PHONE_COUNTRY) as? PhoneCountry
        // There is no fallback here, so an intent without EXTRA_NAV_SOURCE makes this cast fail;
        // both newIntent overloads always set it.
        navigationSource = intent.getSerializableExtra(EXTRA_NAV_SOURCE) as EditableNavBar.NavigationSource
        // A missing search-type extra keeps the field's default, PhoneCountryCode.
        searchType = intent.getSerializableExtra(EXTRA_SEARCH_TYPE) as SearchType? ?: searchType
        changeTouchableAreaOfView(binding.enrollmentSearchDetailEditText)
        setupActions()
        addExitClickListener()
        addSearchListener()
        setupRecyclerView()
        // Runs last because it calls searchAction.getCountries, whose callbacks need both
        // searchAction and searchAdapter already set up.
        updateHeader()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(this, this.window?.decorView?.rootView)
    }

    /**
     * Filters the country list by [searchString] and shows the match row only while the search
     * string isn't empty.
     */
    override fun getList(searchString: String) {
        if (searchString.isNotEmpty()) {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
        } else {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.GONE
        }
        // Filtered results come back asynchronously through updateSearchList in setupActions.
        searchAction.filterList(searchString)
        searchAdapter.searchString = searchString
    }

    private fun updateHeader() {
        val title: String? = intent.getStringExtra(EXTRA_TITLE)
        // Reads the navigation source from the intent again rather than from the field, so both
        // hold the same value.
        binding.editableNavBar.navSource = intent.getSerializableExtra(EXTRA_NAV_SOURCE) as EditableNavBar.NavigationSource
        binding.editableNavBar.titleView.text = title
        binding.editableNavBar.listener = object : EditableNavBar.Listener {
            override fun onSave() {
                // With no country tapped, save does nothing. On success the result arrives through
                // onProfileCountryCodeUpdateComplete.
                currentSelectedCountry?.let { searchAction.updateCountryCode(it) }
            }

            override fun onBack() {
                finish()
                slideToPreviousView()
            }

            override fun onClose() {
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }

            override fun onChange(unsaved: Boolean, count: Int) {
                TODO("Not yet implemented")
            }
        }

        if (searchType == SearchType.PhoneCountryCode) {
            binding.enrollmentSearchDetailTextView.text = getString(R.string.label_country_code_title)
            binding.enrollmentSearchDetailEditText.hint = getString(R.string.hint_find_your_country_code)
            // This is the only place the full country list is requested; it arrives through
            // showCountryCodes.
            searchAction.getCountries()
        }
    }


    /**
     * Expands the touchable area of [view] by "touchOutSize" pixels on each side,
     * using a [TouchDelegate] set on its parent.
     */
    private fun changeTouchableAreaOfView(view: View) {
        // The cast fails if the view has no parent at this point.
        val parent = view.parent as View
        // Observing on the main thread defers the block to a later main-looper message instead of
        // running it inside onCreate. The subscription is added to disposables.
        disposables.add(Observable.just(parent).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            // The value is in raw pixels, not dp. A hit rect of (10, 20, 110, 60) becomes (3, 13,
            // 117, 67).
            val touchOutSize = 7
            val increasedTouchArea = Rect()
            view.getHitRect(increasedTouchArea)
            increasedTouchArea.top -= touchOutSize
            increasedTouchArea.bottom += touchOutSize
            increasedTouchArea.left -= touchOutSize
            increasedTouchArea.right += touchOutSize
            parent.touchDelegate = TouchDelegate(increasedTouchArea, view)
        })
    }

    private fun setupRecyclerView() {
        searchAdapter = CountrySearchAdapter()
        binding.enrollmentSearchRecyclerView.adapter = searchAdapter
        binding.enrollmentSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.enrollmentSearchRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        searchAdapter.onItemClick = { country, _ ->
            currentSelectedCountry = country
            currentPhoneCountry = PhoneCountry(country.id, country.createdAt, null, country.abbreviation, country.name, country.phoneCode)
            when (navigationSource) {
                EditableNavBar.NavigationSource.Enrollment -> {
                    returnCountryToPreviousScreen(country)
                }
                EditableNavBar.NavigationSource.ProfileEditing -> {
                    // Dynamic update to the screen instead of a whole activity return
                    val list = searchAdapter.countries.toList()
                    searchAdapter.countries.clear()
                    searchAdapter.countries.addAll(list)
                    searchAdapter.notifyDataSetChanged()
                    // Marks the nav bar as changed; the selection is only persisted later through
                    // onSave.
                    binding.editableNavBar.updateState(EditableNavBar.EditStatus.Changed)
                    updateSelectedCountryTextView()
                }
                // For this source the tap only updates the two fields; nothing is shown or
                // returned.
                EditableNavBar.NavigationSource.UpdateProduction -> {}
            }
        }
    }

    private fun returnCountryToPreviousScreen(selectedCountry: Country?) {
        val intent = Intent()
        // With a null country, the caller still gets RESULT_OK with an empty intent.
        selectedCountry?.let {
            intent.putExtra(EXTRA_CURRENT_SELECTED_COUNTRY, selectedCountry)
            // Rebuilds currentPhoneCountry with createdAt set to null, replacing the one the click
            // handler built.
            this.currentPhoneCountry = PhoneCountry(it.id, null, null, it.abbreviation, it.name, it.phoneCode)
            intent.putExtra(EXTRA_CURRENT_SELECTED_PHONE_COUNTRY, currentPhoneCountry)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        // In this file only the Enrollment branch calls this method, so the slide-out-bottom
        // animation is the one used here.
        if (navigationSource == EditableNavBar.NavigationSource.Enrollment) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } else {
            slideToPreviousView()
        }
    }

    private fun returnProfileToPreviousScreen(updatedUserProfile: CurrentUserProfile) {
        val intent = Intent()
        // The profile goes under the same key a selected country uses, so the caller must read it
        // by type.
        intent.putExtra(EXTRA_UPDATED_USER_PROFILE, updatedUserProfile)
        setResult(Activity.RESULT_OK, intent)
        finish()
        if (navigationSource == EditableNavBar.NavigationSource.Enrollment) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } else {
            slideToPreviousView()
        }
    }

    private fun setupActions() {
        val networkingService = this.networkingService
        val createProfileView = object : CountrySearchContract.View {
            override fun toggleLoadingDialog(show: Boolean) {
                binding.editableNavBar.showLoader(show)
            }

            override fun showMessage(messageId: Int) {
                ErrorUtils.showError(this@CountryCodeSearchActivity, messageId)
            }


            override fun onProfileCountryCodeUpdateComplete(currentUserProfile: CurrentUserProfile) {
                binding.editableNavBar.onSaveComplete(true)
                // Leaves the nav bar's completed save state on screen for 2000 ms before finishing
                // with the updated profile.
                Handler(Looper.getMainLooper()).postDelayed({ returnProfileToPreviousScreen(currentUserProfile) }, 2000)
            }

            override fun updateSearchList(updatedList: List<Country>) {
                updateAdapter(updatedList)
                // The filtered count picks the plural form of the match message.
                updateMatchedTextView(updatedList.count())
            }

            override fun showCountryCodes(countries: List<Country>) {
                updateAdapter(countries)
                // After the first load, the row shows the preselected phone country if one was
                // passed in.
                updateSelectedCountryTextView()
            }

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@CountryCodeSearchActivity, throwable)
                throwable?.printStackTrace()
            }
        }
        searchAction = CountrySearchAction(networkingService, createProfileView)
    }

    /**
     * Method to update [searchAdapter] and notify the changes
     *
     * @param countries [List] of [Country] to feed the [searchAdapter]
     */
    private fun updateAdapter(countries: List<Country>) {
        // Replaces the adapter's contents in place instead of giving it a new list, then redraws
        // every row.
        searchAdapter.countries.clear()
        searchAdapter.countries.addAll(countries)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Method that updates the matched text view
     *
     * @param countryCount [Int]
     */
    private fun updateMatchedTextView(countryCount: Int) {
        // An empty query falls back to showing the current selection. For example, the query "ca"
        // with 3 matches shows the plural text for 3 and hides the checkbox.
        if (binding.enrollmentSearchDetailEditText.text.toString().isNotEmpty()) {
            if (binding.enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE) {
                binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
            }
            binding.enrollmentSearchMatchesCheckBoxImageView.visibility = View.GONE
            val matchString = resources.getQuantityString(R.plurals.matches_found, countryCount)
            binding.enrollmentSearchMatchesTextView.text = matchString
        } else {
            updateSelectedCountryTextView()
        }
    }


    private fun showNoMatchedCountries() {
        if (binding.enrollmentSearchNoMatchesTextView.visibility != View.VISIBLE) {
            binding.enrollmentSearchNoMatchesTextViewUnderLine.visibility = View.GONE
        }
    }

    /**
     * With a phone country set, the row is shown with a checkbox and the text "name phone_code".
     * For example, a name of "Chile" and a phone_code of "+56" give "Chile +56".
     */
    private fun updateSelectedCountryTextView() {
        currentPhoneCountry?.let {
            if (binding.enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE) {
                binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
            }
            binding.enrollmentSearchMatchesCheckBoxImageView.visibility = View.VISIBLE
            val stateString = "${it.name} ${it.phone_code}"
            binding.enrollmentSearchMatchesTextView.text = stateString
        }
        // This keeps the row hidden when nothing is selected, even after an empty query switched
        // it back on.
        if (currentPhoneCountry == null) {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard using the root view's window token, so it closes no matter which
        // view has focus.
        val input = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(this.window.decorView.rootView.windowToken, 0)
    }

}
