/*
 * Shows the screen that follows a finished assessment section. The circle, title and detail text
 * fade in together over two seconds. When the fade ends, the activity registers itself as the
 * circle view's listener, fades in the rating button and starts a three-second timer that enables
 * it. Tapping the enabled button opens AssessmentRatingActivity with the score from the launching
 * intent and closes this screen. onDestroy tears down the fade animator and the timer so neither
 * touches the binding afterwards.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentPostLanding

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentPostLandingBinding
import com.jalleto.mdrtacademy.ui.assessment.AssessmentRatingActivity
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentScoreResponse
import com.jalleto.mdrtacademy.widget.PowerPhraseCircleView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit

class AssessmentPostLandingActivity : BaseActivity(), PowerPhraseCircleView.PowerPhraseCircleListener {


    /**
     * Subscription for the timer that enables the rating button; it is created only when the fade
     * ends, so it stays null if the activity is destroyed earlier.
     */
    var disposable: Disposable? = null
    /**
     * Kept so onDestroy can strip its listeners and cancel it.
     */
    private var fadeAnimator: ValueAnimator? = null
    private lateinit var binding: ActivityAssessmentPostLandingBinding
    /**
     * Set only from the SCORE_RATING extra in onCreate and read when the rating button is tapped.
     */
    lateinit var scoreResponse: AssessmentScoreResponse

    /**
     * Intent extra keys the launching screen must fill: the score object and the section name
     * placed in the detail text.
     */
    companion object {
        val SCORE_RATING = "SCORE_RATING"
        val SECTION_NAME = "SECTION_NAME"
    }


    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentPostLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button stays disabled until the timer started in onAnimationEnd fires, so it cannot
        // be tapped while hidden or still fading.
        binding.assessmentPostLandingViewRatingButton.isEnabled = false
        startAnimation()

        intent.extras?.let {
            // Bundle lookup by key followed by a hard cast, so a missing or wrongly typed extra
            // throws here.
            scoreResponse = it[SCORE_RATING] as AssessmentScoreResponse
            binding.assessmentPostLandingDetailTextView.text = getString(
                R.string.assessment_post_landing_detail,
                it[SECTION_NAME] as String
            )
        }
        binding.assessmentPostLandingViewRatingButton.setOnClickListener {
            Intent(this, AssessmentRatingActivity::class.java).also {
                // Hands the same score object on under the rating screen's key; finish() then
                // drops this landing screen from the back stack.
                it.putExtra(AssessmentRatingActivity.SCORE_RESPONSE,scoreResponse as Serializable)
                startActivity(it)
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the fade and a pending enable timer from touching binding after the activity is gone.
        fadeAnimator?.removeAllListeners()
        fadeAnimator?.cancel()
        disposable?.dispose()
    }

    private fun startAnimation() {
        ValueAnimator.ofFloat(0f, 1f).also {
            it.addUpdateListener {
                // The animated value runs from 0 to 1 and is used directly as the alpha of all
                // three views, so they fade in together.
                val value = it.animatedValue as Float
                binding.assessmentPostLandingCircleRelativeLayout.alpha = value
                binding.assessmentPostLandingDetailTextView.alpha = value
                binding.assessmentPostLandingTitleTextView.alpha = value
            }
            it.duration = 2000
        }.let { valueAnimator ->
            fadeAnimator = valueAnimator
            valueAnimator.start()
            valueAnimator.addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The circle view gets this activity as its listener only after the fade,
                    // which means it cannot call back earlier.
                    binding.assessmentPostLandingCircleView.setListener(this@AssessmentPostLandingActivity)
                    // The 3500 ms start delay plus the 500 ms fade mean the button is fully opaque
                    // 4 s after the text fade ends, about 6 s after start.
                    binding.assessmentPostLandingViewRatingButton.animate().alpha(1f).apply {
                        duration = 500
                    }.setStartDelay(3500).start()
                    // Observable.timer emits off the main thread, so observeOn moves the enable
                    // call onto the UI thread before it touches the view.
                    disposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            binding.assessmentPostLandingViewRatingButton.isEnabled = true
                        }

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }

    }

    /**
     * Callback from the circle view; it currently does nothing.
     */
    override fun onAnimationEnded() {

    }
}
