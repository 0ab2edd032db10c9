/*
 * Screen for entering a new current production amount: the headline shows the amount as it is
 * typed, and saving submits it through GoalAndProductionActions. setupViews builds that actions
 * object with an inline Views callback: on success it updates the user through authService and
 * then gives the success content to the Listener; errors and messages go to ErrorUtils. While the
 * field is empty the headline shows the amount passed in; otherwise it shows the typed amount. The
 * save action fades in or becomes invisible when the field crosses between empty and non-empty,
 * and Cancel reports whether the field holds any text.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentLevelUpProductionBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalAndProduction.GoalAndProductionActions
import com.jalleto.mdrtacademy.ui.goalAndProduction.GoalAndProductionContract
import com.jalleto.mdrtacademy.ui.goalAndProduction.ProductionUpdateSuccessContent
import com.jalleto.mdrtacademy.ui.goalAndProduction.UpdateProductionData
import com.jalleto.mdrtacademy.ui.goalAndProduction.request.UpdateCurrentProductionRequest
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.util.toDollars

/**
 * currentProductionAmount is what the headline shows whenever the field is empty; this class never
 * changes it after a save.
 */
class LevelUpProductionFragment(private val currentProductionAmount: Long, private val listener: Listener) :
    BaseFragment() {

    // view binding
    private var _binding: FragmentLevelUpProductionBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    // local data to manage changes in UI states
    private var previousInputCount: Int = 0

    /**
     * Built in setupViews; while it is null the save tap's call to it is skipped.
     */
    private var actions: GoalAndProductionContract.Actions? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLevelUpProductionBinding.inflate(inflater, container, false)
        val view = binding.root

        setupViews()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; any read of binding throws until onCreateView runs again.
        _binding = null
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private fun setupViews() {

        // Starts invisible to match an empty field; the text watcher shows it on the first
        // character.
        binding.textActionSave.visibility = View.INVISIBLE

        actions = GoalAndProductionActions(
                networkingService,
                object : GoalAndProductionContract.Views {
                    // Called by the actions object with the server result; the user is updated
                    // through authService before the listener is told, so the host sees the new
                    // user data.
                    override fun updateUser(data: UpdateProductionData) {

                        authService.updateUser(data.user)

                        listener.onProductionUpdateComplete(data.successContent)
                    }
                    // No loading dialog is shown while the update runs.
                    override fun toggleLoadingDialog(show: Boolean) {
                        // NO OP
                    }
                    override fun onError(throwable: Throwable?) {
                        throwable?.printStackTrace()
                        ErrorUtils.handleError(
                            activity,
                            throwable
                        )
                    }
                    // Message ids from the actions object are shown through the error display.
                    override fun showMessage(messageId: Int) {
                        ErrorUtils.showError(context, messageId)
                    }

                }
        )

        // The headline starts with the amount passed to the constructor.
        updateProductionDisplayed(currentProductionAmount)

        binding.textActionCancel.setOnClickListener{
            listener.onCancelClicked(binding.etInputProductionAmount.text.isNotEmpty())
        }

        binding.textActionSave.setOnClickListener{

            // An empty field makes the tap do nothing, which matches the save action being
            // invisible while the field is empty.
            if(binding.etInputProductionAmount.text.isNullOrEmpty()) return@setOnClickListener

            val updatedProdAmount = binding.etInputProductionAmount.text.toString()

            // Whitespace-only text is ignored too.
            if(updatedProdAmount.isBlank() || updatedProdAmount.isEmpty() ) return@setOnClickListener

            KeyboardUtils.hideSoftKeyboard(activity)

            // The whole field is parsed as a number, e.g. "25000" becomes 25000L, and sent as the
            // new current production.
            val request = UpdateCurrentProductionRequest(updatedProdAmount.toLong())

            // The result does not come back here; it arrives through the Views callback built
            // above.
            actions?.updateProduction(request)
        }

        // update the UI when user inputs new text
        binding.etInputProductionAmount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                val currentInputCount = s.toString().length

                // Clearing the field goes back to the amount passed in, e.g. deleting every digit
                // shows currentProductionAmount again.
                if(s.isNullOrEmpty()) {
                    updateProductionDisplayed(currentProductionAmount)
                }
                else{
                    // Each change parses the whole field again, e.g. typing 1, 2, 5 shows 1, 12
                    // and then 125 in the headline.
                    updateProductionDisplayed(s.toString().toLong())
                }

                // Fades only when the field goes between empty and non-empty. For example, 1→2 leaves the save
                // action as it is.
                val needsFadeInSend = (previousInputCount == 0 && currentInputCount > 0)
                        || previousInputCount > 0 && currentInputCount <= 0

                if(needsFadeInSend) {
                    with(binding.textActionSave) {
                        alpha = 0f
                        // The colour changes only on these crossings: cool_grey when the field is
                        // empty, water_blue otherwise.
                        visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
                        setTextColor(if(s.isNullOrEmpty()) ContextCompat.getColor(requireContext(), R.color.cool_grey)
                        else ContextCompat.getColor(requireContext(), R.color.water_blue))
                        animate()
                                .alpha(1f)
                                .setDuration(500L)
                                .setListener(null)
                    }
                }

                // Kept for the next callback's comparison; it starts at 0, matching an empty
                // field.
                previousInputCount = currentInputCount
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NO OP
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NO OP
            }
        })
    }

    private fun updateProductionDisplayed(prodAmount : Long){
        binding.textHeadlineYourProduction.text = java.lang.String.format(resources.getString(R.string.format_your_production_is, prodAmount.toDollars()))
    }

    /**
     * Host callbacks: completion gets the success content from the server result; cancel gets true
     * when the field holds any text.
     */
    interface Listener {
        fun onProductionUpdateComplete(successContent : ProductionUpdateSuccessContent)
        fun onCancelClicked(hasUnsavedChanges : Boolean)
    }
}
