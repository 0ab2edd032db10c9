/*
 * Shows a user's privacy and push-notification switches from a Settings object passed in the
 * launch intent, and sends each change straight to the server. onCreate inflates the layout and
 * builds a SettingsActions. Its callback object reports errors and stores the settings returned by
 * the server as the activity result. Then, if extras exist, onCreate fills the switches. The eight
 * privacy switches share onCheckedChanged, which posts a privacy request built from all of them.
 * The push switch instead flips the local Settings and posts a settings request.
 */
package com.jalleto.mdrtacademy.ui.profile.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivitySettingsBinding
import com.jalleto.mdrtacademy.ui.profile.model.Settings
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdatePrivacyRequest
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse
import com.jalleto.mdrtacademy.util.ErrorUtils

class EditPrivacySettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Copy of the settings passed in. It stays null if the intent has no such extra, and the push
     * switch changes its push flag in place.
     */
    private var settings: Settings? = null

    private var actions: SettingsActions? = null

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Click handler that takes a View parameter, the form XML onClick attributes call; the view
     * itself is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the switches are set up, so it exists before any switch listener can
        // fire.
        actions = SettingsActions(networkingService, object : SettingsContract.Views {
            override fun settingsUpdated(response: SettingsResponse?) {
                // Each successful update replaces the result, so the caller gets the settings from
                // the last response once the activity finishes; this does not close the screen.
                val returnIntent = Intent()
                returnIntent.putExtra(EXTRA_SETTINGS, response?.settings)
                setResult(RESULT_OK, returnIntent)
            }

            override fun settingsLoaded(response: SettingsResponse?) {

            }

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@EditPrivacySettingsActivity, throwable)
            }

            override fun showMessage(messageId: Int) {
                ErrorUtils.showError(this@EditPrivacySettingsActivity, messageId)
            }

            override fun toggleLoadingDialog(show: Boolean) {

            }
        })

        // Without extras the switches keep their layout defaults and no listeners are attached.
        if (intent.extras != null) {
            settings = intent.extras!!.getSerializable(EXTRA_SETTINGS) as Settings?
            setupPrivacySettings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the creation of actions in onCreate, so its disposables are cleared along
        // with the activity.
        actions?.clearDisposables()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides the screen out to the right after the normal back handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    companion object {
        private const val EXTRA_SETTINGS = "EXTRA_SETTINGS"

        /**
         * Stores the Settings as a Serializable under EXTRA_SETTINGS, the key onCreate reads back.
         */
        fun newIntent(context: Context, settings: Settings): Intent {
            val intent = Intent(context, EditPrivacySettingsActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable(EXTRA_SETTINGS, settings)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    private fun setupPrivacySettings() {
        settings?.let {
            binding.switchEmail.isChecked = it.isEmailPublic
            binding.switchBio.isChecked = it.isBioPublic
            binding.switchCompany.isChecked = it.isCompanyPublic
            binding.switchLocation.isChecked = it.isLocationPublic
            binding.switchInterests.isChecked = it.isInterestsPublic
            binding.switchQuestions.isChecked = it.isQuestionsPublic
            binding.switchAnswers.isChecked = it.isAnswersPublic
            binding.switchPublicGoals.isChecked = it.isGoalsPublic
            binding.notificationPushSwitch.isChecked = it.isPushEnabled

            // Listeners are attached only after the initial isChecked values are set, so filling
            // the switches does not send update requests.
            binding.switchEmail.setOnCheckedChangeListener(this)
            binding.switchBio.setOnCheckedChangeListener(this)
            binding.switchCompany.setOnCheckedChangeListener(this)
            binding.switchLocation.setOnCheckedChangeListener(this)
            binding.switchInterests.setOnCheckedChangeListener(this)
            binding.switchQuestions.setOnCheckedChangeListener(this)
            binding.switchAnswers.setOnCheckedChangeListener(this)
            binding.switchPublicGoals.setOnCheckedChangeListener(this)
        }
        // Attached outside the let block, so it is set even when settings is null; in that case
        // the request carries null settings.
        binding.notificationPushSwitch.setOnCheckedChangeListener { _, _ ->
            settings?.let {
                // Flips the stored flag instead of reading the switch state. Starting from true,
                // one tap sends false and the next sends true, so the flag matches the switch only
                // while the two start in step.
                it.isPushEnabled = !it.isPushEnabled
            }
            actions?.updateSettings(UpdateSettingsRequest(settings))
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Reads every switch, not just buttonView, so each toggle sends all eight flags. For
        // example, turning email off sends email false plus the other seven as currently shown.
        val request = UpdatePrivacyRequest(
            email_is_public = binding.switchEmail.isChecked,
            bio_is_public = binding.switchBio.isChecked,
            company_is_public = binding.switchCompany.isChecked,
            location_is_public = binding.switchLocation.isChecked,
            interests_is_public = binding.switchInterests.isChecked,
            questions_is_public = binding.switchQuestions.isChecked,
            answers_is_public = binding.switchAnswers.isChecked,
            goals_is_public = binding.switchPublicGoals.isChecked
        )
        actions?.updatePrivacy(request)
    }
}
