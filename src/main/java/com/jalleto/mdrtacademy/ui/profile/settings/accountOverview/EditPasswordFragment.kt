/*
 * Shows three password inputs (current, new, confirm), tells the host listener whether any of them
 * holds text, and on save sends a change-password request. Once the view is created, each input's
 * text stream is subscribed to the shared isAnyFieldFilled check. That check uses isChanged to
 * report Changed or Unchanged only when the state flips. onSave wraps listener callbacks in an
 * EditPasswordContract.View and passes the typed text to EditPasswordActions. On success the
 * fields are cleared, which drives the edit state back to Unchanged. The field references are set
 * in onViewCreated, so enableEditing and onSave need the view to exist first.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentChangePasswordBinding
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.model.ChangePasswordRequest
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.widget.WidgetObservable
import io.reactivex.disposables.CompositeDisposable

class EditPasswordFragment(
    private val listener: EditAccountListener
) : BaseAccountEditorFragment() {

    /**
     * Set in onViewCreated from the inner input of each edit row; enableEditing, onSave and
     * clearFields read them.
     */
    private lateinit var current: EditText
    private lateinit var newPassword: EditText
    private lateinit var confirm: EditText

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentChangePasswordBinding? = null

    /**
     * Holds the three text-change subscriptions so they stop when the view is destroyed.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last edit state sent to the listener. It starts false, matching empty fields, so the first
     * non-empty text sends Changed exactly once.
     */
    private var isChanged = false

    // =========================
    // Lifecycle
    // =========================
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back when this editor returns to the foreground.
        listener.setTitle(getString(R.string.label_change_password))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        current = binding!!.editRowCurrentPassword.binding.editTextInput
        newPassword = binding!!.editRowNewPassword.binding.editTextInput
        confirm = binding!!.editRowConfirmNewPassword.binding.editTextInput

        // Every subscription runs the same all-fields check, so it does not matter which input
        // changed.
        val d1 = WidgetObservable.textView(current).subscribe { isAnyFieldFilled() }
        val d2 = WidgetObservable.textView(newPassword).subscribe { isAnyFieldFilled() }
        val d3 = WidgetObservable.textView(confirm).subscribe { isAnyFieldFilled() }

        disposables.add(d1)
        disposables.add(d2)
        disposables.add(d3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() leaves the composite usable if the view is created again.
        disposables.clear()
        binding = null
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    // =========================
    // BaseAccountEditorFragment overrides
    // =========================
    override fun updateOriginalValuesAndFields(p: CurrentUserProfile) {
        TODO("Not yet implemented")
    }

    override fun enableEditing(enable: Boolean) {
        current.isEnabled = enable
        newPassword.isEnabled = enable
        confirm.isEnabled = enable
    }

    override fun onSave() {
        // Adapts request callbacks onto the listener. On success the listener is notified first
        // and the fields are cleared after.
        val operation = object : EditPasswordContract.View {

            override fun onPasswordUpdatedResult(r: BasicResponse) {
                listener.onChangePasswordComplete()
                // Clearing fires the text watchers; once all three are empty, a previous Changed
                // state is reported as Unchanged.
                clearFields()
            }

            override fun toggleLoadingDialog(show: Boolean) {
                listener.showLoader(show)
            }

            override fun showMessage(messageId: Int) {
                listener.showMessage(messageId)
            }

            override fun onError(throwable: Throwable) {
                listener.showError(throwable)
            }
        }

        // Text is sent exactly as typed; this fragment does no trimming and no match check between
        // new and confirm.
        EditPasswordActions(networkingService, operation).changePassword(
            ChangePasswordRequest(
                current.text.toString(),
                newPassword.text.toString(),
                confirm.text.toString()
            )
        )

        // The keyboard is hidden as soon as the request starts, without waiting for the result.
        KeyboardUtils.hideKeyboard(context, activity?.currentFocus)
    }

    // =========================
    // Helpers
    // =========================
    private fun clearFields() {
        KeyboardUtils.hideKeyboard(context, activity?.currentFocus)
        current.text.clear()
        current.clearFocus()
        newPassword.text.clear()
        newPassword.clearFocus()
        confirm.text.clear()
        confirm.clearFocus()
    }

    // Reports a state change only when switching between "all fields empty" and "some field filled"
    private fun isAnyFieldFilled() {
        // Example: current holds "abc" and the other two are empty, so c is false and the else
        // branch runs. If isChanged was false, Changed is sent and isChanged becomes true. Further
        // typing sends nothing until all three fields are empty again.
        val c = current.text.toString().isEmpty()
        val n = newPassword.text.toString().isEmpty()
        val f = confirm.text.toString().isEmpty()

        when {
            c && n && f -> {
                if (isChanged) {
                    listener.updateEditState(EditableNavBar.EditStatus.Unchanged)
                    isChanged = false
                }
            }
            else -> {
                if (!isChanged) {
                    listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    isChanged = true
                }
            }
        }
    }
}
