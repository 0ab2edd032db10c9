/*
 * Shows the onboarding pager with a parallax background and a page indicator, and offers sign-in
 * plus enrollment apply and continue buttons. Scroll and selection events from the pager go to
 * GetStartedPagerAdapter so it can update its page fragments, and a swipe that settles without
 * autoSwipe set is logged as engagement. On creation it fetches the current enrollment period on
 * an IO thread and handles the reply on the main thread. A successful reply with a period saves it
 * to shared prefs and makes both enrollment buttons visible. The request lives in a
 * CompositeDisposable cleared in onDestroy.
 */
package com.jalleto.mdrtacademy.ui.get_started

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.app.AppSharedPrefs
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGetStartedBinding
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentSignInActivity
import com.jalleto.mdrtacademy.ui.enrollment.a_createUser.EnrollmentSignUpActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GetStartedActivity : BaseActivity() {

    /**
     * When true, the next idle scroll state skips the engagement event; it is reset at every idle,
     * so it covers only one swipe.
     */
    var autoSwipe = false
    /**
     * Set to true only when the fetch returns success with a non-null period; it is never set back
     * to false here.
     */
    var isActiveEnrollmentPeriod = false

    private lateinit var binding: ActivityGetStartedBinding
    private val disposables = CompositeDisposable()
    private var currentDisposable: Disposable? = null
    lateinit var adapter: GetStartedPagerAdapter

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = GetStartedPagerAdapter(supportFragmentManager)
        binding.getStartedViewPager.adapter = adapter

        binding.getStartedIndicator.setViewPager(binding.getStartedViewPager)
        // The indicator observes the adapter so its dots follow any change in page count.
        adapter.registerDataSetObserver(binding.getStartedIndicator.dataSetObserver)

        // Only the background image view with this id gets the parallax movement as pages scroll.
        val transformer = ParallaxPageTransformer()
        transformer.addViewToParallax(
            ParallaxPageTransformer.ParallaxTransformInformation(
                R.id.getStaredBackgroundImageView,
                2f,
                2f
            )
        )
        // Passing true makes ViewPager draw pages in reverse order while the transformer runs.
        binding.getStartedViewPager.setPageTransformer(true, transformer)

        binding.getStartedViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Idle is reached once a page has settled, whether after a user drag or a
                // programmatic scroll.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    currentDisposable?.dispose()
                    if (!autoSwipe) {
                        firebaseAnalytics.logEvent("value_prop_engagement", null)
                    }
                    autoSwipe = false
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // positionOffset runs from 0 to 1 as the view moves from page position toward
                // position + 1, e.g. halfway from page 1 to 2 gives (1, 0.5).
                adapter.updateFragments(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                adapter.adjustContent(position)
            }
        })

        binding.gettingStartedSignInButton.setOnClickListener {
            val intent = AuthenticationActivity.newIntent(this, AuthenticationActivity.AuthType.SIGN_IN, true)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        findViewById<View>(R.id.gettingStartedApplyButton).setOnClickListener {
            startActivity(Intent(this, EnrollmentSignUpActivity::class.java))
        }
        findViewById<View>(R.id.gettingStartedContinueApplicationButton).setOnClickListener {
            startActivity(Intent(this, EnrollmentSignInActivity::class.java))
        }

        // The error handler ignores failures, so a failed call leaves the enrollment buttons as
        // the layout set them.
        disposables.add(networkingService.currentEnrollmentPeriod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful reply with null data is treated like a failure: nothing is saved
                // and no button changes.
                if (it.success) {
                    it.currentEnrollmentPeriod?.let { currentEnrollmentPeriod ->
                        AppSharedPrefs(this).setCurrentEnrollmentPeriod(currentEnrollmentPeriod)
                        isActiveEnrollmentPeriod = true
                        // While a period is open, the enrollment sign-up and sign-in are offered.
                        findViewById<View>(R.id.gettingStartedApplyButton).visibility = View.VISIBLE
                        findViewById<View>(R.id.gettingStartedContinueApplicationButton).visibility = View.VISIBLE
                    }
                }
            }, {
                /* Nothing to do */
            })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes an in-flight request, so its callback cannot touch views after the
        // activity is destroyed.
        disposables.clear()
    }
}
