/*
 * A LinearLayout base for achievement sections that owns a BadgeAdapter wired to one shared badge
 * listener. Callers push data through updateProgress, which records whether the assessment is
 * completed and hands the badge list to the adapter. Tapping a badge runs the subclass's
 * trackBadgeClick and then opens a full-screen detail dialog. Tapping a badge's action, from the
 * adapter or from the dialog button, logs an event and routes by badgeKey to another screen. All
 * navigation and analytics go through the hosting BaseActivity, while authService and listener are
 * optional values set from outside.
 */
package com.jalleto.mdrtacademy.ui.progress

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import carbon.widget.LinearLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.auth.AuthService
import com.jalleto.mdrtacademy.databinding.DialogBadgeDetailBinding
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivity
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.ui.progress.model.Progress
import com.jalleto.mdrtacademy.util.HtmlBoldStyleTypefaceHandler
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import com.jalleto.mdrtacademy.util.StringUtils
import com.jalleto.mdrtacademy.util.loadImage

abstract class AchievementBaseComponent(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Safe cast: when the context is not a BaseActivity this is null, and every navigation and
     * analytics call below is silently skipped.
     */
    protected val activity = context as? BaseActivity
    protected var adapter: BadgeAdapter? = null
    /**
     * Set by updateProgress and read only when a locked growth-plans badge dialog decides whether
     * its action button is enabled.
     */
    protected var isAssessmentCompleted = false
    /**
     * Used only by goToProfile; when null, the profile screen receives a null user.
     */
    var authService: AuthService? = null
    var listener: AchievementComponentListener? = null

    /**
     * One listener serves both the adapter and the dialog's action button, so both paths log and
     * route the same way.
     */
    private val badgeListener = object : BadgeListener {
        override fun onBadgeClick(badge: Progress) {
            trackBadgeClick()
            showBadgeDetailDialog(badge)
        }

        override fun onBadgeActionClick(badge: Progress) {
            activity?.firebaseAnalytics?.logEvent(MDRTAnalytics.AchievementAnalytics.ACHIEVEMENT_CLICK_CTA, null)
            // Keys with no branch, such as "login-streak", navigate nowhere, but the CTA event
            // above has already been logged.
            when (badge.badgeKey) {
                "profile" -> goToProfile()
                "goals" -> goToGoals()
                "connect-conversation", "connect" -> goToConnectScreen()
                "mdrt-academy-assessment" -> assessmentIntent()
                "growth-plans" -> goToGrowthPlan()
                "performance-guides" -> goToPerformanceGuides()
                "production-goal" -> goToProductionTracker()
            }
        }
    }

    /**
     * Runs after badgeListener is initialized because initializers run in declaration order;
     * moving this block above that property would hand the adapter a null listener.
     */
    init {
        adapter = BadgeAdapter(context, badgeListener)
    }

    /**
     * Open so that subclasses can filter or reorder the badges before they reach the adapter.
     */
    open fun updateProgress(achieveInfo: AchievementInfo) {
        isAssessmentCompleted = achieveInfo.isAssessmentCompleted
        adapter?.updateData(achieveInfo.achievements)
    }

    fun viewAllAchievements() {
        activity?.apply {
            val intent = Intent(this, ProgressActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun goToProfile() {
        activity?.apply {
            // The qualifier reads the component's authService rather than resolving the name
            // against the activity receiver of apply.
            val intent = ProfileActivity.newIntent(this, false, this@AchievementBaseComponent.authService?.getUser())
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun goToGrowthPlan() {
        activity?.apply {
            val intent = Intent(this, WeeklyGrowthActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun goToPerformanceGuides() {
        activity?.apply {
            val intent = Intent(this, PerformanceGuideListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun goToGoals() {
        activity?.apply {
            // Reopens MainActivity with flags it reads on arrival. The sub-tab is sent as an enum
            // ordinal, so reordering GoalTab changes which tab opens.
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("GO_TO_GOALS", true)
                putExtra("GO_TO_SUB_TAB", GoalsHubFragment.GoalTab.MY_GOALS.ordinal)
            }
            startActivity(intent)
        }
    }

    private fun goToProductionTracker() {
        activity?.apply {
            val intent = UpdateProductionActivity.newIntent(this)
            startActivity(intent)
        }
    }

    private fun goToConnectScreen() {
        activity?.apply {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("GO_TO_CONNECT", true)
            }
            startActivity(intent)
        }
    }

    private fun assessmentIntent() {
        activity?.apply {
            this.firebaseAnalytics.logEvent("start_assessment_progress_view", null)
            val intent = Intent(this, AssessmentActivity::class.java)
            startActivity(intent)
            // The assessment slides up from the bottom while the current screen stays in place,
            // unlike the right-to-left slide used elsewhere.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    private fun showBadgeDetailDialog(badge: Progress) {
        val dialogBinding = DialogBadgeDetailBinding.inflate(LayoutInflater.from(context))
        // Not cancelable, so back presses and outside taps are ignored; only the close button or
        // the action button dismisses it.
        val dialog = Dialog(context, R.style.TransparentDialog).apply {
            setContentView(dialogBinding.root)
            setCancelable(false)

            // The dialog starts from the window's current attributes and overrides size and
            // animation, so it fills the screen as a white sheet.
            window?.apply {
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.windowAnimations = R.style.Animation_Design_BottomSheetDialog
                attributes = lp

                setBackgroundDrawableResource(android.R.color.white)
            }
        }

        val typeface = ResourcesCompat.getFont(context, R.font.mdrt_bold)
        val htmlBoldStyleTypefaceHandler = HtmlBoldStyleTypefaceHandler(typeface)

        dialogBinding.apply {
            ivImage.loadImage(badge.imageUrl)
            tvTitle.text = badge.title
            StringUtils.applyHtmlTagHandler(tvDescription, badge.description, htmlBoldStyleTypefaceHandler)
            // Hidden by default; it is shown only for a locked badge whose textCallToAction is
            // non-null.
            btnTakeAction.visibility = View.GONE
            btnClose.setOnClickListener {
                dialog.dismiss()
            }

            // Plain string match: any other status, null included, counts as unlocked and shows
            // the unlocked label.
            if (badge.status == "locked") {
                lbUnlockedBadge.visibility = View.GONE

                badge.textCallToAction?.let {
                    btnTakeAction.text = it
                    btnTakeAction.visibility = View.VISIBLE
                    btnTakeAction.setOnClickListener {
                        // The dialog is dismissed first, then the action is routed through the
                        // shared listener exactly as an adapter tap would be.
                        dialog.dismiss()
                        badgeListener.onBadgeActionClick(badge)
                    }

                    // Enabled for every key except growth-plans. For example, with
                    // isAssessmentCompleted false that button is shown but cannot be clicked.
                    btnTakeAction.isEnabled = true
                    when (badge.badgeKey) {
                        "growth-plans" -> {
                            btnTakeAction.isEnabled = isAssessmentCompleted == true
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            } else {
                lbUnlockedBadge.visibility = View.VISIBLE
            }
        }

        dialog.apply {
            show()
        }

        // Reported each time a dialog opens; with no listener set, only the analytics event is
        // sent.
        activity?.firebaseAnalytics?.logEvent(MDRTAnalytics.AchievementAnalytics.ACHIEVEMENT_VIEW, null)
        listener?.postViewAchievementAppInteraction(AppInteraction.ViewAchievement)
    }

    /**
     * Lets each subclass log its own click event before the detail dialog opens.
     */
    protected abstract fun trackBadgeClick()
}
