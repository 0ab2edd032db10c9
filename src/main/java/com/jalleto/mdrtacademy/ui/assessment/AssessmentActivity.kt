/*
 * Shows a user's assessment progress as a list of sections, with one of three header states: a
 * start prompt when no section is submitted, animated score ribbons when some are, and a results
 * view with a growth-plan card when all are. The assessment comes either from the launching intent
 * or from AssessmentOverviewActions. That loader's callback, onCurrentUserAssessmentReceived,
 * feeds setAssessmentAdapter, the one place that picks the header state. Section clicks from the
 * adapter open the question or detail screens, and a successful question screen triggers a reload.
 * Ribbon and congratulation timers are RxJava subscriptions held in fields and disposed in
 * onDestroy.
 */
package com.jalleto.mdrtacademy.ui.assessment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentBinding
import com.jalleto.mdrtacademy.model.ActiveUserModal
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsActions
import com.jalleto.mdrtacademy.ui.activeUserModals.ActiveUserModalsContract
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewActions
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewContract
import com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions.AssessmentQuestionsActivity
import com.jalleto.mdrtacademy.ui.assessment.assessmentSection.AssessmentActivitySectionAdapter
import com.jalleto.mdrtacademy.ui.assessment.assessmentSection.AssessmentSectionAdapterListener
import com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail.AssessmentSectionDetailActivity
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Serves as the view for both AssessmentOverviewActions and ActiveUserModalsActions, which receive
 * this instance in onCreate and report back through the overridden callbacks below.
 */
class AssessmentActivity : BaseActivity(), AssessmentSectionAdapterListener, AssessmentOverviewContract.Views, ActiveUserModalsContract.Views {

    /**
     * Intent extra keys; EXTRA_CURRENT_ASSESSMENT is read in parseExtras and
     * EXTRA_SHOW_BACK_BUTTON in onCreate.
     */
    companion object {
        val EXTRA_CURRENT_ASSESSMENT = "extra_current_assessment"
        val EXTRA_SHOW_CONTENT = "extra_show_content"
        val EXTRA_SHOW_BACK_BUTTON = "extra_show_back_button"
    }

    private lateinit var bindingAssessmentActivity: ActivityAssessmentBinding
    lateinit var adapter: AssessmentActivitySectionAdapter
    var timerDisposable: Disposable? = null
    var congratDisposable: Disposable? = null
    /**
     * Null until an assessment arrives from the intent or the loader; onStartAssessment treats
     * null as "not loaded yet" and defers the launch.
     */
    var initialAssessment: CurrentUserAssessment? = null
    lateinit var actions: AssessmentOverviewContract.Actions
    lateinit var modalActions: ActiveUserModalsActions
    /**
     * Together with userSectionToStart, records a section start requested before the assessment
     * was loaded, to be replayed in onCurrentUserAssessmentReceived.
     */
    var startAssessment = false
    var userSectionToStart: UserAssessmentSection? = null
    /**
     * Picks between two presentations: back-button mode hides the exit button and the weekly
     * growth card, and onBackPressed uses a sideways exit animation instead of sliding down.
     */
    var showBackButton = false

    private val TAG = "AssessmentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {

        Log.d(TAG, "onCreate")

        super.onCreate(savedInstanceState)

        bindingAssessmentActivity = ActivityAssessmentBinding.inflate(layoutInflater)
        setContentView(bindingAssessmentActivity.root)

        actions = AssessmentOverviewActions(this, networkingService)
        modalActions = ActiveUserModalsActions(this, networkingService)

        bindingAssessmentActivity.assessmentExitButtonHolder.setOnClickListener {
            // The holder is clickable even when the exit button is hidden in back-button mode, so
            // the visibility check keeps it from closing the screen there.
            if (bindingAssessmentActivity.assessmentExitButton.visibility == View.VISIBLE) {
                onBackPressed()
            }
        }

