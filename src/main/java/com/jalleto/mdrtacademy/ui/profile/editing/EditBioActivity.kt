/*
 * Lets the user edit their profile bio as free text and save it through the shared profile
 * actions. onCreate takes the User passed under "EXTRA_USER", or asks the actions to load the
 * profile; profileLoaded then stores the user and runs setupViews. setupViews fills the text
 * field, shows the character count and wires the nav bar, whose text stream marks the edit Changed
 * or Unchanged against the stored bio. Saving sends the field text through updateBio, and
 * profileUpdated returns the updated user as an OK result and closes the screen with a slide
 * animation.
 */
package com.jalleto.mdrtacademy.ui.profile.editing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEditBioBinding
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.onboarding.CompleteProfileContract
import com.jalleto.mdrtacademy.ui.onboarding.completeProfile.CompleteProfileActions
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateBioRequest
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.widget.LoadingDialog

class EditBioActivity : BaseActivity(), CompleteProfileContract.Views {

    private lateinit var binding: ActivityEditBioBinding

    private var loadingDialog: LoadingDialog? = null
    private var navBar: EditableNavBar? = null

    private var user: User? = null
    private var actions: CompleteProfileContract.Actions? = null

    /**
     * Mirrors the nav bar's unsaved flag from onChange and is set back to false once a save
     * succeeds.
     */
    private var unsaved: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = LoadingDialog(this)

        actions = CompleteProfileActions(networkingService, this)

        // Load in User object passed in
        if (intent.extras != null) {
            // The key must match the one newIntent writes; a missing key or a null value leaves
            // user null, so the profile is fetched instead.
            user = intent.extras!!.getSerializable("EXTRA_USER") as User?
        }

        // With no user, no view is set up until the loadProfile reply reaches profileLoaded.
        if (user != null) {
            setupViews()
        } else {
            actions?.loadProfile()
        }
    }

    private fun setupEditableNav() {
        navBar = findViewById(R.id.editable_nav_bar)
        navBar?.listener = object : EditableNavBar.Listener  {
            override fun onChange(isUnsaved: Boolean, newCount: Int) {
                unsaved = isUnsaved
                updateCount(newCount)
            }

            override fun onSave() {
                KeyboardUtils.hideSoftKeyboard(this@EditBioActivity)
                actions?.updateBio(UpdateBioRequest(binding.etBio.text.toString()))
            }

            override fun onClose() {
            }

            override fun onBack() {
                onBackPressed()
            }

        }
        navBar?.observe(binding.etBio)?.subscribe {
            // A null bio counts as empty, so an empty field stays Unchanged; with bio "Hi", typing
            // "Hi!" gives Changed and a count of 3.
            navBar?.updateState(if (it == user?.bio.orEmpty()) EditableNavBar.EditStatus.Unchanged else EditableNavBar.EditStatus.Changed)
            updateCount(it.length)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the closing activity slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Has the actions clear their subscriptions when the screen is destroyed.
        actions?.clearDisposables()
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private fun setupViews() {
        binding.etBio.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etBio.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.etBio.setText(user?.bio)
        // A null bio passes null here, which updateCount shows as 0.
        updateCount(user?.bio?.length)
        setupEditableNav()
    }

    private fun updateCount(count: Int?) {
        // Fills the count string with the current length and BIO_LIMIT, so a 12 character bio
        // shows 12 against the limit.
        binding.tvCount.text = getString(
            R.string.input_character_count,
            (count ?: 0).toString(),
            Constants.BIO_LIMIT.toString()
        )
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
        // The unsaved flag is cleared first, then the updated user is returned under the same
        // "EXTRA_USER" key the caller used.
        unsaved = false

        firebaseAnalytics.logEvent("profile_bio_save", null)
        val data = Intent()
        data.putExtra("EXTRA_USER", response.user)
        setResult(Activity.RESULT_OK, data)
        onBackPressed()
    }

    override fun profileUpdated(response: CurrentUserProfile) {
        TODO("Not yet implemented")
    }

    /**
     * Reply to loadProfile from onCreate; the fetched user becomes the base for the Changed check.
     */
    override fun profileLoaded(response: UserInfoResponse) {
        user = response.user
        setupViews()
    }

    companion object {
        /**
         * A null user still writes the key with a null value, which sends onCreate down the
         * loadProfile path.
         */
        fun newIntent(context: Context, user: User?): Intent {
            return Intent(context, EditBioActivity::class.java).also {
                val bundle = Bundle()
                bundle.putSerializable("EXTRA_USER", user)
                it.putExtras(bundle)
            }
        }
    }
}
