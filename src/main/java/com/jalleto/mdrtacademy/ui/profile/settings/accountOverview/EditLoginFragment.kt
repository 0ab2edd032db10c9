/*
 * Lets the user edit their login email. On view creation it loads the profile email as the
 * baseline and watches the email field through the listener's text observable. It reports Changed
 * only when the text differs from the baseline and matches the platform email pattern; otherwise
 * it reports Unchanged. Save sends an Email update through UserUpdateActions, and on success the
 * entered text becomes the new baseline before the updated profile goes to the listener. Failures
 * set the edit state to Error and show a bottom message that hides after a delay, and
 * subscriptions are cleared when the view is destroyed.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentEditLoginBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateUserItemRequest
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.util.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

class EditLoginFragment(
    private val currentUserProfile: CurrentUserProfile,
    private val listener: EditAccountListener
) : BaseAccountEditorFragment() {

    // Member Variables
    private var _binding: FragmentEditLoginBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through a safe call
     * except the assertion straight after inflating.
     */
    private val binding get() = _binding
    private val disposables = CompositeDisposable()
    /**
     * Baseline the field text is compared against; it is replaced by the saved text after a
     * successful update.
     */
    private var originalEmail = ""
    /**
     * Recomputed on every text emission and read by isAnyFieldChanged.
     */
    private var isEmailDiff = false

    companion object {
        private const val DEFAULT_MESSAGE_TIMEOUT_MILLISECONDS = 5000L // 5 seconds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        listener.setTitle(getString(R.string.label_login))
        // Re-applies the baseline on each resume, so unsaved text in the field is replaced by the
        // stored email.
        binding?.editRowEmail?.setFieldText(originalEmail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(this.javaClass.simpleName, "onCreateView")
        _binding = FragmentEditLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the email observer before the binding is dropped; clear() keeps the composite
        // usable, so a recreated view can add to it again.
        disposables.clear()
        _binding = null
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseFragment)
    }


    override fun onSave() {
        val actions = UserUpdateActions(
            networkingService,
            object : UserUpdateContract.View {
                // Loading on disables the email field, and loading off enables it again.
                override fun toggleLoadingDialog(showDialog: Boolean) {
                    listener.showLoader(showDialog)
                    enableEditing(!showDialog)
                }

                override fun showMessage(messageResId: Int) {
                    listener.showMessage(messageResId)
                    listener.updateEditState(EditableNavBar.EditStatus.Error)
                }

                override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) {
                    binding?.apply {
                        // Adopting the sent text as the baseline makes later edits compare against
                        // the saved email rather than the old one.
                        originalEmail = editRowEmail.getTextFromInput()
                        listener.onSaveOperationComplete(updatedProfile, true)
                    }
                }

                override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) {
                    TODO("Not yet implemented")
                }

                override fun onAvatarRemoved() {
                    TODO("Not yet implemented")
                }

                override fun onError(e: Throwable) {
                    listener.updateEditState(EditableNavBar.EditStatus.Error)
                    val errorMessage = ErrorUtils.getErrorMessage(activity, e)
                    showBottomErrorMessage(errorMessage, DEFAULT_MESSAGE_TIMEOUT_MILLISECONDS)
                }

            }
        )
        binding?.apply {
            // Sends whatever the field holds at save time; the email pattern is not checked again
            // here.
            actions.updateUserProfileItem(UpdateUserItemRequest(UserUpdateSelectionType.Email, editRowEmail.getTextFromInput()))
        }
        // Disabled as soon as the request is issued, before any view callback arrives.
        enableEditing(false)
    }

    override fun enableEditing(enabled: Boolean) {
        binding?.apply {
            editRowEmail?.enabled(enabled)
        }
    }

    private fun setupViews() {
        updateOriginalValuesAndFields(currentUserProfile)
        binding?.apply {
            val disposable = listener.observeTextField(editRowEmail.binding.editTextInput).subscribe { value ->
                isEmailDiff = value != originalEmail
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(value).matches()
                if (isEmailDiff) {
                    listener.updateEditState(if (isValidEmail) EditableNavBar.EditStatus.Changed else EditableNavBar.EditStatus.Unchanged)
                } else {
                    isAnyFieldChanged()
                }
            }
            // Registered so onDestroyView disposes it along with the view.
            this@EditLoginFragment.disposables.add(disposable)


            editRowPassword.setOnClickListener {
                listener.onChangePasswordClicked()
            }
        }
    }

    override fun updateOriginalValuesAndFields(p: CurrentUserProfile) {
        // A null email becomes an empty string, so the baseline is never null.
        originalEmail = p.email.orEmpty()
        binding?.editRowEmail?.setFieldText(originalEmail)
    }

    /**
     * With email as the only tracked field, it sets Unchanged and returns false when the email
     * matches the baseline, and returns true without touching the state otherwise.
     */
    private fun isAnyFieldChanged(): Boolean {
        if (!isEmailDiff) {
            listener.updateEditState(EditableNavBar.EditStatus.Unchanged)
            return false
        }
        return true
    }

    /**
     * A timeout of zero or less leaves the message up; a positive one posts a hide on the main
     * looper after that many milliseconds.
     */
    private fun showBottomErrorMessage(errorMessage: String?, timeToShowInMilliseconds: Long = 0) {
        showErrorMessageTextView(errorMessage)

        if (timeToShowInMilliseconds > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Goes through the nullable binding, so it does nothing if the view is gone when
                // the delay ends.
                hideErrorMessageTextView()
            }, timeToShowInMilliseconds)
        }
    }

    private fun showErrorMessageTextView(message: String?) {
        // A null message shows nothing and leaves the layout as it was.
        message?.let {
            binding?.apply {
                errorMessageLayout.visibility = View.VISIBLE
                profileLoginErrorMessageTextView.text = message
            }
        }
    }

    private fun hideErrorMessageTextView() {
        binding?.apply {
            // INVISIBLE keeps the layout's space, so surrounding views do not shift.
            errorMessageLayout?.visibility = View.INVISIBLE
        }
    }

}
