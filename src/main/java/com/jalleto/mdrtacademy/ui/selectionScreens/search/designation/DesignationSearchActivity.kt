/*
 * Lets the user pick one designation from a list fetched through DesignationSearchAction, filter
 * it by typed text, and either hand the pick straight back or save it to the profile first.
 * onCreate reads the intent extras, and setupActions starts the fetch. Its results come back
 * through displayAllDesignation, and filtered results through updateSearchList. Both pass through
 * removeDesignationOneList and updateAdapter so the selected row is checked. currentSelectedItem
 * is the shared state: it is seeded from the intent, replaced on row click, sent by onSave, and
 * returned in the result intent. With the Enrollment source a click returns at once. Otherwise a
 * click only marks the row and the save runs through UserUpdateActions, whose
 * onProfileUpdateComplete returns the updated profile.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search.designation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateUserItemRequest
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.selectionScreens.search.SearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignation
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.capitalizeWords
import java.io.Serializable
import java.util.Locale

class DesignationSearchActivity : SearchActivity(), DesignationSearchContract.View, UserUpdateContract.View  {

    /**
     * Replaced in onCreate by the "selection_type" extra; it names the profile field that onSave
     * updates.
     */
    private var selectionType: UserUpdateSelectionType = UserUpdateSelectionType.Designation1
    private var navSource: EditableNavBar.NavigationSource = EditableNavBar.NavigationSource.Enrollment
    private lateinit var searchActions: DesignationSearchAction
    private lateinit var searchAdapter: DesignationSearchAdapter
    private lateinit var updateActions: UserUpdateActions
    private var currentSelectedItem: String? = null
    /**
     * Id of the last clicked row. It stays 0 until a click, so a save made without clicking
     * returns designation_id 0.
     */
    private var currentSelectedItemId: Int = 0

    override fun injectComponent(component: AppComponent?) {
        // The cast routes injection to the BaseActivity overload; a null component injects
        // nothing.
        component?.inject(this as BaseActivity)
    }

    /**
     *  1. get list of text items from api
     *  2. display list in recycler view
     *  3. set onclick listener to display text
     *  4. when save is selected, bring the user to previous screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.enrollmentSearchDetailEditText.hint = getString(R.string.search_designation_hint)

        /** Get data passed in from previous screen */
        val selectionTitle = intent.getStringExtra("selection_title")
        // A missing extra falls back to Enrollment, which makes row clicks return immediately.
        navSource = intent.getSerializableExtra("navigation_source") as EditableNavBar.NavigationSource? ?: EditableNavBar.NavigationSource.Enrollment
        // Later checks ignore case, so capitalizing only changes what is shown, sent and returned.
        currentSelectedItem = intent.getStringExtra("current_selected_value")?.capitalizeWords
        // There is no fallback here, so callers must put a UserUpdateSelectionType under
        // "selection_type", as newIntent does.
        selectionType = intent.getSerializableExtra("selection_type") as UserUpdateSelectionType
        binding.enrollmentSearchDetailEditText.hint = getString(R.string.search_designation_hint)

        setupNavBar(selectionTitle, navSource)
        setupActions()
        addExitClickListener()
        addSearchListener()
        setUpRecyclerView(navSource)
    }

    private fun setupActions() {
        searchActions = DesignationSearchAction(networkingService, this)
        // The full list arrives later through displayAllDesignation.
        searchActions.getAllDesignations(currentSelectedItem)
        updateActions = UserUpdateActions(networkingService, this)
    }

    private fun setupNavBar(navTitle: String?, navigationSource: EditableNavBar.NavigationSource) {
        binding.editableNavBar.navSource = navigationSource
        val view = binding.editableNavBar.titleView

        // The title starts invisible and fades in over 500 ms; setListener(null) clears any
        // listener left on the shared animator.
        view.alpha = 0F
        binding.editableNavBar.titleView.text = navTitle ?: ""
        view.animate().alpha(1F).setDuration(500).setListener(null)

        binding.editableNavBar.listener = object: EditableNavBar.Listener {
            override fun onChange(isEditing: Boolean, changedCount: Int) {}

            override fun onSave() {
                // When nothing is selected, an empty string is sent as the new value.
                val request = UpdateUserItemRequest(selectionType, currentSelectedItem ?: "")
                updateActions.updateUserProfileItem(request)
            }

            override fun onBack() {
                finish()
                slideToPreviousView()
            }

            override fun onClose() {
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // updateActions holds its own subscriptions, separate from the base disposables, so both
        // are cleared.
        updateActions.clearDisposables()
        disposables.clear()
    }

    private fun setUpRecyclerView(navSource: EditableNavBar.NavigationSource) {
        searchAdapter = DesignationSearchAdapter()
        binding.enrollmentSearchRecyclerView.adapter = searchAdapter
        binding.enrollmentSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.enrollmentSearchRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The branch follows the nav bar's mode. Enrollment returns the pick with no profile; any
        // other mode re-checks rows and marks the bar Changed so Save can be used.
        searchAdapter.onItemClick = { item, _ ->
            currentSelectedItem = item.value
            currentSelectedItemId = item.id
            if (binding.editableNavBar.navSource == EditableNavBar.NavigationSource.Enrollment) {
                returnResultToPreviousScreen(updatedUserProfile = null, designationID = item.id)
            } else {
                // Copying first matters because clear() below empties the adapter's own list. The
                // copy holds the same item objects, so clicking "B" among "A","B" leaves only B
                // checked.
                val newList = searchAdapter.designations.toList()
                newList.forEach {
                    it.isChecked = false
                    if (it.value.equals(currentSelectedItem, true)) {
                        it.isChecked = true
                    }
                }

                searchAdapter.designations.clear()
                searchAdapter.designations.addAll(newList)
                searchAdapter.notifyDataSetChanged()
                binding.editableNavBar.updateState(EditableNavBar.EditStatus.Changed)
            }
        }
    }

    /** If navigation is from Enrollment activity, return updatedUserProfile will be null. pass back matches textview value as result */
    private fun returnResultToPreviousScreen(updatedUserProfile: CurrentUserProfile?, designationID: Int) {
        // selection_result and designation_id are always set, but updated_user_profile is set only
        // after a profile save.
        val intent = Intent()
        if (updatedUserProfile != null) {
            intent.putExtra("updated_user_profile", updatedUserProfile as Serializable)
        }
        intent.putExtra("selection_result", currentSelectedItem)
        intent.putExtra("designation_id", designationID)
        setResult(Activity.RESULT_OK, intent)
        finish()
        // The exit animation mirrors the entry: slide out the bottom for Enrollment, otherwise
        // slide back.
        if (navSource == EditableNavBar.NavigationSource.Enrollment) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        } else {
            slideToPreviousView()
        }
    }

    private fun updateSelectedDesignationTextView() {
        // With no selection the match row is hidden; otherwise it shows the selection uppercased,
        // e.g. "Member" becomes "MEMBER".
        if (currentSelectedItem.isNullOrBlank()){
            binding.enrollmentSearchMatchLinearLayout.visibility = View.GONE
        }else{
            if (binding.enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE){
                binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
            }
            binding.enrollmentSearchMatchesCheckBoxImageView.visibility = View.VISIBLE
            binding.enrollmentSearchMatchesTextView.text = currentSelectedItem?.uppercase(Locale.getDefault())
        }
    }

    override fun getList(searchString: String) {
        // The match row shows only while text is typed. filterList reports back through
        // updateSearchList, and searchString drives highlighting on the next bind.
        if (searchString.isNotEmpty()) {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
        } else {
            binding.enrollmentSearchMatchLinearLayout.visibility = View.GONE
        }

        searchActions.filterList(searchString)

        searchAdapter.searchString = searchString

    }

    private fun updateAdapter(enrollmentDesignations: List<EnrollmentDesignation>) {
        enrollmentDesignations.forEach {
            // Every row's flag is recomputed, so at most rows equal to the selection (ignoring
            // case) stay checked.
            it.isChecked = currentSelectedItem.equals(it.value, true)
        }
        searchAdapter.designations.clear()
        searchAdapter.designations.addAll(enrollmentDesignations)
        searchAdapter.notifyDataSetChanged()
    }

    private fun updateMatchTextView(size: Int) {
        if (binding.enrollmentSearchMatchLinearLayout.visibility != View.VISIBLE){
            binding.enrollmentSearchMatchLinearLayout.visibility = View.VISIBLE
        }
        // size picks the plural form and also fills the format argument, so 1 and 3 read
        // differently.
        val string = resources.getQuantityString(R.plurals.matches_found, size, size)
        binding.enrollmentSearchMatchesTextView.text = string
    }

    /** Due to designation one selection, it should not display selection one in the list */
    private fun removeDesignationOneList(enrollmentDesignations: List<EnrollmentDesignation>): List<EnrollmentDesignation> {
        // The key matches ENROLLMENT_DESIGNATION_ONE_SELECTION, and 0 means nothing to exclude; a
        // value of 5 removes the row with id 5.
        val value = intent.getIntExtra("enrollment_designation_one", 0)
        if (value != 0) {
            return enrollmentDesignations.filterNot { it.id == value }
        }
        return  enrollmentDesignations
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    /** Inherit from Designation Search Contract */
    override fun updateSearchList(updatedList: List<EnrollmentDesignation>) {
        // The match count is taken after the exclusion, so it equals the rows shown.
        val list = removeDesignationOneList(updatedList)
        updateAdapter(list)
        updateMatchTextView(list.size)
    }

    /** Inherit from Designation Search Contract */
    override fun displayAllDesignation(enrollmentDesignations: List<EnrollmentDesignation>) {
        // The unfiltered list shows the current selection in the match row instead of a count.
        updateAdapter(removeDesignationOneList(enrollmentDesignations))
        updateSelectedDesignationTextView()
    }

    /** Redirect User to Previous Screen */
    override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) {
        // The save callback carries only the profile, so the id stored at click time is returned.
        returnResultToPreviousScreen(updatedUserProfile = updatedProfile, designationID = currentSelectedItemId)
    }

    override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) {
        TODO("Not yet implemented")
    }

    override fun onAvatarRemoved() {
        TODO("Not yet implemented")
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(this, throwable)
        throwable?.printStackTrace()
    }

    override fun toggleLoadingDialog(show: Boolean) {
        // Loading is shown inside the nav bar, not as a separate dialog.
        binding.editableNavBar.showLoader(show)
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(this, messageId)
    }


    companion object {
        const val RC_EDIT_DESIGNATION = 400
        const val ENROLLMENT_DESIGNATION_ONE_SELECTION = "enrollment_designation_one"

        /**
         * Fills the four extras onCreate reads. It does not set
         * ENROLLMENT_DESIGNATION_ONE_SELECTION, so a caller wanting that exclusion adds it to the
         * returned intent.
         */
        fun newIntent(context: Context, currentSelectedItem: String?, title: String, selectionType: UserUpdateSelectionType, navSource: EditableNavBar.NavigationSource) : Intent {
            val intent = Intent(context, DesignationSearchActivity::class.java)
            intent.putExtra("current_selected_value", currentSelectedItem)
            intent.putExtra("selection_type", selectionType)
            intent.putExtra("navigation_source", navSource)
            intent.putExtra("selection_title", title)

            return intent
        }
    }

}
