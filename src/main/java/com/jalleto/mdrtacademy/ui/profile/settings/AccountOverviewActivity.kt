/*
 * Hosts the account settings screens: on creation it loads settings and requests the current user
 * profile, and once the profile arrives it places either the overview home or the profile editor
 * as the root fragment, with no back stack entry. Every child fragment gets the single
 * editAccountListener, which switches fragments through setFragment, drives the shared nav bar and
 * launches other activities. Actions that need the profile do nothing until currentUserProfile is
 * set. The nav bar's save button goes to whichever editor fragment was shown last. Results from
 * launched activities come back through onActivityResult, which updates settings or passes success
 * on to the caller.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAccountOverviewBinding
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.BenefitsOfMembershipActivity
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.guidedtour.GuidedTourActivity
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment
import com.jalleto.mdrtacademy.ui.profile.model.Settings
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.AccountOverviewHomeFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditAccountListener
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditAddressFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditLoginFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditPasswordFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditPracticeFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditProfileFragment
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import io.reactivex.Observable

class AccountOverviewActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountOverviewBinding

    companion object {
        const val TAG = "AccountOverviewActivity"
        const val EXTRA_SETTINGS = "EXTRA_SETTINGS"
        const val EXTRA_STARTING_FRAGMENT = "extra_starting_fragment"
    }

    enum class StartingFragment {
        AccountOverview,
        Profile
    }

    /**
     * Starts as a default Settings in onCreate and is replaced when a successful load arrives or
     * the privacy editor returns; the privacy screen opens with whatever value it holds at click
     * time.
     */
    private var settings: Settings? = null

    private var accountOverviewActions: AccountOverviewActions? = null
    private var settingsActions: SettingsActions? = null

    /**
     * Used to start the proper fragment within [onCreate]. By default it will start with
     * account overview, but in some cases we may open directly into the profile
     */
    private var startingFragment = StartingFragment.AccountOverview

    /**
     * Null until the profile download finishes, and every click handler that needs it is skipped
     * while it is null; each completed save overwrites it.
     */
    private var currentUserProfile: CurrentUserProfile? = null

    /**
     * Only set in setFragment, for BaseAccountEditorFragment instances; the nav bar save handler
     * reads it, so saving relies on such a fragment having been shown first, otherwise the
     * lateinit access throws.
     */
    private lateinit var currentEditorFragment: BaseAccountEditorFragment

    private val animForward =    Pair(R.anim.slide_in_right,   R.anim.fade_out)
    private val animBack =       Pair(R.anim.slide_in_left,    R.anim.slide_out_right)
    private val animUp =         Pair(R.anim.slide_in_bottom,  R.anim.stay)
    private val animDown =       Pair(R.anim.stay,             R.anim.slide_out_bottom)

    /**
     * Sets a [Fragment] as the content of the container.
     */
    private fun setFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        // Resets the shared scroll view to the top before the new fragment appears.
        binding.activityOverviewScrollView.smoothScrollTo(0, 0)

        if (fragment is BaseAccountEditorFragment) {
            currentEditorFragment = fragment
        }

        // The first pair animates forward navigation and the second pair runs when the entry is
        // popped, so going back slides the other way.
        val transaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(animForward.first, animForward.second, animBack.first, animBack.second)
            .replace(R.id.fl_account_fragment_container, fragment)

        // Root fragments are passed false, so pressing back from them goes past them instead of
        // restoring an earlier fragment.
        if (addToBackStack) {
            // The fragment's class name labels the entry, so repeated fragments of one type share
            // the same name.
            transaction.addToBackStack(fragment::class.java.name)
        }

        transaction.commit()
    }

    private fun updateNavBarTitle(newTitle: String) {
        // Hides the title, swaps the text, then fades it in over 500 ms; clearing the listener
        // stops a listener left on the view's reused animator from firing.
        binding.editableNavBar.titleView.run {
            alpha = 0f
            binding.editableNavBar.titleView.text = newTitle
            animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null)
        }
    }

    /**
     * One listener shared by every account fragment; affiliation editors also get it as their
     * account listener, so nested screens navigate and report through the same nav bar.
     */
    private val editAccountListener = object : EditAccountListener {
        override fun onCompanyAffiliationClicked(affiliationListener: EditAffiliationFragment.Listener) {
            currentUserProfile?.let {
                setFragment(EditAffiliationFragment(currentUserProfile = it, affiliationType = EditAffiliationFragment.AffiliationType.InsuranceCompany, accountListener = this, affiliationListener = affiliationListener))
            }
        }

        override fun onBrokerAffiliationClicked(affiliationListener: EditAffiliationFragment.Listener) {
            currentUserProfile?.let {
                setFragment(EditAffiliationFragment(
                    it,
                    EditAffiliationFragment.AffiliationType.BrokerDealer,
                    this,
                    affiliationListener))
            }
        }

        override fun setTitle(title:String) {
            updateNavBarTitle(title)
        }

        override fun showLoader(show: Boolean) {
            binding.editableNavBar.showLoader(show)
        }

        // Pops back first, then ends the nav bar's save state without replaying its animation.
        override fun toPreviousScreen() {
            onBackPressed()
            binding.editableNavBar.onSaveComplete(false)
        }

        override fun observeTextField(e: EditText): Observable<String> = binding.editableNavBar.observe(e)

        override fun onChangePasswordClicked() {
            setFragment(EditPasswordFragment(this))
        }

        override fun onChangePasswordComplete() {
            binding.editableNavBar.onSaveComplete(true)
        }

        // A null updatedProfile clears the stored profile, after which the profile-based clicks
        // below do nothing.
        override fun onSaveOperationComplete(updatedProfile: CurrentUserProfile?, reanimate: Boolean) {
            currentUserProfile = updatedProfile
            binding.editableNavBar.onSaveComplete(reanimate)
        }

        override fun updateEditState(editStatus: EditableNavBar.EditStatus) {
            binding.editableNavBar.updateState(editStatus)
        }

        override fun showMessage(messageId: Int) {
            ErrorUtils.showError(this@AccountOverviewActivity, messageId)
        }

        // A null throwable is ignored and shows no message.
        override fun showError(throwable: Throwable?) {
            throwable?.let {
                ErrorUtils.handleError(this@AccountOverviewActivity, throwable)
            }
        }

        override fun onLoginClicked() {
            currentUserProfile?.let {
                setFragment(EditLoginFragment(it, this))
            }
        }

        override fun onProfileClicked() {
            currentUserProfile?.let {
                setFragment(EditProfileFragment(it, this))
            }
        }

        override fun onPracticeClicked() {
            currentUserProfile?.let {
                setFragment(EditPracticeFragment(it, this))
            }
        }

        override fun onAddressClicked() {
            currentUserProfile?.let {
                setFragment(EditAddressFragment(it, this))
            }
        }

        override fun onPrivacySettingsClicked() {
            // settings is non-null after onCreate, so this opens the privacy editor; its edited
            // value comes back in onActivityResult under RC_UPDATE_PRIVACY.
            this@AccountOverviewActivity.settings?.let {
                startActivityForResult(EditPrivacySettingsActivity.newIntent(this@AccountOverviewActivity, it), Codes.Request.RC_UPDATE_PRIVACY)
                slideToNextView()
            }
        }

        override fun onLanguageSettingsClicked() {
            currentUserProfile?.let {
                // Passes the current language name, which may be null, as the preselected value.
                startActivityForResult(UserDetailSelectionActivity.newIntent(this@AccountOverviewActivity, UserUpdateSelectionType.Language, it.language?.name, null, null, EditableNavBar.NavigationSource.ProfileEditing, getString(R.string.set_language), false), UserDetailSelectionActivity.RC_EDIT_USER_LANGUAGE)
                slideToNextView()
            }
        }

        override fun onTourClicked() {
            val takeGuidedTour = Intent(this@AccountOverviewActivity, GuidedTourActivity::class.java)
            takeGuidedTour.putExtra("CAME_FROM_SETTINGS", true)
            startActivity(takeGuidedTour)
            slideToNextView()
            firebaseAnalytics.logEvent("take_tour_from_settings", null)
        }

        override fun onMembershipBenefitsClicked() {
            startActivity(Intent(this@AccountOverviewActivity, BenefitsOfMembershipActivity::class.java))
            slideToNextView()
        }

        override fun onPrivacyPolicyClicked() {
            AlertDialog.Builder(this@AccountOverviewActivity)
                .setMessage(R.string.assessment_privacyPolicyMessage)
                .setTitle("")
                .setNeutralButton(R.string.label_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.portal.example${Constants.PRIVACY_POLICY_LINK}")))
                    dialog.dismiss()
                }.show()
        }

        override fun onTermsClicked() {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.portal.example${Constants.TERMS_LINK}"))
            startActivity(intent)
        }

        override fun onEmailClicked() {
            sendEmail()
        }

        override fun onPhoneClicked() {
            callMDRT()
        }

        override fun onAppVersionClicked() {
            // Opens the store listing only when the stored newest available version differs from
            // the literal compared here; an equal value makes the tap do nothing.
            if (appSharedPrefs.getNewestAvailableAppVersion() != "3.4.2") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=${MainActivity.PACKAGE_NAME}"
                ))
                startActivity(intent)
            }
        }

        override fun onSignOutClicked() {
            firebaseAnalytics.logEvent("sign_out", null)

            authService.logoutUser()

            firebaseAnalytics.setUserProperty(MDRTAnalytics.UserProperty.IS_LOGGED_IN_FIELD, "false")

            // These flags clear the whole task, so the authentication screen becomes its only
            // activity and back cannot return to signed-in screens; finish ends this one as well.
            startActivity(AuthenticationActivity.newIntent(this@AccountOverviewActivity, AuthenticationActivity.AuthType.SIGNED_OUT, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        // The account fragments take the profile and listeners in their constructors, so none is
        // restored; the start screen is built again once the profile loads.
        super.onCreate(null)
        binding = ActivityAccountOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gives settings a value before the asynchronous load, so the privacy editor can open
        // before loading finishes.
        settings = Settings()
        setupActions()
        // The load result arrives later through settingsLoaded in setupActions, so the actions
        // must be created first.
        settingsActions?.loadSettings()
        setupEditableNav()

        // A missing extra casts to null and falls back to AccountOverview; passing Profile makes
        // the download callback open EditProfileFragment as the root.
        startingFragment = intent.getSerializableExtra(EXTRA_STARTING_FRAGMENT) as StartingFragment? ?: StartingFragment.AccountOverview
        // Fragment setup waits on this request, and the container stays empty until its callback
        // runs.
        accountOverviewActions?.getCurrentUserProfile()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupActions() {
        // Settings loads only update the field; the loading and update callbacks do nothing here.
        settingsActions = SettingsActions(networkingService, object : SettingsContract.Views {
            override fun toggleLoadingDialog(show: Boolean) {
                // no-op
            }

            override fun settingsLoaded(response: SettingsResponse) {
                if (response.isSuccess) settings = response.settings
            }

            override fun settingsUpdated(response: SettingsResponse) {
                // no-op
            }

            override fun showMessage(messageId: Int) {
                ErrorUtils.showError(this@AccountOverviewActivity, messageId)
            }

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@AccountOverviewActivity, throwable)
            }
        })
        // Callbacks from the account overview actions go through editAccountListener, so loading,
        // messages and errors use the same nav bar and error helpers as the fragments.
        accountOverviewActions = AccountOverviewActions(networkingService, object : AccountOverviewContract.View {
            override fun toggleLoadingDialog(show: Boolean) {
                editAccountListener.showLoader(show)
            }

            override fun showMessage(messageId: Int) {
                editAccountListener.showMessage(messageId)
            }

            override fun onError(throwable: Throwable) {
                editAccountListener.showError(throwable)
            }

            override fun onCurrentProfileDownloaded(currentUserProfile: CurrentUserProfile) {
                this@AccountOverviewActivity.currentUserProfile = currentUserProfile

                // Each download replaces the root fragment without a back stack entry, so back
                // from it leaves the activity.
                if (startingFragment == StartingFragment.Profile) {
                    setFragment(EditProfileFragment(currentUserProfile, editAccountListener), false)
                } else {
                    setFragment(AccountOverviewHomeFragment(editAccountListener), false)
                }
            }
        })
    }

    private fun setupEditableNav() {
        findViewById<EditableNavBar>(R.id.editable_nav_bar).listener = object : EditableNavBar.Listener {
            override fun onChange(unsaved: Boolean, newCount: Int) {
                // no-op
            }

            override fun onSave() {
                // Delegates to the most recently shown editor fragment; see currentEditorFragment.
                currentEditorFragment.onSave()
            }

            override fun onBack() {
                onBackPressed()
            }

            override fun onClose() {
                TODO("Not yet implemented")
            }
        }
    }

    override fun onBackPressed() {
        // The base handling runs first, popping a fragment or finishing, and slideToPreviousView
        // runs in both cases.
        super.onBackPressed()
        slideToPreviousView()
    }

    override fun onDestroy() {
        // Clears the settings actions' subscriptions before the activity is torn down.
        settingsActions?.clearDisposables()
        super.onDestroy()
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scrolls back to the top whenever a launched activity returns, whatever its result.
        binding.activityOverviewScrollView.smoothScrollTo(0, 0)

        // Cancelled or failed results stop here, so settings stay unchanged.
        if (resultCode != RESULT_OK) return;
        when (requestCode) {
            Codes.Request.RC_UPDATE_USER -> {
                // Passes the successful user update on to this activity's caller.
                setResult(RESULT_OK)
            }

            Codes.Request.RC_UPDATE_PRIVACY -> {
                // Assumes a successful privacy result always carries EXTRA_SETTINGS; the returned
                // Settings replaces the current one.
                settings = data!!.getSerializableExtra(EXTRA_SETTINGS) as Settings
            }
        }
    }
}
