/*
 * Lets the user pick one value for a profile field (language, gender, phone type, country, country
 * phone code, state or years of practice) from a list, then either hands it back to the caller or
 * saves it. onCreate reads the launch extras, creates the two action objects, wires the nav bar
 * and loads the options: fixed lists are built locally, while countries, states and year ranges
 * are requested through selectionActions and arrive in the show callbacks. Every list ends in
 * setUpRecyclerView, and a tap goes to updateSelectionState. In Enrollment mode a tap returns the
 * result at once; otherwise the nav bar's save sends the change through updateActions. A finished
 * profile update comes back through onProfileUpdateComplete, while a language change is stored
 * locally and restarts MainActivity. currentSelectedItem, selectedCountry, countries and states
 * are shared by the loading, tapping, saving and result steps.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityUserDetailSelectionBinding
import com.jalleto.mdrtacademy.networking.generalActions.AddressAttributes
import com.jalleto.mdrtacademy.networking.generalActions.ChangeCountryRequest
import com.jalleto.mdrtacademy.networking.generalActions.Country
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateAddressRequest
import com.jalleto.mdrtacademy.networking.generalActions.UpdateUserItemRequest
import com.jalleto.mdrtacademy.networking.generalActions.UserAddress
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.networking.generalActions.YearsOfPractice
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.components.EditableNavBar.NavigationSource
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentState
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.LanguageMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the view for two contracts: UserDetailContract, whose calls deliver option lists, and
 * UserUpdateContract, whose calls report profile updates, loading and errors.
 */
class UserDetailSelectionActivity : BaseActivity(), UserDetailContract.View, UserUpdateContract.View {


    /**
     * Created in setupActions, which must run before getListForType and before the first save.
     */
    private lateinit var selectionActions: UserDetailActions
    lateinit var updateActions: UserUpdateActions

    /**
     * Rows for Country and CountryPhoneCode are built from this list in the same order, so a row
     * position also indexes the matching Country.
     */
    private var countries: List<Country> = listOf()
    /**
     * Kept so that the chosen state name can be mapped back to its stateValue when the result is
     * returned.
     */
    private var states: List<EnrollmentState> = listOf()
    /**
     * Holds the touch-area subscription so that onDestroy can dispose it.
     */
    private var disposables = CompositeDisposable()

    //Data variables
    private lateinit var selectionType: UserUpdateSelectionType
    /**
     * Display text of the chosen row, not a stored key; it is compared with the rows ignoring case
     * to decide which row starts checked.
     */
    var currentSelectedItem: String? = ""
    var selectedCountry: Country? = null
    var currentUserAddress: UserAddress? = null
    //Alternative state country code
    private var countryCode: String? = ""
    private var companyName: String? = null
    /**
     * Makes a country save call changeUserCountry instead of updating the address, and is also
     * passed on when loading countries.
     */
    var isUpdatingPractice = false

    private lateinit var binding: ActivityUserDetailSelectionBinding

    /**
     * The adapter is given selectionOptions itself, so changes to isChecked here appear after
     * notifyDataSetChanged.
     */
    private val adapter = UserDetailSelectionAdapter()
    private val selectionOptions = mutableListOf<UserDetailSelectionAdapter.SelectableOption>()

    private var navSource: NavigationSource = NavigationSource.Enrollment

