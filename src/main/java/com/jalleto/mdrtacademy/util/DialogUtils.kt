/*
 * Builds the app's dialogs and reports user choices back through small callback interfaces; the
 * object itself holds no state. Three methods return an AlertDialog.Builder that the caller must
 * still create and show. The rest return a Dialog that is fully wired but not yet shown. Most
 * Dialog-based methods repeat one window setup: copy the current window attributes, make the
 * window full width and content height, set gravity and an animation style, and clear the
 * background so the layout's own shape shows. Most click handlers dismiss the dialog as well as
 * calling the listener.
 */
package com.jalleto.mdrtacademy.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import carbon.widget.RelativeLayout

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.widget.NoUnderlineClickableSpan

import kotlin.jvm.JvmStatic

object DialogUtils {
    /**
     * Two-button callback used by the builder dialogs and several custom ones. Some dialogs only
     * ever call the positive method; for example, the unsaved-changes dialog closes silently on
     * cancel.
     */
    interface Listener {
        fun onNegativeButtonClicked()
        fun onPositiveButtonClicked()
    }

    /**
     * Receives the picker's raw value. When display labels are used, that value is the 1-based
     * position of the chosen label, not a label index from zero.
     */
    interface NumberPickerListener {
        fun onNumberPickerItemSelected(selectedValue: Int)
    }

    /**
     * The update flag passed back is the same value the caller gave to createProductionGoalDialog,
     * so one listener can handle both the add case and the update case.
     */
    interface ProductionGoalDialogListener {
        fun onAddToMyGoals(update: Boolean)
    }

    interface ProductionCompleteDialogListener {
        fun onUpdateProductionNow()
    }

    interface FirstGoalCompletionDialogListener {
        fun goToGoalStats()
    }

    /**
     * Called when the highlighted email address in the description is tapped; the dialog stays
     * open.
     */
    interface MissingDesignationDialogListener {
        fun onEmailClicked()
    }

    /**
     * Used by the confirmation-style dialogs, which dismiss themselves before calling it.
     */
    interface DialogConfirmationListener {
        fun onConfirmationClicked()
    }

    @JvmStatic
    fun getCallDialog(context: Context, listener: Listener): AlertDialog.Builder {
        // Returns the builder uncreated so callers can adjust it further; the platform AlertDialog
        // dismisses itself when a button is pressed, and the listener is called from that button's
        // click.
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(context.getString(R.string.dialog_call_mdrt_title))
            .setPositiveButton(
                context.getString(
                    R.string.dialog_call
                )
            ) { _, _ -> listener.onPositiveButtonClicked() }
            .setNegativeButton(
                context.getString(
                    R.string.label_cancel
                )
            ) { _, _ -> listener.onNegativeButtonClicked() }
            .setIcon(android.R.drawable.ic_menu_call)
        return builder
    }

    @JvmStatic
    fun getCallDialogForNeverAskAgainPermissionResult(context: Context, listener: Listener): AlertDialog.Builder {
        // Shown when a permission can no longer be requested in-app. The listener decides what the
        // positive "settings" choice actually does.
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage(context.getString(R.string.dialog_permissions_needed))
            .setPositiveButton(context.getString(R.string.dialog_update_settings)) { _, _ ->
                listener.onPositiveButtonClicked()
            }
            .setNegativeButton(context.getString(R.string.label_cancel)) { _, _ ->
                listener.onNegativeButtonClicked()
            }
        return builder
    }

    @JvmStatic
    fun getWarningDialog(context: Context, listener: Listener): AlertDialog.Builder {
        // Confirmation before leaving for a link; OK and Cancel map directly onto the Listener's
        // two methods.
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage(context.getString(R.string.dialog_link_warning))
            .setPositiveButton(
                context.getString(
                    R.string.dialog_ok
                )
            ) { _, _ -> listener.onPositiveButtonClicked() }
            .setNegativeButton(
                context.getString(
                    R.string.label_cancel
                )
            ) { _, _ -> listener.onNegativeButtonClicked() }
        return builder
    }

