/*
 * Shows a congratulations screen whose text and buttons depend on two boolean intent extras, then
 * fades the content in one second after creation. On the enrollment path it shows the enrollment
 * end date, hides the growth plan and results buttons, and Continue starts PowerPhraseActivity in
 * a fresh task. On the assessment path it sets a preference flag, hides Continue, and offers the
 * growth plan or results screens, each of which finishes this one. With neither extra, Continue
 * returns RESULT_OK to the caller; the fade timer is disposed in onDestroy.
 */
package com.jalleto.mdrtacademy.ui.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentCongratulationBinding
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity
import com.jalleto.mdrtacademy.util.toParsedYear
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AssessmentCongratsActivity : BaseActivity() {

    private lateinit var binding: ActivityAssessmentCongratulationBinding

    private var timerDisposable: Disposable? = null

    /**
     * Read once in onCreate and checked again in onContinueClicked, where it chooses between
     * entering the app and returning a result.
     */
    private var fromEnrollment = false
    private var fromAssessment = false

    companion object {
        const val FROM_ENROLLMENT = "FROM_ENROLLMENT"
        const val FROM_ASSESSMENT = "FROM_ASSESSMENT"
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentCongratulationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromEnrollment = intent.getBooleanExtra(FROM_ENROLLMENT, false)

        if (fromEnrollment) {
            // The end date of the current enrollment period is converted with toParsedYear and
            // fills the placeholder in the detail string.
            val endDate = appSharedPrefs.getCurrentEnrollmentPeriod().endDate.toParsedYear()

            binding.congratsDetailTextView.text = String.format(getString(R.string.enrollment_congrats_detail_new_payment), endDate)
            binding.viewGrowthPlanButton.visibility = View.GONE
            binding.viewAssessmentResultsButton.visibility = View.GONE
        }

        // If both extras are true, this block runs second, so its text and visibility settings
        // replace the enrollment ones and the Continue button is hidden.
        fromAssessment = intent.getBooleanExtra(FROM_ASSESSMENT, false)

        if (fromAssessment) {
            appSharedPrefs.setShowCongratAssessment(true)
            binding.assessmentCongratsContinueButton.visibility = View.GONE
            binding.viewGrowthPlanButton.visibility = View.VISIBLE
            binding.viewAssessmentResultsButton.visibility = View.VISIBLE
            binding.congratsDetailTextView.text = getString(R.string.assessment_congratulations_detail)
            binding.viewGrowthPlanButton.setOnClickListener {
                val intent = Intent(this, WeeklyGrowthActivity::class.java)
                intent.putExtra("from_assessment", true)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // Finishing removes this screen from the back stack, so Back from the opened
                // screen does not return here.
                finish()
            }
            binding.viewAssessmentResultsButton.setOnClickListener {
                val intent = Intent(this, AssessmentActivity::class.java)
                intent.putExtra(AssessmentActivity.EXTRA_SHOW_BACK_BUTTON, false)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }
        }

        // Rx timer emits on a background scheduler, so the result is moved to the main thread
        // before the view animation, which raises alpha to 1 over 500 ms.
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.assessmentCongratsLinearLayout.animate().alpha(1f).setDuration(500).start()
            }

        binding.assessmentCongratsContinueButton.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun goIntoApp() {
        val intent = Intent(this, PowerPhraseActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the existing task, leaving PowerPhraseActivity
        // as the only screen in the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun onContinueClicked() {
        if (fromEnrollment) {
            goIntoApp()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending timer from touching the binding after the activity is gone.
        timerDisposable?.dispose()
    }
}
