/*
 * Lets the user choose interest tags and save them as a list of ids. The first selection comes
 * from a User's interests or, failing that, a CurrentUserProfile's topics_of_interest; the ids are
 * copied into checkedTags and lastSavedTags and pushed into the tag selector, which the nav bar
 * then observes. Saving sends the selector's current ids through updateInterests, and
 * profileUpdated hands the response to authService, returns the user as an OK result and goes
 * back. The two newIntent overloads carry one of the two objects under different keys.
 */
package com.jalleto.mdrtacademy.ui.profile.editing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEditInterestsBinding
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.onboarding.CompleteProfileContract
import com.jalleto.mdrtacademy.ui.onboarding.completeProfile.CompleteProfileActions
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateInterestsRequest
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.widget.LoadingDialog

class EditInterestsActivity : BaseActivity(), CompleteProfileContract.Views {

    private lateinit var binding: ActivityEditInterestsBinding

    private var navBar: EditableNavBar? = null

    private var loadingDialog: LoadingDialog? = null

    private var actions: CompleteProfileContract.Actions? = null

    private var user: User? = null

    private var currentUserProfile: CurrentUserProfile? = null

    /**
     * Interest ids selected when the screen opens; setupViews appends to it and hands it to the
     * tag selector.
     */
    private var checkedTags: ArrayList<Int> = arrayListOf()

    private var unsaved: Boolean = false

    /**
     * Copy of the starting selection, taken in setupViews after checkedTags is filled.
     */
    private val lastSavedTags: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditInterestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = LoadingDialog(this)

        actions = CompleteProfileActions(networkingService, this)

        if (intent.extras != null) {
            // Both keys are read, but each newIntent overload writes only one, so the other value
            // is null.
            user = intent.extras!!.getSerializable("EXTRA_USER") as User?
            currentUserProfile = intent.extras!!.getSerializable(EXTRA_CURRENT_USER_PROFILE) as CurrentUserProfile?
        }

        // Only the user decides here: an intent carrying only a CurrentUserProfile leaves user
        // null, so the profile is loaded and profileLoaded sets user before setupViews runs.
        if (user != null) {
            setupViews()
        } else {
            actions?.loadProfile()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        slideToPreviousView()
    }

    override fun onDestroy() {
        // The subscriptions are cleared before super.onDestroy, the reverse of the order in the
        // bio screen.
        actions?.clearDisposables()
        super.onDestroy()
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(this, throwable)
    }

    override fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun showMessage(messageId: Int) {
        ErrorUtils.showError(this, messageId)
    }

    override fun profileUpdated(response: UserInfoResponse) {
        firebaseAnalytics.logEvent("profile_interests_save", null)

        unsaved = false
        // The response goes to authService before the result is set and the screen closes.
        authService.updateUser(response)

        val data = Intent()
        data.putExtra("EXTRA_USER", response.user)
        setResult(Activity.RESULT_OK, data)
        onBackPressed()
    }

    override fun profileUpdated(response: CurrentUserProfile) {
        TODO("Not yet implemented")
    }

    override fun profileLoaded(response: UserInfoResponse) {
        user = response.user
        setupViews()
    }

    fun setupViews() {
        // A user takes priority over currentUserProfile; if both are null, or hold no interests,
        // checkedTags stays empty.
        if (user != null) {
            user?.interests?.forEach {
                checkedTags.add(it.id)
            }
        } else if (currentUserProfile != null) {
            currentUserProfile?.topics_of_interest?.forEach {
                checkedTags.add(it.id)
            }
        }

        lastSavedTags.addAll(checkedTags)
        binding.componentSelectTag.setCheckedTags(checkedTags)
        binding.componentSelectTag.setTagLimit(0)
        setupEditableNav()
    }

    private fun setupEditableNav() {
        navBar = findViewById(R.id.editable_nav_bar)
        navBar?.listener = object : EditableNavBar.Listener  {
            override fun onChange(isUnsaved: Boolean, newCount: Int) {
                unsaved = isUnsaved
            }

            override fun onSave() {
                // Sends the ids the selector holds at the moment of saving, not checkedTags,
                // converted to an int array.
                actions?.updateInterests(
                    UpdateInterestsRequest(
                        binding.componentSelectTag.checkedTags.toIntArray()
                    )
                )
            }

            override fun onClose() {
                TODO("Not yet implemented")
            }

            override fun onBack() {
                onBackPressed()
            }
        }
        navBar?.observe(binding.componentSelectTag)
    }

    companion object {
        /**
         * Key for the CurrentUserProfile extra; the User extra uses the literal "EXTRA_USER", the
         * same key the bio screen uses.
         */
        const val EXTRA_CURRENT_USER_PROFILE = "current_user_profile"

        fun newIntent(context: Context, user: User?): Intent {
            return Intent(context, EditInterestsActivity::class.java).also {
                val bundle = Bundle()
                bundle.putSerializable("EXTRA_USER", user)
                it.putExtras(bundle)
            }
        }

        /**
         * Writes only the profile key, so in onCreate the user is null and loadProfile runs.
         */
        fun newIntent(context: Context, currentUserProfile: CurrentUserProfile?): Intent {
            return Intent(context, EditInterestsActivity::class.java).also {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_CURRENT_USER_PROFILE, currentUserProfile)
                it.putExtras(bundle)
            }
        }
    }
}
