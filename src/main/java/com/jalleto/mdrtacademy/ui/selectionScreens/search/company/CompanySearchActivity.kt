/*
 * Lets the user pick an insurance company or broker-dealer from a searchable list, then either
 * hands the choice back to the calling screen or saves it to the user's profile. onCreate reads
 * the extras written by newIntent and builds a CompanySearchAction for loading and filtering lists
 * and a UserUpdateActions for saving. It then wires the nav bar, search field, list and "not
 * listed" row. Lists come back through updateSearchList and displayAllCompanies. In Enrollment a
 * tapped row ends the screen at once; otherwise the row is checked and Save sends
 * updateUserAffiliation, whose result arrives in onProfileUpdateComplete.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.components.EditableNavBar.EditStatus
import com.jalleto.mdrtacademy.ui.components.EditableNavBar.NavigationSource
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment.AffiliationType
import com.jalleto.mdrtacademy.ui.selectionScreens.search.SearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompany
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.capitalizeWords
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class CompanySearchActivity : SearchActivity(), CompanySearchContract.View, UserUpdateContract.View {
    /**
     * Built in onCreate with the country extra; list loading and filtering go through it, and its
     * subscriptions are cleared in onDestroy.
     */
    private lateinit var searchActions: CompanySearchContract.Action
    lateinit var updateActions: UserUpdateContract.Action
    private lateinit var searchAdapter: CompanySearchAdapter
    /**
     * Name shown in the match row: first the value passed in, then the tapped row's name, then the
     * saved profile's name after a successful update.
     */
    private var currentSelectedItem: String? = null
    /**
     * Capitalized copy of the passed-in value, handed to the full-list load; stays null when the
     * extra is absent.
     */
    private var userSelectedCompany: String? = null
    /**
     * Id sent on Save; it stays null until a row is tapped, and tapping "not listed" while editing
     * the profile sets it back to null.
     */
    private var currentSelectedCompanyId: Int? = null
    /**
     * Decides whether a tap returns a result at once (Enrollment) or waits for Save; the default
     * is replaced in onCreate.
     */
    private var navSource: EditableNavBar.NavigationSource = NavigationSource.Enrollment
    var country: String? = ""
    private var selectionType: UserUpdateSelectionType =
        UserUpdateSelectionType.Company

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // These casts need both serializable extras to be present, so this screen must be started
        // with an intent from newIntent.
        selectionType =
            intent.getSerializableExtra("selection_type") as UserUpdateSelectionType
        currentSelectedItem = intent.getStringExtra("current_selected_value")
        country = intent.getStringExtra("selection_country")
        navSource = intent.getSerializableExtra("navigation_source") as NavigationSource
        val navTitle = intent.getStringExtra("selection_title")
        // userSelectedCompany is only filled when the extra exists, so the full-list load gets
        // null otherwise.
        if (intent.hasExtra("current_selected_value")) {
            userSelectedCompany =
                intent.getStringExtra("current_selected_value")?.capitalizeWords
        }
        changeTouchableAreaOfView(binding.enrollmentSearchDetailEditText)
        setupNavBar(navTitle, selectionType, navSource)
        // searchActions must exist before updateHeader runs, and setUpRecyclerView must create
        // searchAdapter first, because updateHeader starts the list load that feeds the adapter.
        searchActions = CompanySearchAction(networkingService, this, country)
        updateActions = UserUpdateActions(networkingService, this)
        addExitClickListener()
        addSearchListener()
        setUpRecyclerView()
        updateHeader()
        addNoMatchesOnClick()
    }

    /**
     * Fades the title in over 500 ms and attaches the Save/Back/Close handlers.
     */
    private fun setupNavBar(
        navTitle: String?,
        selectionType: UserUpdateSelectionType?,
        navigationSource: NavigationSource
    ) = with(binding.editableNavBar) {
        navSource = navigationSource
        titleView.alpha = 0f
        titleView.text = navTitle ?: ""
        titleView.animate()
            .alpha(1f)
            .setDuration(500L)
            .setListener(null)
        listener = object : EditableNavBar.Listener {
            override fun onSave() {
                // The selectionType here is the parameter captured at setup, which hides the
                // field, so the click handler switching the field to UnlistedCompany does not
                // change what Save sends. Any type other than Company or BrokerDealer makes Save
                // do nothing.
                if (selectionType == UserUpdateSelectionType.Company) {
                    updateActions.updateUserAffiliation(
                        AffiliationType.InsuranceCompany,
                        true,
                        currentSelectedCompanyId
                    )
                } else if (selectionType == UserUpdateSelectionType.BrokerDealer) {
                    updateActions.updateUserAffiliation(
                        AffiliationType.BrokerDealer,
                        true,
                        currentSelectedCompanyId
                    )
                }
            }

            // Finishes without calling setResult, so the caller receives a cancelled result.
            override fun onBack() {
                finish()
                slideToPreviousView()
            }

            override fun onClose() {
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }

            override fun onChange(isValid: Boolean, changes: Int) {}
        }
    }

    /**
     * Chooses the hint, the label and which full list to load (broker-dealers or companies),
     * passing the preselected name to the load.
     */
    private fun updateHeader() {
        if (selectionType == UserUpdateSelectionType.BrokerDealer) {
            binding.enrollmentSearchDetailEditText.hint =
                getString(R.string.label_find_your_broker_dealer)
            searchActions.getAllBrokerCompanies(userSelectedCompany)
            binding.enrollmentSearchDetailTextView.text =
                getString(R.string.label_broker_dealer)
            binding.enrollmentSearchDetailEditText.hint =
                getString(R.string.label_find_your_broker_dealer)
        } else {
            binding.enrollmentSearchDetailEditText.hint =
                getString(R.string.search_company_hint)
            searchActions.getAllCompanies(userSelectedCompany)
            binding.enrollmentSearchDetailTextView.text =
                getString(R.string.label_company)
            binding.enrollmentSearchDetailEditText.hint =
                getString(R.string.label_find_your_company)
        }
    }

    /**
     * Grows the field's tap area by 7 pixels on every side through a TouchDelegate on its parent.
     * For example, a hit rect of (10,20)-(110,60) becomes (3,13)-(117,67).
     */
    private fun changeTouchableAreaOfView(touchableView: View) {
        val parentView = touchableView.parent as View
        // Observing on the main thread posts the work to a later main-loop turn instead of running
        // it inline during onCreate; the disposable is kept in disposables alongside the screen's
        // other subscriptions.
        val disposable = Observable.just(parentView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val hitRectangle = Rect()
                touchableView.getHitRect(hitRectangle)
                hitRectangle.top -= 7
                hitRectangle.bottom += 7
                hitRectangle.left -= 7
                hitRectangle.right += 7
                parentView.touchDelegate = TouchDelegate(hitRectangle, touchableView)
            }
        disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        searchActions.clearDisposables()
    }

    private fun setUpRecyclerView() = with(binding) {
        searchAdapter = CompanySearchAdapter()
        enrollmentSearchRecyclerView.adapter = searchAdapter
        enrollmentSearchRecyclerView.layoutManager = LinearLayoutManager(this@CompanySearchActivity)
        enrollmentSearchRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this@CompanySearchActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        // The adapter reports the tapped company; its name and id become the pending selection.
        searchAdapter.onItemClick = { intro, i ->
            currentSelectedItem = intro.name
            currentSelectedCompanyId = intro.id
            // Checking if selected company is in search list or not
            if (!searchAdapter.companies.contains(intro)) {
                selectionType = UserUpdateSelectionType.UnlistedCompany
            }
            when (navSource) {
                NavigationSource.Enrollment -> {
                    returnResultToPreviousScreen(intro, null)
                }
                else -> {
                    // toList makes a separate list holding the same company objects, so clearing
                    // the adapter's list below does not empty the list being re-added.
                    val updatedCompanies = searchAdapter.companies.toList()
                    updatedCompanies.forEach {
                        it.isChecked = false
                        // The comparison ignores case, so tapping "Acme Life" also checks any row
                        // named "ACME LIFE", and every other row is unchecked.
                        if (it.name.lowercase(Locale.getDefault()) ==
                            currentSelectedItem?.lowercase(Locale.getDefault())
                        ) it.isChecked = true
                    }
                    searchAdapter.companies.clear()
                    searchAdapter.companies.addAll(updatedCompanies)
                    searchAdapter.notifyDataSetChanged()
                    // Marks the nav bar as changed so the user can save the new pick.
                    binding.editableNavBar.updateState(EditStatus.Changed)
                }
            }
        }
    }

    /**
     * Enrollment returns the chosen company; the other sources return the updated profile.
     * ProfileEditing slides back, while the others slide down.
     */
    private fun returnResultToPreviousScreen(
        company: EnrollmentCompany?,
        updatedProfile: CurrentUserProfile?
    ) {
        val returnIntent = Intent()
        when (navSource) {
            NavigationSource.Enrollment ->
                returnIntent.putExtra(ACTIVITY_RESULT_SELECTION, company)
            else -> {
                returnIntent.putExtra(UPDATED_USER_PROFILE, updatedProfile)
            }
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        when (navSource) {
            NavigationSource.ProfileEditing -> slideToPreviousView()
            else -> {
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }
    }

    /**
     * With no selection the match row is hidden; otherwise it shows the check icon and the
     * selected name.
     */
    private fun updateSelectedCompanyTextView() = with(binding) {
        when {
            currentSelectedItem.isNullOrBlank() -> {
                enrollmentSearchMatchLinearLayout.visibility = View.GONE
            }
            else -> {
                if (enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE) {
                    enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
                }
                enrollmentSearchMatchesCheckBoxImageView.visibility = View.VISIBLE
                enrollmentSearchMatchesTextView.text = currentSelectedItem
            }
        }
    }

    /**
     * Called with the current search text. The match row is visible whenever the text is
     * non-empty, and the adapter is given the text along with the filter request.
     */
    override fun getList(searchString: String) {
        if (searchString.isNotEmpty()) {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
        } else {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.GONE
        }
        searchActions.filterList(searchString)
        searchAdapter.searchString = searchString
    }

    /**
     * Replaces the adapter's contents in place and redraws every row.
     */
    private fun updateAdapter(enrollmentCompanies: List<EnrollmentCompany>) {
        searchAdapter.companies.clear()
        searchAdapter.companies.addAll(enrollmentCompanies)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * While there is search text, the row shows a plural "matches found" string chosen by size
     * (for example 1 vs 3), with the check icon hidden. With empty text it falls back to showing
     * the current selection.
     */
    private fun updateMatchTextView(size: Int) = with(binding) {
        if (enrollmentSearchDetailEditText.text.toString().isNotEmpty()) {
            if (enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE) {
                enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
            }
            enrollmentSearchMatchesCheckBoxImageView.visibility = View.GONE
            enrollmentSearchMatchesTextView.text =
                resources.getQuantityString(R.plurals.matches_found, size)
        } else updateSelectedCompanyTextView()
    }

    /**
     * In Enrollment a placeholder company is returned, labelled broker-dealer or company according
     * to GET_BROKER_COMPANY and carrying the user's country. In ProfileEditing the id is cleared
     * and the nav bar is flagged, so Save sends a null id. Other sources ignore the tap.
     */
    private fun addNoMatchesOnClick() {
        binding.enrollmentSearchNoMatchesTextView.setOnClickListener {
            when (navSource) {
                NavigationSource.Enrollment -> {
                    returnResultToPreviousScreen(
                        EnrollmentCompany(
                            1450,
                            if (intent.getBooleanExtra(
                                    GET_BROKER_COMPANY, false
                                )
                            ) getString(R.string.enrollment_broker_dealer_not_listed)
                            else getString(R.string.enrollment_company_not_listed),
                            getString(R.string.zero), country,
                            getString(R.string.n_a), null
                        ), null
                    )
                }
                NavigationSource.ProfileEditing -> {
                    currentSelectedCompanyId = null
                    binding.editableNavBar.updateState(EditStatus.Changed)
                }
                else -> {}
            }
        }
    }

    /**
     * The row and its underline are made visible only when the row is not already shown.
     */
    private fun showCompanyNoMatches() {
        if (binding.enrollmentSearchNoMatchesTextView.visibility != View.VISIBLE) {
            binding.enrollmentSearchNoMatchesTextView.visibility = View.VISIBLE
            binding.enrollmentSearchNoMatchesTextViewUnderLine.visibility = View.VISIBLE
        }
        // Only the broker text is set here. Otherwise the text view keeps its layout text.
        if (intent.getBooleanExtra(GET_BROKER_COMPANY, false)) {
            binding.enrollmentSearchNoMatchesTextView.text =
                getString(R.string.enrollment_broker_dealer_not_listed)
        }
    }

    /**
     * Filter results: the adapter is refreshed, the match count is updated, and an empty result
     * shows the "not listed" option.
     */
    override fun updateSearchList(enrollmentCompanies: List<EnrollmentCompany>) {
        updateAdapter(enrollmentCompanies)
        updateMatchTextView(enrollmentCompanies.size)
        if (enrollmentCompanies.isEmpty()) showCompanyNoMatches()
    }

    /**
     * Full-list results: the adapter is refreshed and the current selection is shown instead of a
     * count.
     */
    override fun displayAllCompanies(enrollmentCompanies: List<EnrollmentCompany>) {
        updateAdapter(enrollmentCompanies)
        updateSelectedCompanyTextView()
    }

    override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) = TODO("Not yet implemented")

    override fun onAvatarRemoved() = TODO("Not yet implemented")

    /**
     * Enrollment returns the profile immediately. Otherwise the saved name for the current type is
     * shown, the nav bar is told the save succeeded, and the profile is returned 2000 ms later.
     */
    override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) {
        if (navSource == NavigationSource.Enrollment) {
            returnResultToPreviousScreen(null, updatedProfile)
            return
        }

        if (selectionType == UserUpdateSelectionType.Company) {
            currentSelectedItem = updatedProfile.insurance_company_name
        } else if (selectionType == UserUpdateSelectionType.BrokerDealer) {
            currentSelectedItem = updatedProfile.broker_dealer_name
        }
        updateSelectedCompanyTextView()
        binding.editableNavBar.onSaveComplete(true)
        Handler().postDelayed({ returnResultToPreviousScreen(null, updatedProfile) }, 2000)
    }

    /**
     * Passes the failure to ErrorUtils.handleError after logging its stack trace.
     */
    override fun onError(throwable: Throwable) {
        throwable?.printStackTrace()
        ErrorUtils.handleError(this, throwable)
    }

    /**
     * The loading indicator is the nav bar's own loader, not a separate dialog.
     */
    override fun toggleLoadingDialog(shouldShow: Boolean) {
        binding.editableNavBar.showLoader(shouldShow)
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(this, messageId)
    }

    /**
     * The extra and result keys are shared with callers reading this screen's result; the request
     * codes are for callers to start it with.
     */
    companion object {
        const val GET_BROKER_COMPANY = "GET_BROKER_COMPANY"
        const val ACTIVITY_RESULT_SELECTION = "activity_result_selection"
        const val UPDATED_USER_PROFILE = "updated_user_profile"
        const val RC_EDIT_COMPANY = 303
        const val RC_EDIT_BROKER_DEALER_AFFILIATION = 304

        /**
         * GET_BROKER_COMPANY is derived from the type, so BrokerDealer gives true and every other
         * type gives false; it later picks the "not listed" label.
         */
        fun newIntent(
            c: Context, type: UserUpdateSelectionType,
            currentSelectedItem: String?, userCountry: String?,
            source: NavigationSource, navTitle: String
        ) = Intent(c, CompanySearchActivity::class.java).apply {
            putExtra("current_selected_value", currentSelectedItem)
            putExtra("selection_type", type)
            putExtra("selection_country", userCountry)
            putExtra("navigation_source", source)
            putExtra("selection_title", navTitle)
            putExtra(GET_BROKER_COMPANY, type == UserUpdateSelectionType.BrokerDealer)
        }
    }

    /**
     * Hides the soft keyboard whenever the screen pauses, using the window token of the decor
     * view's root.
     */
    override fun onPause() {
        super.onPause()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }
}