        // Get Assessment Data
        if (intent.extras != null) {
            // With an assessment in the extras, the UI is built synchronously here, before
            // showBackButton and the listeners below are set.
            intent.extras!!.let {
                parseExtras(it)
            }
        } else {
            // No extras at all means the assessment must be fetched; the result arrives later in
            // onCurrentUserAssessmentReceived.
            actions.loadCurrentUserAssessment()
        }

        // Read after parseExtras, so in back-button mode these lines hide the weekly growth card
        // and header that setAssessmentAdapter may already have shown while showBackButton was
        // still false.
        showBackButton = intent.getBooleanExtra(EXTRA_SHOW_BACK_BUTTON, false)
        if (showBackButton) {
            (bindingAssessmentActivity.assessmentBackButton.parent as View).visibility = View.VISIBLE
            bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.root.visibility = View.GONE
            bindingAssessmentActivity.weeklyGrowthHeaderText.visibility = View.GONE
            bindingAssessmentActivity.assessmentExitButton.visibility = View.GONE
        } else {
            (bindingAssessmentActivity.assessmentBackButton.parent as View).visibility = View.GONE
            bindingAssessmentActivity.assessmentExitButton.visibility = View.VISIBLE
        }

        bindingAssessmentActivity.assessmentBackButton.setOnClickListener {
            onBackPressed()
        }

