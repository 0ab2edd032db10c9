/*
 * Builds the event access screen from six string extras of the launching intent. It sets the
 * title, subtitle and button text, and renders the requirements and attendance HTML with
 * HtmlSpanner. It then fetches the member events and lists them in a RecyclerView. The benefit
 * button logs an analytics event and opens an external page, but only after the user confirms a
 * warning dialog. The one network subscription is stored so that onDestroy can dispose it.
 */
package com.jalleto.mdrtacademy.ui.events

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEventAccessBinding
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import net.nightwhistler.htmlspanner.HtmlSpanner

class EventAccessActivity : BaseActivity() {

    private lateinit var binding: ActivityEventAccessBinding
    /**
     * Stays null until getData runs; it is kept only so that onDestroy can cancel a request still
     * in flight.
     */
    private var eventsDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventAccessBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.closeButton.setOnClickListener{
            onBackPressed()
            slideToPreviousView()
        }


        // Every extra is required: each !! throws a NullPointerException if the launching intent
        // lacks any of the six companion keys.
        val sectionTitle = intent.getStringExtra(UPCOMING_EVENTS_TEXT)!!
        val attendanceText = intent.getStringExtra(EVENT_ATTENDANCE_TEXT)!!
        val requirementsString = intent.getStringExtra(EVENT_REQUIREMENTS_STRING)!!

        val accessString = intent.getStringExtra(EVENT_ACCESS_STRING)!!
        val description = intent.getStringExtra(EVENT_DESCRIPTION)!!
        val buttonText = intent.getStringExtra(EVENT_BUTTON_TEXT)!!

        // The analytics event is logged on every tap, even when the user then cancels the dialog.
        binding.actionBenefitButtonLayout.setOnClickListener {
            firebaseAnalytics.logEvent(MDRTAnalytics.Benefits.UPCOMING_EVENTS, null)
            navigateToLink("https://www.association.example/attend/")
        }
        binding.txtPageTitle.text = accessString
        binding.txtPageSubtitle.text =  description
        binding.txtBenefitButtonCta.text = buttonText

        // Flatten list markup into divs and bold the requirements label
        binding.txtEventHtml.text = HtmlSpanner().fromHtml(
                requirementsString
                        .replace("<ol>","<div>")
                        .replace("</ol>","")
                        .replace("<ol type=\"a\">", "")
                        .replace("<li>","<div>")
                        .replace("</li>","</div>")
                        .replace(getString(R.string.production_requirements_colon), "<b>" + getString(R.string.production_requirements_colon) + "</b>")
        )

        binding.txtSectionTitleUpcomingEvents.text = sectionTitle
        binding.txtEventAttendance.text = HtmlSpanner().fromHtml(
                attendanceText
        )

        // This runs after all static texts are set, so the page shows in full while the event list
        // stays empty until a successful response arrives.
        getData()
    }

    /**
     * The link opens only from the dialog's positive button through an ACTION_VIEW intent; the
     * negative button does nothing.
     */
    private fun navigateToLink(link: String){
        DialogUtils.getWarningDialog(this, object : DialogUtils.Listener {
            override fun onPositiveButtonClicked() {
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                this@EventAccessActivity.startActivity(openLink)
            }
            override fun onNegativeButtonClicked() = Unit
        }).show()
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, which
     * setupViews needs because it touches views. A response with success false or null events
     * leaves the list empty.
     */
    private fun getData() {
        eventsDisposable = networkingService.getMemberEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.success){
                    response.events?.let { setupViews(it) }
                }
            }, ::onError)
    }

    /**
     * Failures are only printed, so the user sees an empty list with no message.
     */
    private fun onError(error: Throwable){
        error.printStackTrace()
    }

    /**
     * Disposing before super stops a late response from reaching setupViews after the screen is
     * gone.
     */
    override fun onDestroy() {
        eventsDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Each call builds a new layout manager and a new adapter for the given list.
     */
    private fun setupViews(events: List<MemberEvent>){
        this.binding.eventRecyclerview.layoutManager = LinearLayoutManager(this)
        this.binding.eventRecyclerview.adapter = MemberEventsAdapter(events)
    }

    /**
     * With a null component, injection is skipped without any error.
     */
    override fun injectComponent(component: AppComponent?) {
        if (component != null) {
            component.inject(this)
        }
    }

    /**
     * The launcher must put all six keys as string extras, because onCreate reads each one with
     * !!.
     */
    companion object {
        const val UPCOMING_EVENTS_TEXT: String                  = "event_section_title"
        const val EVENT_ATTENDANCE_TEXT: String                 = "event_attendance_text"
        const val EVENT_REQUIREMENTS_STRING: String             = "event_requirements_string"

        const val EVENT_ACCESS_STRING: String                   = "event_access_string"
        const val EVENT_DESCRIPTION: String                     = "event_description"
        const val EVENT_BUTTON_TEXT: String                     = "event_button_text"
    }
}
