/*
 * Shows membership application info, putting a year into the date text from the stored enrollment
 * period's end date, or else the current year. Intent extras change the screen:
 * FROM_DETAIL_PRESSED recolors the background, and LEARN_MORE_PRESSED as well replaces the date
 * text with HTML built from the current and next year. Buttons go back, close with a slide-down,
 * open the membership requirements page, or open EligibleProductsAndCreditsActivity. Back and exit
 * get wider touch areas through Rx work kept in disposables, which onDestroy clears.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BackButtonActivity
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.app.AppSharedPrefs
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityApplyingInfoBinding
import com.jalleto.mdrtacademy.util.toParsedYear
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

class ApplyingInfoActivity : BackButtonActivity() {

    companion object {
        const val FROM_DETAIL_PRESSED = "FROM_DETAIL_PRESSED"
        const val LEARN_MORE_PRESSED = "LEARN_MORE_PRESSED"
        /**
         * Sets only FROM_DETAIL_PRESSED; callers wanting the learn-more text must add
         * LEARN_MORE_PRESSED themselves.
         */
        fun detailPressedIntent(context: Context): Intent {
           return Intent(context, ApplyingInfoActivity::class.java).apply {
                putExtra(FROM_DETAIL_PRESSED, true)
            }
        }
    }

    private lateinit var binding: ActivityApplyingInfoBinding

    val disposables = CompositeDisposable()

    override fun injectComponent(component: AppComponent?) {
        // The cast selects the BaseActivity overload of inject; a null component skips injection.
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty endDate skips parsing, and any null in the chain falls back to the current
        // calendar year.
        val year = AppSharedPrefs(this).getCurrentEnrollmentPeriod().endDate.takeIf { it.isNotEmpty() }?.toParsedYear() ?: Calendar.getInstance().get(Calendar.YEAR)
        binding.applyingInfoDateInfoTextView.text = getString(R.string.applying_mdrt_academy_member_detail_1, year)

        intent?.let {
            if (it.getBooleanExtra(FROM_DETAIL_PRESSED, false)) {
                binding.applyingInfoRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.assessment_bg_bottom_blue))
                binding.header.root.visibility = View.GONE
                binding.header.root.visibility = View.VISIBLE
                if (it.getBooleanExtra(LEARN_MORE_PRESSED, false)){
                    // Shadows the outer year; in 2024 date is the november string plus " 2024" and
                    // nextYear is "2025".
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val date = getString(R.string.november) + " "+ year
                    val nextYear = (year+1).toString()
                    val dateInfo = getString(R.string.applying_learn_more_detail_1, nextYear, date)
                   // Legacy HTML mode turns markup in the string resource into styled text,
                   // overwriting the text set earlier.
                   val info = HtmlCompat.fromHtml(dateInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.applyingInfoDateInfoTextView.text = info
                }
            }
        }

        binding.header.enrollmentBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.header.enrollmentExitButton.setOnClickListener {
            // overridePendingTransition must follow finish so the slide-down animation applies to
            // this exit.
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }

        binding.applyingInfoMembershipRequirement.setOnClickListener {
            openWebsite("/public/documents/membership_requirements")
            firebaseAnalytics.logEvent("membership_req_details", null)
        }

        binding.applyingInfoEligibleProductsAndCredits.setOnClickListener {
            val intent = Intent(this, EligibleProductsAndCreditsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        changeTouchableAreaOfView(binding.header.enrollmentExitButton)
        changeTouchableAreaOfView(binding.header.enrollmentBackButton)
    }

    private fun changeTouchableAreaOfView(view: View) {
       // The main-thread scheduler posts the work to the main looper, so it runs after onCreate
       // returns rather than inline.
       val disposable = Observable.just(view.parent as View).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { item: View ->
                val parentRect = Rect()
                // The hit rectangle is in the parent's coordinates, matching what the parent's
                // TouchDelegate expects.
                view.getHitRect(parentRect)
                // Adds 15 pixels per side, so a 48×48 button gets a 78×78 touch area.
                parentRect.top -= 15
                parentRect.bottom += 15
                parentRect.left -= 15
                parentRect.right += 15
                // The parent forwards touches inside parentRect to the button.
                item.touchDelegate = TouchDelegate(parentRect, view)
            }
        disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any pending touch-area work while leaving the container reusable.
        disposables.clear()
    }
}
