/*
 * Shows the member benefits screen. getData loads the benefit strings and setupViews fills the
 * page headings and the benefit rows. Each row's click listener logs an analytics event, then
 * opens a bottom-sheet modal from createModal, a warning dialog before an external link, or
 * another screen. For the webcast row, the modal is shown first and returns its binding;
 * getWebcastDetails then fetches the webcast and updateModalForWebcast fills the modal's hidden
 * webcast section. Every network subscription is added to benefitsDisposables, which onDestroy
 * clears.
 */
package com.jalleto.mdrtacademy.ui.benefitsOfMembership

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityBenefitsOfMembershipBinding
import com.jalleto.mdrtacademy.databinding.DialogMemberBenefitDetailsBinding
import com.jalleto.mdrtacademy.ui.events.EventAccessActivity
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.webcast.LiveWebcastActivity
import com.jalleto.mdrtacademy.ui.webcast.WebcastDetailActivity
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics.Benefits
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BenefitsOfMembershipActivity : BaseActivity() {
    interface ModalListener {
        fun onCtaClicked()
    }

    /**
     * Set in onCreate before getData runs, so every later access finds it initialised.
     */
    private lateinit var binding : ActivityBenefitsOfMembershipBinding
    /**
     * Collects each subscription started here, from the page load, the webcast lookup and the
     * library lookups, so onDestroy can dispose any still pending.
     */
    private val benefitsDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitsOfMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The close button goes back and plays the backwards slide transition in one step.
        binding.closeButton.setOnClickListener {
            onBackPressed()
            slideToPreviousView()
        }

        // The page keeps its layout defaults until this request succeeds.
        getData()
    }

    /**
     * The request runs on the io scheduler and is observed on the main thread because setupViews
     * writes to views. A response without success, or an error, leaves the page unfilled; the
     * error is only printed.
     */
    private fun getData(){
        benefitsDisposables.add(networkingService.getMemberBenefitsStrings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.success) {
                        setupViews(response.data)
                    }
                },
                { error -> error.printStackTrace() }
            ))
    }

    /**
     * The modal is already on screen when this runs, so the webcast section appears only once the
     * response arrives. For any app language other than English it returns at once. The modal then
     * keeps its webcast section hidden and shows the upcoming button text with createModal's
     * dismiss-only click handler.
     */
    private fun getWebcastDetails(
        modalLayout: DialogMemberBenefitDetailsBinding,
        buttonText: WebcastsAction?
    ){
        if (appSharedPrefs.getAppLanguage() != Locale.ENGLISH.language) return

        benefitsDisposables.add(networkingService.getMemberBenefitsWebcast()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.success) {
                        updateModalForWebcast(modalLayout, response.data, buttonText)
                    }
                },
                { error -> error.printStackTrace() }
            ))
    }

    /**
     * Each section object is nullable, so the safe calls pass null titles and row data on when a
     * section is missing. Each row gets its own listener; if the matching detail object is null,
     * the analytics event is still logged but nothing opens.
     */
    fun setupViews(data : MemberBenefitStrings){
        binding.txtPageTitle.text = data.pageTitle
        binding.txtPageSubtitle.text = data.pageSubtitle
        data.exclusivesOverview.let {
            binding.txtSectionTitleExclusives.text = it?.title
            // This clears the cta on the response object itself before binding, and the On the Go
            // row is given a listener that does nothing.
            it?.onTheGo?.cta = null
            binding.benefitOnTheGo.setWithData(
                it?.onTheGo,
                MemberBenefitComponent.Listener {

                }
            )

            binding.benefitBimonthlyWebcasts.setWithData(
                it?.bimonthlyWebcasts,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.WEBCAST_DETAILS, null)
                    // Inside apply, title, body and buttonText are fields of webcastsBenefit. The
                    // modal button starts with the upcoming label, and updateModalForWebcast may
                    // replace it later.
                    data.webcastsBenefit?.apply {
                        getWebcastDetails(
                            createModal(
                                R.drawable.benefit_webcasts,
                                title,
                                body,
                                buttonText?.upcoming
                            ),
                            buttonText
                        )
                    }
                }
            )

            binding.benefitENewsletter.setWithData(
                it?.emailNewsletter,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.E_NEWSLETTER, null)
                    data.newsletterBenefit?.apply {
                        createModal(
                            R.drawable.benefit_e_news,
                            title,
                            body
                        )
                    }
                }
            )

            binding.benefitAcademyCenter.setWithData(
                it?.academyCenter,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.VISIT_CENTER, null)
                    // External links always go through navigateToLink's warning dialog, never
                    // straight to the browser.
                    navigateToLink("https://academy-store.example/login?ReturnUrl=%2f")
                }
            )
        }

        data.connectOverview.let {
            binding.txtSectionTitleConnect.text = it?.title
            binding.benefitNetworkWithMdrt.setWithData(
                it?.network,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.HOW_CONNECT, null)
                    // point1 and point2 are passed positionally, so this modal is the one that can
                    // show bullet points.
                    data.networkBenefit?.apply {
                        createModal(
                            R.drawable.benefit_connect,
                            title,
                            body,
                            buttonText,
                            point1,
                            point2,
                            View.OnClickListener {
                                firebaseAnalytics.logEvent(Benefits.GO_CONNECT, null)
                                navigateToConnectTab()
                            }
                        )
                    }
                }
            )

            binding.benefitMdrtMentoring.setWithData(
                it?.mentoring,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.MENTORING_DETAILS, null)
                    data.mentoringBenefit?.apply {
                        // The named listener argument skips point1 and point2, so the bullet block
                        // stays hidden for mentoring.
                        createModal(
                            R.drawable.benefit_mentorship,
                            title,
                            body,
                            buttonText,
                            listener = View.OnClickListener {
                                firebaseAnalytics.logEvent(Benefits.APPLY_MENTEE, null)
                                navigateToLink("https://mentoring.example/p/p3/membership_requests/new?roles=student")
                            }
                        )
                    }
                }
            )

            binding.benefitEventAccess.setWithData(
                it?.eventAccess,
                MemberBenefitComponent.Listener {
                    firebaseAnalytics.logEvent(Benefits.EVENT_REQUIREMENTS, null)
                    // EventAccessActivity reads these string keys. Any value here may be null when
                    // its section is missing from the response.
                    startActivity(Intent(this, EventAccessActivity::class.java).apply {
                        putExtra("event_requirements_string", data.eventRequirementsHtml)
                        putExtra("event_section_title", data.upcomingMDRTEvents)
                        putExtra("event_attendance_text", data.eventAttendance)
                        putExtra("event_access_string", data.connectOverview?.eventAccess?.title)
                        putExtra("event_description", data.eventsOverview?.description)
                        putExtra("event_button_text", data.eventsOverview?.buttonText)
                    })
                    slideToNextView()
                }
            )
        }
    }

    /**
     * Opens MainActivity on the CONNECT tab with the backwards slide, because this is a move back
     * to the main screen. This activity is not finished here.
     */
    private fun navigateToConnectTab() {
        startActivity(
            MainActivity.newIntent(
                this,
                MainActivity.TabType.CONNECT
            )
        )
        slideToPreviousView()
    }

    /**
     * The link opens only from the positive button; the negative button does nothing in this
     * listener.
     */
    private fun navigateToLink(link: String) {
        DialogUtils.getWarningDialog(
            this,
            object : DialogUtils.Listener {
                override fun onPositiveButtonClicked() {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }

                override fun onNegativeButtonClicked() {
                }
            }
        ).show()
    }

    /**
     * Builds and shows the bottom sheet, then returns the binding so a caller can fill more of it
     * later, as getWebcastDetails does. The webcast section starts hidden and is only revealed by
     * updateModalForWebcast.
     */
    fun createModal(
        imageRes: Int,
        title : String,
        body : String,
        cta : String? = null,
        point1 : String? = null,
        point2 : String? = null,
        listener: View.OnClickListener? = null
    ) : DialogMemberBenefitDetailsBinding {
        val bind = DialogMemberBenefitDetailsBinding.inflate(LayoutInflater.from(this))
        bind.webcastInfoLayout.visibility = View.GONE

        val bottomSheetDialog = Dialog(this, R.style.TransparentDialog)
        bottomSheetDialog.setContentView(bind.root)

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // Handle various dialog windows related properties
        bottomSheetDialog.window?.apply {
            // copyFrom keeps the window's existing attributes. The code then overrides size,
            // gravity and animation so the dialog sits full width at the bottom and is only as
            // tall as its content.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = R.style.Animation_Design_BottomSheetDialog
            attributes = layoutParams
            setBackgroundDrawableResource(R.drawable.bg_bottom_sheet_dialog_fragment)
        }

        bind.apply {
            imgBenefitIcon.setImageDrawable(getDrawable(imageRes))
            txtBenefitTitle.text = title
            txtBenefitBody.text = body
            // The whole bullet block hides only when both points are blank; otherwise each line
            // hides on its own. For example, point1 "A" with point2 null gives a visible block,
            // txtPoint1 reading "• A", and txtPoint2 gone.
            if (point1.isNullOrBlank() && point2.isNullOrBlank()) {
                llBulletPointLayout.visibility = View.GONE
            } else {
                llBulletPointLayout.visibility = View.VISIBLE
                txtPoint1.text = "• $point1"
                txtPoint2.text = "• $point2"
                txtPoint1.visibility = if (point1.isNullOrBlank()) View.GONE else View.VISIBLE
                txtPoint2.visibility = if (point2.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            // Hiding the label does not disable actionBenefitButtonLayout, whose click handler
            // below is still set.
            if(cta.isNullOrBlank()) {
                txtBenefitButtonCta.visibility = View.GONE
            } else {
                txtBenefitButtonCta.visibility = View.VISIBLE
                txtBenefitButtonCta.text = cta
            }
            actionCloseWindow.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Runs the caller's listener, if any, then dismisses. updateModalForWebcast later
            // replaces this handler, so in the webcast modal a button tap no longer dismisses the
            // dialog.
            actionBenefitButtonLayout.setOnClickListener {
                listener?.onClick(it)
                bottomSheetDialog.dismiss()
            }
        }

        // Display dialog
        bottomSheetDialog.show()
        return bind
    }

    /**
     * Runs on the main thread after the modal is already shown, and overwrites its texts with the
     * webcast's values. When the webcast is not in progress, it may replace the plain date with a
     * formatted local date and time.
     */
    private fun updateModalForWebcast(
        modalLayout: DialogMemberBenefitDetailsBinding,
        data : Webcast,
        buttonText: WebcastsAction?
    ) {
        modalLayout.webcastInfoLayout.visibility = View.VISIBLE
        modalLayout.txtCastTitle.text = data.title
        modalLayout.txtCastDescription.text = data.description
        modalLayout.txtCastDate.text = data.date
        modalLayout.txtCastTimeframe.text = data.timeFrameLocalized
        // The CTA text is replaced here, so the comparison in the click handler below tests this
        // localized text against the upcoming label.
        modalLayout.txtBenefitButtonCta.text = data.benefitsButtonTextLocalized

        // A live webcast shows the live label in place of the timeframe, with its own colours. The
        // date text keeps data.date.
        if (data.isInProgress) {
            modalLayout.txtCastTimeframe.text = getString(R.string.live_label)
            modalLayout.txtCastTimeframe.setTextColor(ContextCompat.getColor(this, R.color.lipstick))
            modalLayout.txtCastTimeframe.setBackgroundColor(0x19E62646)
        } else {
            modalLayout.txtCastTimeframe.setTextColor(ContextCompat.getColor(this, R.color.battleship_grey))
            try {
                data.startAt?.let { dateString ->
                    val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                    utcFormat.parse(dateString)?.let { parsedDate ->
                        val castDate = SimpleDateFormat("EE, MMM dd", Locale.getDefault()).format(parsedDate)
                        // Takes the first seven characters of the time string. A shorter string
                        // throws, and the catch below handles it.
                        val castTime = data.time?.substring(0, 7)
                        // This is the device's short zone name, not the webcast's, which matches
                        // the local date formatted above; it follows daylight saving on that date.
                        val zone = TimeZone.getDefault()
                        val castTimezone = zone.getDisplayName(zone.inDaylightTime(parsedDate), TimeZone.SHORT)
                        // Produces "castDate • castTime zone", or "castDate • zone" when there is
                        // no time. A null startAt or a failed parse leaves the date as data.date.
                        val castDateTime = if (castTime != null) "$castDate • $castTime $castTimezone" else "$castDate • $castTimezone"

                        modalLayout.txtCastDate.text = castDateTime
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        modalLayout.actionBenefitButtonLayout.setOnClickListener {
            // The event is WEBCAST_SIGNUP only when the displayed CTA equals the upcoming label;
            // every other text logs WEBCAST_VIEW.
            if (modalLayout.txtBenefitButtonCta.text == buttonText?.upcoming) {
                firebaseAnalytics.logEvent(Benefits.WEBCAST_SIGNUP, null)
            } else firebaseAnalytics.logEvent(Benefits.WEBCAST_VIEW, null)

            // Webcasts with timeFrame "previous" open their library item, and only when a
            // non-empty id exists. All others go through goToWebcast.
            if (data.timeFrame == "previous") {
                data.libraryContentId?.let {
                    if (it.isNotEmpty()) goToLibraryContent(it.toInt())
                }
            } else {
                goToWebcast(data)
            }
        }
    }

    /**
     * Loads the article by id and opens its detail screen only when the response reports success.
     * Errors are printed, and the user stays on this screen.
     */
    private fun goToLibraryContent(id : Int){
        benefitsDisposables.add(networkingService.getLibraryDetailContent(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess){
                        startActivity(
                            AcademyArticleDetailActivity.newIntent(
                                this,
                                response.articleDetail
                            )
                        )
                        slideToNextView()
                    }
                },
                { error -> error.printStackTrace() }
            ))
    }

    /**
     * A live webcast opens LiveWebcastActivity. Any other webcast opens the detail screen for a
     * result, tagged with the RC_REGISTER_WEBCAST request code.
     */
    private fun goToWebcast(cast : Webcast) {
        if (cast.isInProgress) {
            firebaseAnalytics.logEvent("webcast_live_card_click", null)
            startActivity(LiveWebcastActivity.newIntent(this, cast))
            slideToNextView()
        } else {
            firebaseAnalytics.logEvent("webcast_upcoming_card_click", null)
            startActivityForResult(
                WebcastDetailActivity.newIntent(
                    this,
                    cast
                ),
                Codes.Request.RC_REGISTER_WEBCAST
            )
            slideToNextView()
        }
    }

    override fun onDestroy() {
        // Disposing pending subscriptions stops their callbacks from touching views or starting
        // activities after this activity is destroyed. It runs before super.onDestroy.
        benefitsDisposables.clear()
        super.onDestroy()
    }

    /**
     * With a null component nothing is injected.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }
}
