/*
 * Shows an assessment score taken from a serialized AssessmentScoreResponse in the intent extras,
 * with the score group's name and description. One second after creation, animateScore fades the
 * score in while counting it up from 0. The timer is disposed in onDestroy, and Continue only
 * finishes the screen.
 */
package com.jalleto.mdrtacademy.ui.assessment

import android.content.res.Resources
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentRatingBinding
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentScoreResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AssessmentRatingActivity : BaseActivity() {

    private lateinit var binding: ActivityAssessmentRatingBinding

    var disposable: Disposable? = null

    companion object {
        val SCORE_RESPONSE = "SCORE_RESPONSE"
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent?.extras
        // If the extras or this entry are missing, the non-null cast throws, so callers must put
        // an AssessmentScoreResponse under SCORE_RESPONSE.
        val scoreResponse: AssessmentScoreResponse = bundle?.getSerializable(SCORE_RESPONSE) as AssessmentScoreResponse

        // The final score is set at once; the animation later rewrites this text starting from 0.
        binding.assessmentRatingTextView.text = scoreResponse.score.toString()
        binding.assessmentRatingDetailTextView.text = scoreResponse.scoreGroup.description
        binding.assessmentRatingScoreGroupTextview.text = scoreResponse.scoreGroup.name

        disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                animateScore(scoreResponse.score)
            }

        binding.assessmentRatingContinueButton.setOnClickListener {
            finish()
        }
    }

    fun animateScore(score: Int) {
        val alpha = ValueAnimator.ofFloat(0f, 1f)
        alpha.interpolator = DecelerateInterpolator()
        alpha.addUpdateListener {
            val p = it.animatedValue as Float
            binding.assessmentRatingTextView.alpha = p
            binding.assessmentRatingLinearLayout.alpha = p
        }

        val toScore = ValueAnimator.ofFloat(0f, score.toFloat())
        toScore.interpolator = DecelerateInterpolator()
        // Captured by the listener so the margin moves only once per call, however many frames
        // pass 99.
        var marginShifted = false
        toScore.addUpdateListener {
            val p = it.animatedValue as Float
            binding.assessmentRatingTextView.text = p.toInt().toString()
            // Example: for a score of 120, the text counts from 0 up to 120, and on the first
            // frame above 99 the end margin grows by 1.px, once the number reaches three digits.
            if (p > 99 && !marginShifted) {
                marginShifted = true
                val scoreParams = binding.assessmentRatingTextView.layoutParams as FrameLayout.LayoutParams
                scoreParams.marginEnd += 1.px
                binding.assessmentRatingTextView.layoutParams = scoreParams
            }
        }

        val set = AnimatorSet()
        // The set's duration overrides both animators, so the fade and the count run together for
        // 1000 ms after a 100 ms delay.
        set.duration = 1000
        set.play(alpha).with(toScore)
        set.startDelay = 100
        set.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}

/**
 * Converts a dp count to pixels using the system display density, truncating; for example, 1 at
 * density 2.75 gives 2.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
