/*
 * Shows one webcast's details and lets the user register for it or add it to the device calendar.
 * The screen starts in one of two ways. If the intent carries a Webcast, setupViews renders it at
 * once. If it carries only an id, WebcastRegistrationActions fetches the details and calls back
 * showWebcast. The actions object reports back through showWebcast, onWebcastRegistrationComplete,
 * onError and toggleLoadingDialog. The mutable webcast field is the state shared by these
 * callbacks and by the register and calendar click handlers.
 */
package com.jalleto.mdrtacademy.ui.webcast

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityWebcastDetailBinding
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.myHome.response.WebcastResponse
import com.jalleto.mdrtacademy.util.AppStringUtils
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.capitalizeWords
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class WebcastDetailActivity : BaseActivity(), WebcastRegistrationContract.Views {

    companion object {
        const val EXTRA_WEBCAST = "EXTRA_WEBCAST"
        const val EXTRA_WEBCAST_ID = "EXTRA_WEBCAST_ID"

        /**
         * Used when the caller already holds the Webcast; it travels as a Serializable extra and
         * is read back with getSerializable in onCreate.
         */
        fun newIntent(context: Context, webcast: Webcast) =
            Intent(context, WebcastDetailActivity::class.java).apply {
                putExtra(EXTRA_WEBCAST, webcast)
            }

        /**
         * Used when only the id is known; onCreate then asks the actions object to load the
         * details.
         */
        fun newIntent(context: Context, webcastId: Int) =
            Intent(context, WebcastDetailActivity::class.java).apply {
                putExtra(EXTRA_WEBCAST_ID, webcastId)
            }
    }

    private lateinit var binding: ActivityWebcastDetailBinding

    /**
     * Created in onCreate with this activity as its view, so every later callback lands in this
     * class.
     */
    private var actions: WebcastRegistrationContract.Actions? = null

    private var webcast: Webcast? = null

    /**
     * Id sent with the registration request: the passed Webcast's id, the id extra, or -1 when the
     * intent has neither.
     */
    private var webcastID: Int = 0

    /**
     * Toggled only by onViewMoreClicked and starts out collapsed.
     */
    private var isDescriptionExpanded: Boolean = false

    // Move focus to the close button before leaving the screen.
    override fun onBackPressed() {
        binding.closeButton.requestFocus()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebcastDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before the extras are read because the id-only path calls getWebcastDetail on it
        // right away.
        actions = WebcastRegistrationActions(this, networkingService)

        webcast = intent?.extras?.getSerializable(EXTRA_WEBCAST) as? Webcast
        webcastID = webcast?.id ?: 0

        // Example: newIntent(context, 42) leaves webcast null and webcastID 42, so details are
        // requested and the views are filled later in showWebcast; with no extras at all webcastID
        // is -1 and nothing is requested.
        if (webcast == null) {
            webcastID = intent.getIntExtra(EXTRA_WEBCAST_ID,-1)
            if (webcastID != -1) actions?.getWebcastDetail(webcastID)
        } else {
            setupViews()
        }

        // These listeners are attached whichever launch path was taken, before any details may
        // have arrived.
        with(binding) {
            webcastRegisterAction.setOnClickListener { onRegisterClicked() }
            closeButton.setOnClickListener { onBackClicked() }
            webcastViewMoreTextView.setOnClickListener { onViewMoreClicked() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the activity is destroyed so the actions object can clear its disposables.
        actions?.clearDisposables()
    }

    override fun injectComponent(component: AppComponent) = component.inject(this)

    /**
     * The registered branch sets text and colour but leaves isEnabled as it was; only the
     * unregistered branch re-enables the button.
     */
    private fun updateButtonStatus(isRegistered: Boolean) {
        if (isRegistered) {
            binding.webcastRegisterAction.setText(R.string.you_re_signed_up)
            binding.webcastRegisterAction.setBackgroundColor(ContextCompat.getColor(this, R.color.turtle_green))
        } else {
            binding.webcastRegisterAction.isEnabled = true
            binding.webcastRegisterAction.setText(R.string.attend_this_webcast)
            binding.webcastRegisterAction.setBackgroundColor(ContextCompat.getColor(this, R.color.water_blue))
        }
    }

    /**
     * An in-progress webcast opens the live screen on top; this activity is not finished, and
     * setupViews still fills its views afterwards.
     */
    private fun checkIfWebcastIsLive(cast: Webcast) {
        if (cast.isInProgress) {
            firebaseAnalytics.logEvent("webcast_live_card_click", null)
            startActivity(LiveWebcastActivity.newIntent(this, cast))
            slideToNextView()
        }
    }

    private fun setupViews() {
        webcast?.let { wc ->
            checkIfWebcastIsLive(wc)

            with(binding) {
                webcastTitleTextView.text = wc.title

                wc.image?.mobileUrl?.let {
                    Glide.with(this@WebcastDetailActivity)
                        .load(it).into(webcastImageView)
                }

                wc.speakerAvatar?.smallThumbImageUrl?.let {
                    Glide.with(this@WebcastDetailActivity).load(it).into(speakerAvatar)
                }

                actionAddToCalendar.setOnClickListener { addToCalendar() }
                speakerNameLink.text = wc.speakerName
                speakerRole.text = wc.speakerRole

                // The header becomes the localized time frame passed through capitalizeWords plus
                // " Webcast"; a null or empty value keeps the layout's own header text.
                if(!wc.timeFrameLocalized.isNullOrEmpty()) {
                    txtHeaderTitle.text = "${wc.timeFrameLocalized!!.capitalizeWords} Webcast"
                }

                // With an external URL, a tap first shows a warning dialog, and only its positive
                // button opens the URL through an ACTION_VIEW intent. Without a URL, the link's
                // compound drawables are cleared.
                if (wc.speakerExternalUrl != null)
                    speakerNameLink.setOnClickListener {
                        val listener = object : DialogUtils.Listener {
                            override fun onPositiveButtonClicked() {
                                val implicit = Intent(Intent.ACTION_VIEW, Uri.parse(wc.speakerExternalUrl))
                                startActivity(implicit)
                            }

                            override fun onNegativeButtonClicked() {}
                        }

                        val dialog = DialogUtils.getWarningDialog(this@WebcastDetailActivity, listener)
                        dialog.show()
                    } else {
                    speakerNameLink.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                wc.isRegistered.let { isRegistered -> updateButtonStatus(isRegistered) }

                webcastDescriptionTextView.text = wc.description
                // The long description is HTML; LinkMovementMethod makes the links inside it
                // respond to taps.
                if(!wc.longDescription.isNullOrEmpty()) {
                    webcastLongDescriptionTextView.text = AppStringUtils.fromHtml(wc.longDescription!!)
                    webcastLongDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
                }

                webcastDateTextView.text = wc.date
                webcastTimeTextView.text = wc.time

                // The attendee section is shown only when signsOfLife data exists, and it is
                // handed to the shared component under the Webcast category.
                if (wc.signsOfLife != null) {
                    attendingMemberLayout.visibility = View.VISIBLE
                    signsOfLifeComponent.setupViews(wc.signsOfLife!!, SignsOfLifeComponent.Category.Webcast)
                } else {
                    attendingMemberLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Errors appear inline in the error text view; no dialog is opened.
     */
    override fun onError(throwable: Throwable) {
        with(binding.errorMessageTextView) {
            text = ErrorUtils.getErrorMessage(this@WebcastDetailActivity, throwable)
            visibility = View.VISIBLE
        }
    }

    override fun showMessage(messageId: Int) {
    }

    override fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            // The fade-in runs only when the bar is not already visible, so repeated show calls
            // don't reset alpha to 0 and restart the animation.
            if (binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.alpha = 0.0f
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.animate()
                    .alpha(1.0f)
                    .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime)
                        .toLong())
            }
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun showWebcast(response: WebcastResponse) {
        // A response without a webcast closes the screen with the backward slide instead of
        // rendering empty views.
        if (response.webcast == null) {
            finish()
            slideToPreviousView()
        } else {
            webcast = response.webcast
            setupViews()
        }
    }

    /**
     * RESULT_OK tells the launching screen a registration happened. Marking the local copy
     * registered makes onRegisterClicked skip later taps. The confirmation dialog appears only for
     * webcasts not yet in progress.
     */
    override fun onWebcastRegistrationComplete() {
        setResult(Activity.RESULT_OK)
        webcast?.isRegistered = true
        updateButtonStatus(true)
        if (!webcast!!.isInProgress) showRegisteredDialog()
    }

    private fun onRegisterClicked() {
        firebaseAnalytics.logEvent("register_webcast", null)
        // The analytics event is logged on every tap, but a request is sent only while the webcast
        // is not registered.
        if (!webcast!!.isRegistered) actions!!.registerForWebcast(webcastID)
    }

    private fun addToCalendar() {
        firebaseAnalytics.logEvent("webcast_add_to_calendar", null)

        try {
            webcast?.let {
                // Start and end must match this pattern: milliseconds, then an offset written as Z
                // or like +02:00. Text in another shape throws ParseException, which is caught
                // below so no calendar screen opens.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                val startDate: Date = sdf.parse(it.startAt!!)!!
                val endDate: Date = sdf.parse(it.endAt!!)!!

                val calIntent = Intent(Intent.ACTION_EDIT)
                // This MIME type with ACTION_EDIT opens a calendar app's new-event editor,
                // prefilled with the title, epoch-millisecond times and description.
                calIntent.type = "vnd.android.cursor.item/event"
                calIntent.putExtra(Events.TITLE, it.title)
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
                calIntent.putExtra(Events.DESCRIPTION, webcast!!.description)

                startActivity(calIntent)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through onBackPressed, which also moves focus to the close button, and then plays the
     * backward slide.
     */
    private fun onBackClicked() {
        onBackPressed()
        slideToPreviousView()
    }

    private fun onViewMoreClicked() {
        if (!isDescriptionExpanded) {
            isDescriptionExpanded = true
            binding.webcastViewMoreTextView.setText(R.string.view_less)
            binding.webcastLongDescriptionTextView.visibility = View.VISIBLE
        } else {
            isDescriptionExpanded = false
            binding.webcastViewMoreTextView.setText(R.string.view_more)
            binding.webcastLongDescriptionTextView.visibility = View.GONE

        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom, with a transparent window and its own
     * animation style; the window attributes are copied first so that other settings stay as they
     * were.
     */
    private fun showRegisteredDialog() {
        val dialog = Dialog(this, R.style.TransparentDialog)
        dialog.setContentView(R.layout.fragment_level_up_production_success)
        dialog.setContentView(R.layout.dialog_webcast_registered)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.windowAnimations = R.style.OptionsDialogAnimation
        dialog.window!!.attributes = layoutParams
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        // The dialog's calendar button reuses addToCalendar, and its continue button only
        // dismisses the dialog.
        dialog.findViewById<Button>(R.id.action_add_to_calendar).setOnClickListener{ addToCalendar() }
        dialog.findViewById<TextView>(R.id.action_continue).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