    @JvmStatic
    fun getNumberPickerDialog(context: Context?,
                              selectedIndex: Int, minValue: Int, maxValue: Int,
                              displayValues: Array<out String>?,
                              listener: NumberPickerListener): Dialog {
        // The context is force-unwrapped, so a null context throws here before any view is built.
        val dialog = Dialog(context!!, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_number_picker)
        val wmlp = WindowManager.LayoutParams()
        // Start from the dialog's existing window attributes and override only size, gravity and
        // animation, so theme-supplied values such as flags and dim are kept.
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.BOTTOM
        wmlp.windowAnimations = R.style.OptionsDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        val picker = dialog.findViewById<View>(R.id.number_picker) as NumberPicker
        // With labels, the range becomes 1..size. For example, three labels give values 1 to 3,
        // selectedIndex must be in that range, and choosing the second label reports 2. Without
        // labels, minValue and maxValue are used as given.
        if (displayValues != null) {
            picker.displayedValues = displayValues
            picker.minValue = 1
            picker.maxValue = displayValues.size
        } else {
            picker.minValue = minValue
            picker.maxValue = maxValue
        }
        // selectedIndex must fall inside the range just set; it is interpreted in the same
        // numbering the listener will later receive.
        picker.value = selectedIndex
        // Set after the range, because changing min or max lets NumberPicker re-evaluate wrapping;
        // this keeps the wheel from looping past either end.
        picker.wrapSelectorWheel = false
        (dialog.findViewById<View>(R.id.number_picker_done) as TextView).setOnClickListener {
            listener.onNumberPickerItemSelected(picker.value)
            dialog.dismiss()
        }
        // Back press or an outside tap also reports the current value, so cancelling behaves like
        // pressing Done rather than discarding the choice.
        dialog.setOnCancelListener {
            listener.onNumberPickerItemSelected(picker.value)
            it.dismiss()
        }
        return dialog
    }