        // setOnClickListener replaces any earlier listener, so whichever runs last decides the
        // click: this one or the one set in setupWeeklyGrowthCard. When the assessment comes from
        // extras, setupWeeklyGrowthCard has already run and this listener replaces it; after an
        // async load, setupWeeklyGrowthCard replaces this one.
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.root.setOnClickListener {
            firebaseAnalytics.logEvent("view_growth_plan_results", null)
            val intent = Intent(this, WeeklyGrowthActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the scroll position to the top whenever the screen leaves the foreground.
        bindingAssessmentActivity.assessmentNestedScrollView.fullScroll(View.FOCUS_UP)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops pending ribbon steps and the delayed congrats launch, so their callbacks do not
        // run on a destroyed activity.
        timerDisposable?.dispose()
        congratDisposable?.dispose()
    }

    private fun parseExtras(bundle: Bundle) {
        // A missing key or a null value both yield null here, which falls back to loading from the
        // network.
        initialAssessment = bundle.getSerializable(EXTRA_CURRENT_ASSESSMENT) as CurrentUserAssessment?
        if (initialAssessment == null) {
            actions.loadCurrentUserAssessment()
        } else {
            setAssessmentAdapter(initialAssessment!!)
        }
    }


    override fun injectComponent(component: AppComponent?) {
        if (component != null) {
            component.inject(this)
        }
    }

    private fun setAssessmentAdapter(currentUserAssessment: CurrentUserAssessment) {
        currentUserAssessment.progressSections?.let {
            // sectionCount counts submitted sections and adapterCount counts all sections; their
            // relation chooses the header state.
            var sectionCount = 0
            var adapterCount = 0
            for (userAssessmentSection in it) {

                if (userAssessmentSection.isSubmitted) {
                    sectionCount++
                }
                adapterCount++
            }

            // The list animates only for partial progress: with 4 sections and 2 submitted, 2 != 4
            // and 2 > 0, so it animates; with 0 or 4 submitted it does not.
            val showRecyclerAnim = !(sectionCount == adapterCount || sectionCount <= 0)

            // Checked before the zero case, so an empty section list (0 == 0) lands here as
            // "complete." This also guarantees that the sectionCount == 0 branch always has at
            // least one section.
            if (sectionCount == adapterCount) {
                // The congrats flow runs only while this preference is unset; otherwise the plain
                // results view is shown directly.
                if (appSharedPrefs.hasShowCongratAssessment()) {
                    showCompletedView()
                } else {
                    appSharedPrefs.setBeHonestShown(false)
                    showRibbons(currentUserAssessment, true)
                }

                if (!showBackButton) {
                    bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.root.visibility = View.VISIBLE
                    bindingAssessmentActivity.weeklyGrowthHeaderText.visibility = View.VISIBLE
                }
                setupWeeklyGrowthCard()
            } else if (sectionCount == 0) {
                showInitialState(currentUserAssessment)
            } else {
                showRibbons(currentUserAssessment, false)
            }

            // Rebuilt on every call, so each reload after a finished section replaces the adapter
            // and its data.
            adapter = AssessmentActivitySectionAdapter(this, currentUserAssessment.progressSections, this, showRecyclerAnim)

            bindingAssessmentActivity.assessmentSectionRecyclerView.adapter = adapter
            bindingAssessmentActivity.assessmentSectionRecyclerView.layoutManager = LinearLayoutManager(this)
            // The list sits inside a NestedScrollView, so the outer view handles scrolling.
            bindingAssessmentActivity.assessmentSectionRecyclerView.isNestedScrollingEnabled = false

            if (showRecyclerAnim) {
                val resId = com.jalleto.mdrtacademy.R.anim.layout_animation_fall_down
                val animation = AnimationUtils.loadLayoutAnimation(this, resId)
                bindingAssessmentActivity.assessmentSectionRecyclerView.layoutAnimation = animation
            }
        }
    }

    private fun setupWeeklyGrowthCard() {
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.myHomeCardTitleTextView.text = getString(R.string.weekly_growth_plan)
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.myHomeCardDetailTextView.text = getString(R.string.assessment_turn_development_areas)
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.myHomeViewActionTextView.text = getString(R.string.assessment_view_growth_plan)

        // Reuses a home card layout: the call-to-action row is shown and the progress row hidden.
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.myHomeProgressLinearLayout.visibility = View.GONE

        // Adds the show_assessment_result extra that the earlier listener in onCreate does not
        // send.
        bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.root.setOnClickListener {
            val intent = Intent(this, WeeklyGrowthActivity::class.java)
            intent.putExtra("show_assessment_result", true)
            startActivity(intent)
            overridePendingTransition(com.jalleto.mdrtacademy.R.anim.slide_in_right, com.jalleto.mdrtacademy.R.anim.slide_out_left)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed child screens change nothing here.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            Codes.Request.RC_START_ASSESSMENT -> {
                actions.loadCurrentUserAssessment()

                // Passes success on to this screen's caller after a section is finished, alongside
                // the reload.
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onStartAssessment(section: UserAssessmentSection) {
        // With nothing loaded, the section is remembered and a load is started;
        // onCurrentUserAssessmentReceived then calls back into this method.
        if (initialAssessment == null) {
            startAssessment = true
            userSectionToStart = section
            actions.loadCurrentUserAssessment()
        } else {
            val intent = Intent(this, AssessmentQuestionsActivity::class.java)
            intent.putExtra("assessment_section", section)
            intent.putExtra("user_assessment_id", initialAssessment?.id)
            startActivityForResult(intent, Codes.Request.RC_START_ASSESSMENT)
            overridePendingTransition(com.jalleto.mdrtacademy.R.anim.slide_in_bottom, com.jalleto.mdrtacademy.R.anim.slide_out_top)
        }
    }

    override fun onCompletedSectionClicked(section: UserAssessmentSection) {
        val intent = Intent(this, AssessmentSectionDetailActivity::class.java)
        // The detail screen is keyed by the section's success area id, not by the section itself.
        intent.putExtra("SECTION_DETAIL_ID", section.successArea.id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onCurrentUserAssessmentReceived(currentUserAssessment: CurrentUserAssessment?) {
        // A null result leaves the current UI untouched, but it is still stored below, so
        // initialAssessment becomes null.
        if (currentUserAssessment != null) {
            setAssessmentAdapter(currentUserAssessment)
        }

        initialAssessment = currentUserAssessment

        if (startAssessment) {
            // The pending start is consumed once; a failed load sets it again
            startAssessment = false
            userSectionToStart?.let { onStartAssessment(it) }
        }
    }

    override fun onError(throwable: Throwable) {
        throwable?.let { ErrorUtils.handleError(this, it) }
    }

    override fun showMessage(messageId: Int) {

    }

    override fun toggleLoadingDialog(show: Boolean) {

    }

    override fun showAssessmentProgress(assessmentProgress: AssessmentProgress?) {

    }

    private fun showInitialState(currentUserAssessment: CurrentUserAssessment) {
        with(bindingAssessmentActivity) {
            assessmentStartingLinearLayout.visibility = View.VISIBLE
            assessmentRibbonLinearLayout.visibility = View.GONE
            assessmentFinishLinearLayout.visibility = View.GONE

            // Safe to call first() here: setAssessmentAdapter only reaches this state with a
            // non-empty list. Only the first section decides the text; a previous score of exactly
            // 0.0 means first attempt, and anything else means retake.
            currentUserAssessment.progressSections.first().let {
                if (it.previousSuccessAreaScore == 0.0) {
                    assessmentStartInstructions.text = getString(R.string.assessment_learn_your_strengths)
                } else {
                    assessmentStartInstructions.text = getString(R.string.assessment_retake_see_progress)
                }
            }
        }
    }

    fun showCompletedView() {
        with(bindingAssessmentActivity) {
            assessmentStartingLinearLayout.visibility = View.GONE
            assessmentRibbonLinearLayout.visibility = View.GONE
            assessmentFinishLinearLayout.visibility = View.VISIBLE
            assessmentTitle.text = getString(R.string.assessment_results_title)
        }

        // Starts the modal fetch whose result is handled in onActiveUserModalsLoaded.
        modalActions.getActiveUserModals()

        if (!showBackButton) {
            bindingAssessmentActivity.assessmentViewWeeklyGrowthButton.root.visibility = View.VISIBLE
        }
    }

    private fun showRibbons(currentUserAssessment: CurrentUserAssessment, showCongratScreen: Boolean) {
        with(bindingAssessmentActivity) {
            assessmentRibbonLinearLayout.visibility = View.VISIBLE
            assessmentStartingLinearLayout.visibility = View.GONE
            assessmentFinishLinearLayout.visibility = View.GONE
        }

        // Emits 0, 1, 2, 3 at 300, 425, 550 and 675 ms, animating one ribbon per tick. setRibbon
        // indexes progressSections by these values, so at least four sections are needed.
        timerDisposable = Observable.interval(300, 125, TimeUnit.MILLISECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    setRibbon(currentUserAssessment, count.toInt())
                }, { t ->
                    t.printStackTrace()
                }, {
                    // Runs after the fourth tick, so the congrats screen follows the last ribbon
                    // animation.
                    if (showCongratScreen) {
                        showCongratsActivity()
                    }
                })
    }

    private fun showCongratsActivity() {
        // Waits one second after the ribbons before leaving. finish() removes this screen, so back
        // from the congrats screen does not return here.
        congratDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(this, AssessmentCongratsActivity::class.java)
                intent.putExtra("FROM_ASSESSMENT", true)
                startActivityForResult(intent, Codes.Request.RC_START_ASSESSMENT)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }
    }

    private fun setRibbon(currentUserAssessment: CurrentUserAssessment, index: Int) {
        val pointTextView = getPointTextView(index)
        val image = getImageView(index)
        val detailTextView = getDetailTextView(index)

        // The tick index doubles as the section index, so section order must match the fixed
        // ribbon order in the getters below.
        val section = currentUserAssessment.progressSections[index]

        if (section.isSubmitted) {
            // Submitted sections fade in fully and count up to the score, truncated to an int;
            // others fade only to 0.4 and do not count.
            animationRibbon(pointTextView, image, detailTextView, 1F, section.successAreaScore.toInt())
        } else {
            animationRibbon(pointTextView, image, detailTextView, 0.4F, 0)
        }
    }

    private fun getPointTextView(i: Int): TextView {
        // Maps ribbon index to view; any index other than 0, 1 or 2 falls through to the last
        // ribbon.
        when (i) {
            0 -> return bindingAssessmentActivity.assessmentMarketRibbonScoreTextView
            1 -> return bindingAssessmentActivity.assessmentAdviseRibbonScoreTextView
            2 -> return bindingAssessmentActivity.assessmentManageRibbonScoreTextView
            else -> return bindingAssessmentActivity.assessmentDevelopRibbonScoreTextView
        }
    }

    private fun getDetailTextView(i: Int): TextView {
        when (i) {
            0 -> return bindingAssessmentActivity.assessmentMarketTextView
            1 -> return bindingAssessmentActivity.assessmentAdviseTextView
            2 -> return bindingAssessmentActivity.assessmentManageTextView
            else -> return bindingAssessmentActivity.assessmentDevelopTextView
        }
    }

    fun getImageView(i: Int): ImageView {
        when (i) {
            0 -> return bindingAssessmentActivity.assessmentMarketRibbon
            1 -> return bindingAssessmentActivity.assessmentAdviseRibbon
            2 -> return bindingAssessmentActivity.assessmentManageRibbon
            else -> return bindingAssessmentActivity.assessmentDevelopRibbon
        }
    }

    override fun onBackPressed() {
        // Set before super, which finishes the activity, so the caller always sees RESULT_OK and
        // can refresh.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()

        if (showBackButton) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            overridePendingTransition(0, R.anim.slide_out_bottom)
        }
    }

    private fun animationRibbon(textView: TextView, imageView: ImageView, detailTextView: TextView, alpha: Float, points: Int) {
        // Slides the ribbon and score down 10 px into place while the alpha animator fades them
        // in.
        val animTranslate = ValueAnimator.ofFloat(-10F, 0F)
        animTranslate.interpolator = DecelerateInterpolator()
        animTranslate.addUpdateListener { t: ValueAnimator? ->
            val value = t!!.animatedValue as Float
            imageView.translationY = value
            textView.translationY = value
        }

        val animAlpha = ValueAnimator.ofFloat(0F, alpha)
        animAlpha.interpolator = DecelerateInterpolator()
        animAlpha.addUpdateListener { t: ValueAnimator? ->
            val value = t!!.animatedValue as Float
            imageView.alpha = value
            textView.alpha = value
            detailTextView.alpha = value
        }

        val animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet applies to every child, so all parts run for one
        // second together.
        animatorSet.duration = 1000
        // With zero points, no count-up runs and the score text keeps whatever it already held.
        if (points > 0) {
            val animPoints = ValueAnimator.ofFloat(0F, points.toFloat())
            animPoints.interpolator = DecelerateInterpolator()
            // Shows the decelerating float as a whole number; for example, 42.7 displays as "42".
            animPoints.addUpdateListener { t: ValueAnimator? ->
                textView.text = (t!!.animatedValue as Float).toInt().toString()
            }

            animatorSet.play(animTranslate).with(animAlpha).with(animPoints)
        } else {
            animatorSet.play(animTranslate).with(animAlpha)
        }
        animatorSet.start()
    }

    override fun onActiveUserModalsLoaded(activeUserModals: List<ActiveUserModal>) {
        if (activeUserModals.isNotEmpty()) {
            // Only the first modal in the list is considered; later entries are ignored.
            val activeUserModal = activeUserModals[0]

            if (!activeUserModal.viewed && activeUserModal.key == ActiveUserModalsContract.ActiveUserModalKey.MEASURE_PROGRESS.key) {
                val title = getString(R.string.measure_your_growth)
                val subtitle = getString(R.string.assessment_learn_practice_measure_subtitle)
                val message = getString(R.string.assessment_keep_practicing_message)

                val dialog = DialogUtils.createConfirmationDialog(this,
                        title,
                        subtitle,
                        message,
                        getString(R.string.got_it),
                        null)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

                // Marked viewed locally and sent through modalActions right after the dialog is
                // shown, so the viewed check above can skip it on a later load.
                activeUserModal.viewed = true
                modalActions.updateUserModal(activeUserModal)
            }
        }
    }

    override fun onActiveUserModalLoaded(activeUserModal: ActiveUserModal) {

    }
}
