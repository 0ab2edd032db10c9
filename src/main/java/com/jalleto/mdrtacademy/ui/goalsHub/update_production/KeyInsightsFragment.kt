/*
 * Screen where the user types a key insight and saves it through the networking service. Each text
 * change updates a character counter against Constants.INSIGH_LIMIT, and when the field crosses
 * between empty and non-empty the save action fades in or becomes invisible. Saving posts a
 * KeyInsight with a null created_at; only a response with success true passes the typed text to
 * the Listener, while Skip reports whether any text is present. The Rx subscription is held in a
 * CompositeDisposable that onDestroyView clears together with the binding.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentKeyInsightsBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.KeyboardUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The listener comes through the constructor, so whoever creates this fragment receives its save
 * and skip callbacks.
 */
class KeyInsightsFragment(private val listener: Listener) : BaseFragment() {

    // view binding
    private var _binding: FragmentKeyInsightsBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    // local data to manage changes in UI states
    private var previousInputCount: Int = 0

    // rx
    private val disposables = CompositeDisposable()

    /**
     * Host callbacks: onKeyInsightComplete gets the saved text after a successful response, and
     * onCancelClicked gets true when the field holds any text.
     */
    interface Listener {
        fun onKeyInsightComplete(newKeyInsightText : String)
        fun onCancelClicked(hasUnsavedChanges : Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentKeyInsightsBinding.inflate(inflater, container, false)
        val view = binding.root

        // setupViews reads binding, so it must run after _binding is assigned above.
        setupViews()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any pending save request, so its callbacks cannot reach the binding once it is
        // set to null below.
        disposables.clear()
        _binding = null
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private fun setupViews() {
        binding.textActionSkip.setOnClickListener {
            listener.onCancelClicked(binding.textInputInsights.text.isNotEmpty())
        }

        binding.textActionSave.setOnClickListener{

            // An empty field makes the tap do nothing, which matches the save action being
            // invisible while the field is empty.
            if(binding.textInputInsights.text.isNullOrEmpty()) return@setOnClickListener

            val newKeyInsight = binding.textInputInsights.text.toString()

            // Whitespace-only text is ignored too, so "   " sends no request.
            if(newKeyInsight.isBlank() || newKeyInsight.isEmpty() ) return@setOnClickListener

            KeyboardUtils.hideSoftKeyboard(activity)

            // Only the text is supplied; created_at stays null for the server to fill.
            val newKeyInsightRequest = KeyInsight(null, newKeyInsight)
            // The request runs on the io scheduler and results arrive on the main thread, so the
            // listener and error handler run on the UI thread.
            val disposable = networkingService.createNewKeyInsight(newKeyInsightRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { keyInsightPostResponse ->
                                if (keyInsightPostResponse.success) {
                                    // The locally typed text is passed back, not the server copy
                                    // in data; a response with success false gives no callback and
                                    // no message.
                                    listener.onKeyInsightComplete(newKeyInsight)
                                }
                            },
                            { throwable ->
                                throwable.printStackTrace()
                                ErrorUtils.handleError(
                                    activity ?: requireActivity(),
                                    throwable
                                )
                            }
                    )
            // Held so that onDestroyView can dispose it if the view goes away before the reply.
            disposables.add(disposable)
        }

        // update the UI when user inputs new text
        binding.textInputInsights.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                val currentInputCount = s.toString().length
                updateCount(s.toString().length)

                // True only when the field crosses between empty and non-empty, e.g. 0→1 or 3→0;
                // 1→2 leaves the save action as it is.
                val needsFadeInSend = (previousInputCount == 0 && currentInputCount >= 1)
                        || previousInputCount >= 1 && currentInputCount <= 0

                if(needsFadeInSend) {
                    with(binding.textActionSave) {
                        alpha = 0f
                        // Crossing to empty makes the action invisible, so its fade cannot be
                        // seen; crossing to non-empty shows it and fades alpha from 0 to 1 over
                        // 500 ms.
                        visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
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

        // The keyboard offers a Done action, and the raw input type is plain text.
        binding.textInputInsights.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.textInputInsights.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Shows the starting count, 0 for an empty field, before any text change fires.
        updateCount(binding.textInputInsights.text.length)
    }

    /**
     * Fills the counter string with the current and maximum counts, e.g. 12 typed characters are
     * shown against INSIGH_LIMIT.
     */
    private fun updateCount(characterCount: Int) {
        with(binding.textInputCount) {
            val currentCount = characterCount.toString()
            val maxCount = Constants.INSIGH_LIMIT.toString()
            text = getString(R.string.input_character_count, currentCount, maxCount)
        }
    }

}