    @JvmStatic
    fun createProductionGoalDialog(
        context: Context,
        monthlyTarget: String?,
        year: String?,
        update: Boolean,
        listener: ProductionGoalDialogListener
    ): Dialog {
        // Centered card. The update flag switches the button colour, the label, the hint and the
        // "added/updated" text, and it hides the plus icon when updating an existing goal.
        val dialog = Dialog(context, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_production_goal)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.ReportDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        val addedOverlay = dialog.findViewById<LinearLayout>(R.id.production_dialog_added_overlay)
        val addRelativeLayout = dialog.findViewById<RelativeLayout>(R.id.production_dialog_add_relative_layout)
        addRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (update) R.color.water_blue else R.color.squash
            )
        )
        val addTextView = dialog.findViewById<TextView>(R.id.production_dialog_add_text_view)
        addTextView.setText(if (update) R.string.production_dialog_button_update else R.string.production_dialog_button)
        val addImageView = dialog.findViewById<ImageView>(R.id.production_dialog_add_image_view)
        addImageView.visibility = if (update) View.GONE else View.VISIBLE
        dialog.findViewById<TextView>(R.id.production_dialog_monthly_text_view).text = monthlyTarget
        dialog.findViewById<TextView>(R.id.production_dialog_hint_text_view).setText(if (update) R.string.production_dialog_hint_update else R.string.production_dialog_hint)
        // The same monthlyTarget is shown on its own and formatted, together with year, into the
        // goal summary string.
        dialog.findViewById<TextView>(R.id.goal_content_text_view).text = context.getString(R.string.production_dialog_goal_content_string, monthlyTarget, year)
        dialog.findViewById<TextView>(R.id.production_dialog_added_text_view).setText(if (update) R.string.updated else R.string.goal_hub_added)
        dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener {
            dialog.dismiss()
        }
        // The first tap reports the action and then turns the button into a green confirmation
        // state with the overlay visible. The dialog stays open until the close icon, back, or an
        // outside tap dismisses it.
        addRelativeLayout.setOnClickListener {
            listener.onAddToMyGoals(update)
            // Removing the click listener stops double taps from calling onAddToMyGoals more than
            // once for the same dialog.
            addRelativeLayout.setOnClickListener(null)
            addRelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.turtle_green))
            addTextView.visibility = View.INVISIBLE
            addImageView.visibility = View.GONE
            addedOverlay.visibility = View.VISIBLE
        }
        return dialog
    }

    @JvmStatic
    fun createProductionCompleteDialog(
        context: Context?,
        listener: ProductionCompleteDialogListener
    ): Dialog {
        // Force-unwraps the context like the other nullable-context methods. The close icon only
        // dismisses, while submit calls the listener first and then dismisses.
        val dialog = Dialog(context!!, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_production_complete)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.ReportDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.submit_text_view).setOnClickListener {
            listener.onUpdateProductionNow()
            dialog.dismiss()
        }
        return dialog
    }

    @JvmStatic
    fun createGoalCompletionDialog(
        context: Context,
        listener: FirstGoalCompletionDialogListener
    ): Dialog {
        val dialog = Dialog(context, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_first_goal_completion)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.ReportDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        // The description string is passed with a handler built from the bold font to
        // StringUtils.applyHtmlTagHandler. Bold markup in the resource therefore renders in that
        // font rather than in the default bold style.
        val textView = dialog.findViewById<TextView>(R.id.dialog_content_text_view)
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        val handler = HtmlBoldStyleTypefaceHandler(typeface)
        StringUtils.applyHtmlTagHandler(
                textView,
                context.getString(R.string.goal_completion_description),
                handler)
        dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener {
            dialog.dismiss()
        }
        // Navigation is requested before dismissing, so the listener runs while the dialog is
        // still attached.
        dialog.findViewById<TextView>(R.id.dialog_button_text_view).setOnClickListener {
            listener.goToGoalStats()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Only the delete/submit action reaches the listener, through onPositiveButtonClicked. Cancel,
     * the close icon, back and outside taps all dismiss without any callback.
     */
    fun createUnsavedWarningDialog(context: Context?, listener: Listener): Dialog {
        val dialog = Dialog(context!!, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_unsaved_warning)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.ReportDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.submit_delete_text_view).setOnClickListener {
            listener.onPositiveButtonClicked()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.cancel_text_view).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    fun createMissingDesignationDialog(context: Context?, listener: MissingDesignationDialogListener): Dialog {
        val dialog = Dialog(context!!, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_missing_designation)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.OptionsDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        val tvDesc = dialog.findViewById<TextView>(R.id.tvDesc)
        // The email text comes from the same string resource the layout's description is expected
        // to contain; matching is exact, so a differing copy leaves the text unlinked.
        val email = tvDesc.resources.getString(R.string.settings_contact_email_value)
        tvDesc.resources.getColor(R.color.water_blue)
        // The span is attached to the email address within the description text.
        val clickEmail: ClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                listener.onEmailClicked()
            }
        }
        val descText = SpannableStringBuilder(tvDesc.text)
        // indexOf returns -1 when the address is absent, and in that case no span is added.
        // Otherwise the span covers the address exactly: an address starting at 20 that is 15
        // characters long covers indices 20 to 35, with the end exclusive.
        val emailStart = descText.toString().indexOf(email)
        if (emailStart >= 0) {
            descText.setSpan(clickEmail, emailStart, emailStart + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvDesc.text = descText
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so without
        // this line the email would not respond.
        tvDesc.movementMethod = LinkMovementMethod.getInstance()
        dialog.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    @JvmStatic
    fun createRetakeAssessmentDialog(
        context: Context,
        messageText: CharSequence,
        positiveText: String?,
        negativeText: String,
        listener: Listener?
    ): Dialog {
        // Uses the default AlertDialog theme with a custom view. The window can be null before the
        // dialog is shown, hence the guarded styling.
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_retake_assessment, null, false)
        builder.setView(view)
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.window!!.attributes.windowAnimations = R.style.OptionsDialogAnimation
        }
        val positiveButton = view.findViewById<Button>(R.id.positive_button)
        // A null positiveText simply leaves the button without text; the listener may be null, in
        // which case the buttons only dismiss.
        positiveButton.text = positiveText
        positiveButton.setOnClickListener {
            listener?.onPositiveButtonClicked()
            alertDialog.dismiss()
        }

        val negativeButton = view.findViewById<TextView>(R.id.negative_button)
        // An empty negativeText hides the secondary button entirely; any other value shows it with
        // that label.
        if (negativeText != "") {
            negativeButton.visibility = TextView.VISIBLE
            negativeButton.text = negativeText
            negativeButton.setOnClickListener {
                listener?.onNegativeButtonClicked()
                alertDialog.dismiss()
            }
        }
        else {
            negativeButton.visibility = TextView.GONE
        }

        // The message is expected to contain the R.string.note text, because its index is used for
        // both spans without a range check. For example, if that text starts at 40 and is 5
        // characters long, both the bold and black spans cover 40 to 45.
        val stringToBold = context.resources.getString(R.string.note)
        val sb = SpannableStringBuilder(messageText)
        val startBold = messageText.toString().indexOf(stringToBold)
        sb.setSpan(
            StyleSpan(Typeface.BOLD),
            startBold,
            startBold + stringToBold.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(Color.BLACK),
            startBold,
            startBold + stringToBold.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.message).setText(sb)
        return alertDialog
    }

    @JvmStatic
    fun createWhatsNewRetakeDialog(
        context: Context?,
        titleText: String?,
        messageText: String?,
        buttonText: String?,
        showNoThanks: Boolean,
        listener: DialogConfirmationListener?
    ): Dialog {
        // Passes the nullable context straight to the platform builder and inflater. The title,
        // message and button text are shown as given, and null values give empty text.
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_whats_new_assessment, null, false)
        builder.setView(view)
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.window!!.attributes.windowAnimations = R.style.OptionsDialogAnimation
        }
        val tvTitle = view.findViewById<TextView>(R.id.title)
        tvTitle.text = titleText

        val tvMessage = view.findViewById<TextView>(R.id.message)
        tvMessage.text = messageText

        val confirmationButton = view.findViewById<TextView>(R.id.confirmationButton)
        confirmationButton.text = buttonText
        val negativeButton = view.findViewById<TextView>(R.id.negative_button)
        // "No thanks" only dismisses and never calls the listener; when showNoThanks is false it
        // is removed from the layout.
        if (showNoThanks) {
            negativeButton.visibility = TextView.VISIBLE
            negativeButton.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        else {
            negativeButton.visibility = TextView.GONE
        }
        // Dismisses before calling back, so the listener can safely open another dialog.
        confirmationButton.setOnClickListener {
            alertDialog.dismiss()
            listener?.onConfirmationClicked()
        }
        return alertDialog
    }

    @JvmStatic
    fun createCompetitionDialog(
        context: Context?,
        titleText: String?,
        subtitleText: String?,
        messageText: String?,
        buttonText: String?,
        listener: DialogConfirmationListener?
    ): Dialog {
        // Shares the dialog_with_no_thanks layout with createEnrollmentReminderModal. This version
        // sets the title and button label and leaves the window animation at its default.
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_with_no_thanks, null, false)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = titleText

        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        subtitle.text = subtitleText

        val message = view.findViewById<TextView>(R.id.message)
        message.text = messageText

        val confirmationButton = view.findViewById<Button>(R.id.actionButton)
        confirmationButton.text = buttonText
        builder.setView(view)
        val alertDialog = builder.create()
        // The window is force-unwrapped here; after create() the AlertDialog has a window, unlike
        // the guarded pattern used elsewhere.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        confirmationButton.setOnClickListener {
            alertDialog.dismiss()
            listener?.onConfirmationClicked()
        }

        val noThanksButton = view.findViewById<TextView>(R.id.noThanksButton)
        noThanksButton.setOnClickListener {
            alertDialog.dismiss()
        }
        return alertDialog
    }

    @JvmStatic
    fun createEnrollmentReminderModal(
        context: Context?,
        subtitleText: String?,
        messageText: String?,
        listener: DialogConfirmationListener?
    ): Dialog {
        // Same layout as the competition dialog, but only the subtitle and message are set. The
        // title and the action button keep whatever text the layout defines, and the action button
        // is looked up as a TextView, which Button extends.
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_with_no_thanks, null, false)

        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        subtitle.text = subtitleText

        val message = view.findViewById<TextView>(R.id.message)
        message.text = messageText

        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val confirmationButton = view.findViewById<TextView>(R.id.actionButton)
        confirmationButton.setOnClickListener {
            alertDialog.dismiss()
            listener?.onConfirmationClicked()
        }

        val noThanksButton = view.findViewById<TextView>(R.id.noThanksButton)
        noThanksButton.setOnClickListener {
            alertDialog.dismiss()
        }
        return alertDialog
    }

    @JvmStatic
    fun createConfirmationDialog(
        context: Context,
        titleText: String?,
        subtitleText: String?,
        messageText: String,
        buttonText: String?,
        listener: DialogConfirmationListener?
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        // The title, subtitle and button text are set from the arguments; only the message can get
        // special formatting.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmation, null, false)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = titleText

        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        subtitle.text = subtitleText

        val message = view.findViewById<TextView>(R.id.message)
        // Formatting applies only when messageText equals the keep-practicing resource exactly;
        // any other message, even one containing the same words, is shown plain.
        if (messageText == context.resources.getString(R.string.assessment_keep_practicing_message)) {
            val stringToBold = context.getString(R.string.six_months)
            val sb = SpannableStringBuilder(messageText)
            // The six-months text must occur in that resource string. If it starts at 30 and is 8
            // characters long, characters 30 to 38 become bold and black.
            val startBold = messageText.indexOf(stringToBold)
            sb.setSpan(StyleSpan(Typeface.BOLD), startBold, startBold + stringToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(ForegroundColorSpan(Color.BLACK), startBold, startBold + stringToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            message.text = sb
        }
        else {
            message.text = messageText
        }

        val confirmationButton = view.findViewById<TextView>(R.id.confirmationButton)
        confirmationButton.text = buttonText
        builder.setView(view)
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.window!!.attributes.windowAnimations = R.style.OptionsDialogAnimation
        }

        // The only button; the dialog can also be closed by back or an outside tap, and neither of
        // those calls the listener.
        confirmationButton.setOnClickListener {
            alertDialog.dismiss()
            listener?.onConfirmationClicked()
        }
        return alertDialog
    }

    @JvmStatic
    fun createNotificationPermissionDialog(context: Context?, listener: Listener): Dialog {
        // Tapping outside does not close this dialog, but the back key still cancels it without
        // notifying the listener.
        val dialog = Dialog(context!!, R.style.TransparentDialog)
        dialog.setContentView(R.layout.dialog_notification_permission)
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER
        wmlp.windowAnimations = R.style.OptionsDialogAnimation
        dialog.window!!.attributes = wmlp
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)

        val txtLater: TextView = dialog.findViewById(R.id.txtDontAllow)
        val txtOK: TextView = dialog.findViewById(R.id.txtOK)

        // Both buttons dismiss first and then report, mapping "don't allow" to negative and OK to
        // positive. This lets the listener start the system permission request once the dialog is
        // gone.
        txtLater.setOnClickListener {
            dialog.dismiss()
            listener.onNegativeButtonClicked()
        }

        txtOK.setOnClickListener{
            dialog.dismiss()
            listener.onPositiveButtonClicked()
        }
        return dialog
    }
}
