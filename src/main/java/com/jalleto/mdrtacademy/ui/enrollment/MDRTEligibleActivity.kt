/*
 * Shows the eligibility screen, fading its content in one second after it is created and logging
 * an analytics event when it opens. The button opens the association website, and the arrow goes
 * back. The timer subscription is kept in timerDisposable and disposed in onDestroy, so the fade
 * does not fire after the screen is gone.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.os.Bundle
import com.jalleto.mdrtacademy.activity.BackButtonActivity
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityMdrtEligibleBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class MDRTEligibleActivity: BackButtonActivity() {

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    var timerDisposable: Disposable? = null

    private lateinit var binding: ActivityMdrtEligibleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMdrtEligibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After one second, the callback on the main thread animates the layout from its starting
        // alpha to fully opaque over 500 ms.
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.enrollmentMDRTEligibleLinearLayout.animate()
                        .alpha(1.0f)
                        .setDuration(500L)
                        .start()
                }
        binding.enrollmentMDRTEligibleGoToButton.setOnClickListener {
            openWebsite("https://www.association.example", false)
        }

        this.firebaseAnalytics.logEvent("products_credits_eligibility", null)

        binding.enrollmentBackArrow.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers a destroy that happens before onCreate has set the timer.
        timerDisposable?.dispose()
    }
}
