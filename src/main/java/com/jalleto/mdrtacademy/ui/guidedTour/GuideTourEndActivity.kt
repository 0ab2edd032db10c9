/*
 * Final guided-tour screen: it fills the shared info layout with get-started text, labels the
 * start button by whether the passed-in assessment progress is zero, and logs an analytics event
 * on display and on each button. Both buttons go through mainActivityIntent and differ only in the
 * boolean they pass to MainActivity, so the start button asks for the assessment and the skip
 * button does not. GuideTourStartActivity opens this screen and passes the progress under the
 * PROGRESS key.
 */
package com.jalleto.mdrtacademy.ui.guidedtour

import android.content.Intent
import android.os.Bundle

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGuideTourInfoBinding

class GuideTourEndActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideTourInfoBinding

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideTourInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // A missing extra reads as 0.0, which selects the start label below.
        val progress = intent.getDoubleExtra(PROGRESS, 0.0)

        binding.guidedTourInfoTitleTextView.text = getString(R.string.get_started)
        binding.guidedTourInfoDetailTextView.text = getString(R.string.take_ten_min)
        // Only an exact 0.0 shows the start label; any partial value, such as 0.4, shows the
        // continue label.
        binding.guidedTourInfoStartButton.text = if (progress == 0.0)
            getString(R.string.start_assessment) else getString(R.string.continue_assessment)
        firebaseAnalytics.logEvent("guided_tour_end", null)
        binding.guidedTourInfoSkipButton.text = getString(R.string.take_it_later)

        binding.guidedTourInfoStartButton.setOnClickListener {
            mainActivityIntent(true)
            firebaseAnalytics.logEvent("guided_tour_end_start_assessment", null)
        }

        binding.guidedTourInfoSkipButton.setOnClickListener {
            mainActivityIntent(false)
            firebaseAnalytics.logEvent("guided_tour_end_assessment_take_later", null)
        }
    }

    /**
     * Opens MainActivity in a fresh task, telling it whether to go
     * straight to the assessment.
     */
    private fun mainActivityIntent(goToAssessment: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("GO_TO_ASSESSMENT", goToAssessment)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        const val PROGRESS = "PROGRESS"
    }
}
