/*
 * Activity that shows a survey inside a transparent Dialog and finishes once the survey is done or
 * cannot be shown. onCreate reads a serialized CsatSurvey from the intent extras and closes
 * immediately for anything else. The dialog moves through three view groups: rating, then comment
 * after a non-zero rating, then confirmation when the view model's submittedSurvey becomes true.
 * Open, dismiss and response events go to the view model keyed by survey id, and pendingSurvey
 * turning false closes both dialog and activity.
 */
package com.jalleto.mdrtacademy.ui.csat

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.DialogCsatSurveyBinding
import com.jalleto.mdrtacademy.ui.csat.models.CsatQuestionResponse
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurvey
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurveyResponseRequest
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.util.reveal

class CsatSurveyDialog: BaseActivity()
{
    /**
     * Intent extra key under which callers put the CsatSurvey.
     */
    companion object { val surveyData = "csat_survey" }
    /**
     * Stays null if showSurvey never runs; closeSurvey copes with that.
     */
    private var dialog: Dialog? = null
    private lateinit var binding: DialogCsatSurveyBinding
    private lateinit var viewModel: CsatSurveyViewModel
    /**
     * Assigned at the start of showSurvey, before any listener that reads it is wired.
     */
    private lateinit var survey: CsatSurvey

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCsatSurveyBinding.inflate(LayoutInflater.from(this))
        // networkingService is inherited from BaseActivity.
        val factory = CsatSurveyViewModel.CsatSurveyViewModelFactory(networkingService)
        viewModel = ViewModelProvider(this, factory)[CsatSurveyViewModel::class.java]
        // Null when extras or the key are missing; the type check then fails and the activity
        // closes.
        val survey = intent?.extras?.getSerializable(surveyData)
        if(survey is CsatSurvey) showSurvey(survey)
        else closeSurvey()
    }

    private fun showSurvey(data: CsatSurvey) {
        try {
            survey = data
            dialog = Dialog(this, R.style.TransparentDialog)
            dialog?.setContentView(binding.root)
            dialog?.window?.apply {
                val layoutParams = WindowManager.LayoutParams()
                // Copies the current window attributes so only the animation changes.
                layoutParams.copyFrom(attributes)
                layoutParams.windowAnimations = R.style.Animation_Design_BottomSheetDialog
                attributes = layoutParams
                setBackgroundDrawableResource(R.drawable.custom_white_background_with_grey_border)
            }
            // A cancel removes the dialog, but the activity finishes only when pendingSurvey later
            // turns false.
            dialog?.setOnCancelListener {
                Log.d(this::class.java.simpleName, "setOnCancelListener")
                viewModel.postDismissInteraction(survey.id)
            }
            // Reports the dismissal only; closing waits for pendingSurvey to turn false.
            binding.btnExit.setOnClickListener {
                viewModel.postDismissInteraction(survey.id)
            }
            binding.btnSubmit.setOnClickListener { submitFeedback() }
            binding.btnClose.setOnClickListener { closeSurvey() }
            // A rating of 0 is ignored; e.g. picking 4 stars copies 4 to the indicator and shows
            // the comment group.
            binding.rbRating.setOnRatingBarChangeListener { _, rating, _ ->
                if(rating > 0) showCommentScreen(rating)
            }
            binding.tvQuestion.setText(R.string.csat_question)
            dialog?.show()
            viewModel.postOpenInteraction(survey.id)
            // Both observers use this activity as lifecycle owner, so they stop with it.
            viewModel.pendingSurvey.observe(this@CsatSurveyDialog) { if (it == false) closeSurvey() }
            viewModel.submittedSurvey.observe(this@CsatSurveyDialog) { if (it == true) showFinalScreen() }
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, "showSurvey: ${e.message}")
            closeSurvey()
        }
    }

    private fun showCommentScreen(rating: Float) {
        // rbIndicator holds the rating that submitFeedback later reads.
        binding.rbIndicator.rating = rating
        binding.groupRating.visibility = View.GONE
        binding.groupComment.reveal()
    }

    private fun showFinalScreen() {
        binding.groupComment.visibility = View.GONE
        binding.groupConfirmation.reveal()
    }

    private fun closeSurvey() {
        // Dismisses only a showing dialog; finish runs in every case.
        if (dialog?.isShowing == true) dialog?.dismiss()
        finish()
    }

    private fun submitFeedback() {
        try {
            KeyboardUtils.hideKeyboard(this, binding.edComment)
            // Expects at least two questions, the first for the rating and the second for the
            // comment; fewer throws and is caught below. A rating of 3.5 is sent as "3".
            val request = CsatSurveyResponseRequest(
                survey.id, listOf(
                    CsatQuestionResponse(
                        survey.csatQuestions[0].id,
                        binding.rbIndicator.rating.toInt().toString()
                    ),
                    CsatQuestionResponse(
                        survey.csatQuestions[1].id,
                        binding.edComment.text?.toString() ?: ""
                    )
                )
            )
            // The confirmation screen appears through the submittedSurvey observer, not here.
            viewModel.postSurveyResponse(request)
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, "submitFeedback: ${e.message}")
            closeSurvey()
        }
    }
}
