/*
 * Landing screen of the guided tour, offering to start the tour or skip it. Starting opens
 * GuidedTourActivity on top of this screen. Skipping asks the GuidedTourAction built in onCreate
 * to fetch the user's assessment progress, which comes back through getUserAssessmentProgress on
 * the main thread. That callback routes the user by the progress value and then finishes this
 * screen. The other Views callbacks have empty bodies, so no loading or error state is shown here.
 */
package com.jalleto.mdrtacademy.ui.guidedtour

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGuideTourStartBinding
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourContract

class GuideTourStartActivity : BaseActivity(), GuidedTourContract.Views {

    private lateinit var binding: ActivityGuideTourStartBinding
    lateinit var guidedTourAction: GuidedTourAction

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGuideTourStartBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.guidedTourInfoImageView.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.guided_tour_start)
        )
        // Built with this activity as its Views, so progress results call back into this screen.
        guidedTourAction = GuidedTourAction(this, networkingService, authService)

        firebaseAnalytics.logEvent("guided_tour_landing", null)
        binding.guidedTourInfoStartButton.setOnClickListener {
            startActivity(Intent(this, GuidedTourActivity::class.java))
            firebaseAnalytics.logEvent("guided_tour_start_tour", null)
        }

        binding.guidedTourInfoSkipButton.setOnClickListener {
            guidedTourAction.updateUserGuidedTourProgress()
            firebaseAnalytics.logEvent("guided_tour_skip_for_now", null)
        }

    }

    override fun getUserAssessmentProgress(progress: Double) {
        // The user may have left this screen before the progress request completed.
        if (isFinishing || isDestroyed) return
        // Exactly 1.0 goes to MainActivity. Any other value, including the 0.0 sent when the
        // request fails, goes to GuideTourEndActivity, which uses it to label its start button.
        if (progress == 1.0) {
            mainActivityIntent()
        } else {
            val intent = Intent(this, GuideTourEndActivity::class.java)
            intent.putExtra(GuideTourEndActivity.PROGRESS, progress)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // Runs for both branches, so mainActivityIntent needs no finish of its own.
        finish()
    }

    override fun showMessage(messageId: Int) {}

    override fun onError(throwable: Throwable) {}

    override fun toggleLoadingDialog(show: Boolean) {}

    private fun mainActivityIntent() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