    /**
     * The component is given this activity typed as BaseActivity, so injection targets the base
     * class; a null component skips injection.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserDetailSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A hard cast: if this extra is absent, onCreate throws, so callers should launch through
        // newIntent, which always sets it.
        selectionType = intent.getSerializableExtra(SELECTION_TYPE) as UserUpdateSelectionType
        val navTitle = intent.getStringExtra(SELECTION_TITLE)

        currentSelectedItem = intent.getStringExtra(CURRENT_SELECTED_VALUE)
        // A stored "office" value is shown with the business label; onSave maps that label back to
        // the office key before sending.
        if (currentSelectedItem.equals("office", ignoreCase = true)) {
            currentSelectedItem = this.getString(R.string.label_phone_type_business)
        }

        currentUserAddress = intent.getSerializableExtra(CURRENT_USER_ADDRESS) as UserAddress?
        navSource = intent.getSerializableExtra(NAVIGATION_SOURCE) as NavigationSource? ?: NavigationSource.Enrollment
        // Defaults to false when the extra is absent.
        isUpdatingPractice = intent.getBooleanExtra(IS_UPDATING_PRACTICE_INFO, false)

        val currentCountryCode = intent.getStringExtra(EXTRA_CURRENT_SELECTED_COUNTRY_CODE)
        // Lowercased for the states request; getListForType falls back to "us" when it is null.
        countryCode = currentCountryCode?.toLowerCase()

        companyName = intent.getStringExtra(EXTRA_COMPANY_NAME)

        // The notice is only managed outside enrollment; in Enrollment mode the container keeps
        // whatever visibility the layout gives it.
        if (navSource != NavigationSource.Enrollment) {
            val countryOrLanguageNoticeText = when (selectionType) {
                UserUpdateSelectionType.Language -> {
                    resources.getString(R.string.language_selection_will_only_apply)
                }
                UserUpdateSelectionType.Country -> {
                    resources.getString(R.string.detail_change_country_info)
                }
                else -> {
                    ""
                }
            }

            // For any type other than Country or Language the text is "", so the note is hidden.
            if ((selectionType == UserUpdateSelectionType.Country || selectionType == UserUpdateSelectionType.Language)
                    && countryOrLanguageNoticeText.isNotBlank()) {
                binding.llNoteContainer.visibility = View.VISIBLE
                binding.noteText.text = countryOrLanguageNoticeText
            } else {
                binding.llNoteContainer.visibility = View.GONE
            }
        }
        // setupActions must come first because the list request and the save listener both use the
        // action objects.
        setupActions()
        setupNavBar(navTitle, selectionType, navSource)
        getListForType(selectionType)
        // Enlarges the nav bar's touch area inside its parent.
        changeTouchableAreaOfView(binding.editableNavBar)
    }

    /**
     * Fades the title in over 500 ms and installs the listener that turns Save into the right
     * request for the selection type.
     */
    private fun setupNavBar(navTitle: String?, selectionType: UserUpdateSelectionType, navigationSource: NavigationSource) {
        binding.editableNavBar.navSource = navigationSource
            binding.editableNavBar.titleView.also { titleView ->
                titleView.alpha = 0f
                binding.editableNavBar.titleView.text = navTitle ?: ""
                titleView.animate().alpha(1f).setDuration(500).setListener(null)
            }
            binding.editableNavBar.listener = object : EditableNavBar.Listener {
                override fun onSave() {
                    // For Country the value is the selected country's id as text, which reads
                    // "null" when no country was picked; for other types it is the chosen display
                    // text or "".
                    var newSelection = if (selectionType == UserUpdateSelectionType.Country) selectedCountry?.id.toString() else currentSelectedItem ?: ""


                    when (selectionType) {
                        UserUpdateSelectionType.Country -> {
                            // A country change first asks for confirmation, and only Yes sends a
                            // request.
                            val builder: AlertDialog.Builder = AlertDialog.Builder(this@UserDetailSelectionActivity)

                            builder.setTitle(getString(R.string.label_changing_country))
                            builder.setMessage(getString(R.string.label_change_country_warning_message))

                            builder.setPositiveButton(getString(R.string.yes).capitalize()) { _, _ ->
                                if (isUpdatingPractice) {
                                    updateActions.changeUserCountry(ChangeCountryRequest(
                                            countryId = selectedCountry?.id))
                                } else {
                                    currentUserAddress?.let {
                                        updateActions.updateUserAddress(UpdateAddressRequest(
                                                AddressAttributes(
                                                        selectedCountry?.id,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null)))
                                    }
                                }
                            }

                            builder.setNegativeButton(resources.getString(R.string.no)) { _, _ -> }

                            val dialog = builder.create()
                            // The positive button is tinted in the show listener, when the
                            // dialog's buttons can be fetched.
                            dialog.setOnShowListener {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this@UserDetailSelectionActivity, R.color.lipstick))
                            }
                            dialog.show()
                        }
                        UserUpdateSelectionType.State -> {
                            // Keeps the existing street, city and postal code and replaces only
                            // the state, sent as the lowercased display name; nothing is sent when
                            // no address was passed in.
                            currentUserAddress?.let {

                                val updateUserAddressRequest = UpdateAddressRequest(
                                        AddressAttributes(
                                                it.country?.id ?: 1,
                                                it.street1,
                                                it.street2,
                                                it.city,
                                                currentSelectedItem?.toLowerCase(),
                                                it.zipPostalCode))
                                updateActions.updateUserAddress(updateUserAddressRequest)
                            }
                        }
                        UserUpdateSelectionType.Language -> {
                            // The language is applied locally, not through updateActions: the
                            // display name is mapped to a supported language and, if that mapping
                            // gives a value, it is stored and MainActivity is restarted with
                            // CLEAR_TOP.
                            toggleLoadingDialog(true)
                            LanguageMapper.updateNewLanguageSelection(this@UserDetailSelectionActivity, appSharedPrefs.getSupportedLanguages(), currentSelectedItem)?.let {
                                this@UserDetailSelectionActivity.appSharedPrefs.setAppLanguage(it, this@UserDetailSelectionActivity)

                                val intent = Intent(this@UserDetailSelectionActivity, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                finish()

                                this@UserDetailSelectionActivity.slideToPreviousView()
                            }
                        }
                        UserUpdateSelectionType.Gender -> {
                            // Converts the shown gender text to the stored value before sending.
                            newSelection = Gender.fromText(newSelection, this@UserDetailSelectionActivity).sValue

                            updateActions.updateUserProfileItem(UpdateUserItemRequest(selectionType, newSelection))
                        }
                        else -> {
                            // The reverse of the mapping in onCreate: the business label is sent
                            // as the office key, and any other type sends its text unchanged.
                            if (newSelection.equals(getString(R.string.label_phone_type_business), ignoreCase = true)) newSelection = getString(R.string.key_office)
                            updateActions.updateUserProfileItem(UpdateUserItemRequest(selectionType, newSelection))
                        }
                    }
                }

                // Back and close both finish without a result and differ only in the exit
                // animation.
                override fun onBack() {
                    this@UserDetailSelectionActivity.finish()
                    this@UserDetailSelectionActivity.slideToPreviousView()
                }

                override fun onClose() {
                    this@UserDetailSelectionActivity.finish()
                    this@UserDetailSelectionActivity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                }

                // Not used by this screen; updateSelectionState sets the Changed state directly.
                override fun onChange(unsaved: Boolean, newCount: Int) {}
            }
    }

    private fun setupActions() {
        selectionActions = UserDetailActions(networkingService, this)
        updateActions = UserUpdateActions(networkingService, this)
    }

    /**
     * The work is posted to a later main-thread message instead of running inline, and it replaces
     * any touch delegate the parent already has. Example: a hit rect of (0, 0, 100, 40) becomes
     * (-7, -7, 107, 47), so taps up to 7 px outside the view still reach it.
     */
    private fun changeTouchableAreaOfView(view: View) {

        val parent = view.parent as View
        val disposable = Observable.just(parent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    val bounds = Rect()
                    view.getHitRect(bounds)

                    bounds.top -= 7
                    bounds.bottom += 7
                    bounds.left -= 7
                    bounds.right += 7

                    parent.touchDelegate = TouchDelegate(bounds, view)
                }


        disposables.add(disposable)

    }

    /**
     * Always returns the selected text, adds the updated profile when one is given, and adds the
     * state value and state count or the country only when those lists were loaded. Enrollment
     * slides down; other sources slide back.
     */
    private fun returnResultToPreviousScreen(updatedUserProfile: CurrentUserProfile?) {
        val intent = Intent()
        if (updatedUserProfile != null) {
            intent.putExtra(UPDATED_USER_PROFILE, updatedUserProfile)
        }
        intent.putExtra(SELECTION_RESULT, currentSelectedItem)

        if (states.isNotEmpty()) {
            // Matches the name exactly; if no state has that name, the state extra is null but the
            // count is still sent.
            val selectedStateValue = states.find { it.name == currentSelectedItem }
            intent.putExtra(SELECTION_STATE, selectedStateValue?.stateValue)
            intent.putExtra(EXTRA_STATE_COUNT, states.size)
        }

        if (countries.isNotEmpty()) {
            intent.putExtra(EXTRA_SELECTED_COUNTRY, selectedCountry)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
        if (navSource == NavigationSource.Enrollment) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } else {
            slideToPreviousView()
        }
    }


    /**
     * Null entries are skipped, and each row is checked if it equals currentSelectedItem ignoring
     * case, so a current value of "home" checks a row "Home". Rows are appended to
     * selectionOptions.
     */
    private fun setUpRecyclerView(list: List<String?>) {
        for (item in list) {
            if (item == null) continue
            val option = UserDetailSelectionAdapter.SelectableOption(item, (item.compareTo(currentSelectedItem ?: "", true) == 0))
            selectionOptions.add(option)
        }

        adapter.selectionType = selectionType
        adapter.selections.clear()
        // Shares selectionOptions with the adapter instead of copying it.
        adapter.selections = selectionOptions
        adapter.notifyDataSetChanged()

        binding.enrollmentDetailSelectionRecyclerView.adapter = adapter
        binding.enrollmentDetailSelectionRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.enrollmentDetailSelectionRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // A tap on the row that is already selected does nothing, so Enrollment mode does not
        // return a duplicate result.
        adapter.onItemClick = onItemClick@{ selection, position ->
            if (selection.name == currentSelectedItem) return@onItemClick
            updateSelectionState(selection,position)}
    }

    /**
     * Records the tapped row. In Enrollment mode it returns at once with no profile; otherwise it
     * moves the check mark to the tapped row and marks the nav bar Changed so Save can be used.
     */
    private fun updateSelectionState(selection: UserDetailSelectionAdapter.SelectableOption, position: Int) {
        currentSelectedItem = selection.name
        // Only Country and CountryPhoneCode fill countries, so other types never change
        // selectedCountry here.
        if (countries.isNotEmpty() && countries.size >= position) {
            selectedCountry = countries[position]
        }
        if (binding.editableNavBar.navSource == NavigationSource.Enrollment) {
            returnResultToPreviousScreen(null)
        } else {
            for (mSelection in selectionOptions) {
                mSelection.isChecked = false
            }
            selectionOptions[position].isChecked = true
            adapter.notifyDataSetChanged()

            binding.editableNavBar.updateState(EditableNavBar.EditStatus.Changed)
        }
    }

    /**
     * Language, gender and phone type are built locally at once; countries, states and years of
     * practice are requested and shown when the matching callback arrives. Any other type leaves
     * the list empty.
     */
    private fun getListForType(type: UserUpdateSelectionType) {
        when (type) {
            UserUpdateSelectionType.Language -> { languageList() }
            UserUpdateSelectionType.Gender -> { genderStringList() }
            UserUpdateSelectionType.Phone -> { phoneTypeStringList() }
            UserUpdateSelectionType.Country -> { selectionActions.getCountries(isUpdatingPractice) }
            UserUpdateSelectionType.CountryPhoneCode -> { selectionActions.getCountries(isUpdatingPractice) }
            UserUpdateSelectionType.State -> { selectionActions.getStates(countryCode ?: "us") }
            UserUpdateSelectionType.YearsOfPractice -> { selectionActions.getYearsOfPracticeValues() }
            else -> { }
        }
    }

    /**
     * Five fixed options in this order, all from string resources, so the selection is localized
     * text until onSave converts it.
     */
    private fun genderStringList() { setUpRecyclerView(listOf(getString(R.string.label_gender_male), getString(R.string.label_gender_female), getString(R.string.label_gender_non_binary), getString(R.string.label_gender_prefer_not_to_say), getString(R.string.label_gender_unspecified))) }

    private fun phoneTypeStringList() {
        setUpRecyclerView(listOf(getString(R.string.home), getString(R.string.label_phone_type_mobile), getString(R.string.label_phone_type_business)))
    }

    /**
     * currentSelectedItem is replaced by the display name of the current app language before the
     * rows are built, so the active language starts checked whatever value was passed in.
     */
    private fun languageList() {
        currentSelectedItem = LanguageMapper.displayNameToSupportedLanguageName(this, appSharedPrefs.getSupportedLanguages(), appSharedPrefs.getAppLanguage())
        val mappedLanguages = LanguageMapper.getDisplayNames(this, appSharedPrefs.getSupportedLanguageDisplayNames())
        setUpRecyclerView(mappedLanguages)
    }

    override fun onDestroy() {
        // Disposes the pending touch-area work so it cannot run after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    //UserUpdateResponse
    override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) { returnResultToPreviousScreen(updatedProfile) }

    override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) {
        TODO("Not yet implemented")
    }

    override fun onAvatarRemoved() {
        TODO("Not yet implemented")
    }

    /**
     * Stores the list for later lookups. Country rows show the name, and CountryPhoneCode rows
     * show the name and phone code with a space between, so "Canada" and "1" give "Canada 1". For
     * other types the list is stored but not shown.
     */
    override fun showCountries(countries: List<Country>) {
        this.countries = countries

        if (selectionType == UserUpdateSelectionType.Country) {
            val countryNames = countries.map { it.name }
            setUpRecyclerView(countryNames)
        } else if (selectionType == UserUpdateSelectionType.CountryPhoneCode) {
            val countryNames = countries.map { "${it.name} ${it.phoneCode}" }
            setUpRecyclerView(countryNames)
        }
    }
    /**
     * Rows use the state names, and returnResultToPreviousScreen maps the chosen name back to its
     * stateValue.
     */
    override fun showStates(states: List<EnrollmentState>) {
        this.states = states
        val statesNameList = states.map{ it.name }

        setUpRecyclerView(statesNameList)
    }

    override fun showYearsOfPracticeOptions(yearOptions: YearsOfPractice) {
        Log.i("YEARS", "showYearsOfPracticeOptions: YEARS OF PRACTICE: $yearOptions")
        // Rows are the keys ordered by ascending value, so {"5-10"=2, "0-5"=1} gives ["0-5",
        // "5-10"].
        val sortedYoEHashMap = yearOptions.entries.sortedBy { it.value }
        val sortedYoEValue = sortedYoEHashMap.map { pair -> pair.key }

        setUpRecyclerView(sortedYoEValue)
    }

    /**
     * Puts the nav bar in its error state before passing the error to the shared handler.
     */
    override fun onError(throwable: Throwable) {
        binding.editableNavBar.updateState(EditableNavBar.EditStatus.Error)
        ErrorUtils.handleError(this@UserDetailSelectionActivity, throwable)
    }
    /**
     * The loader is shown inside the nav bar, not as a separate dialog.
     */
    override fun toggleLoadingDialog(show: Boolean) {
        binding.editableNavBar.showLoader(show)
    }
    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(this, messageId)
    }

    /**
     * Intent extra keys shared by the launching screens and the result readers, plus request codes
     * for starting this screen for a result.
     */
    companion object {
        const val SELECTION_TYPE = "selection_type"
        const val SELECTION_RESULT = "selection_result"
        const val CURRENT_SELECTED_VALUE = "current_selected_value"
        const val CURRENT_USER_ADDRESS = "current_user_address"
        const val EXTRA_CURRENT_SELECTED_COUNTRY_CODE = "extra_current_selected_country_code"
        const val SELECTION_TITLE = "selection_title"
        //Use this to let enrollment return the selected counties without updating the app's UI
        const val NAVIGATION_SOURCE = "navigation_source"

        const val IS_UPDATING_PRACTICE_INFO = "is_updating_practice_info"

        const val DESIGNATION_ID = "designation_id"
        const val SELECTION_STATE = "selection_state"
        const val UPDATED_USER_PROFILE = "updated_user_profile"
        const val EXTRA_SELECTED_COUNTRY = "extra_selected_country"
        const val EXTRA_COMPANY_NAME = "extra_company_name"
        const val EXTRA_STATE_COUNT = "extra_state_count"

        const val RC_EDIT_USER_PROFILE_DETAIL = 410
        const val RC_EDIT_USER_PROFILE_DETAIL_COUNTRY = 411
        const val RC_EDIT_USER_PROFILE_DETAIL_STATE = 412
        const val RC_EDIT_USER_LANGUAGE = 413

        /**
         * Sets every launch extra onCreate reads except the company name. Callers must pass
         * navTitle and source, while isUpdatingPractice defaults to false.
         */
        fun newIntent(c: Context, type: UserUpdateSelectionType, currentSelectedItem: String?, currentUserAddress: UserAddress?, userCountryCode: String?, source: NavigationSource, navTitle: String, isUpdatingPractice: Boolean? = false): Intent {
            val intent = Intent(c, UserDetailSelectionActivity::class.java)
            intent.putExtra(SELECTION_TYPE, type)
            intent.putExtra(CURRENT_SELECTED_VALUE, currentSelectedItem)
            intent.putExtra(CURRENT_USER_ADDRESS, currentUserAddress)
            intent.putExtra(EXTRA_CURRENT_SELECTED_COUNTRY_CODE, userCountryCode)
            intent.putExtra(SELECTION_TITLE, navTitle)
            intent.putExtra(NAVIGATION_SOURCE, source)
            intent.putExtra(IS_UPDATING_PRACTICE_INFO, isUpdatingPractice)
            return intent
        }
    }
}
