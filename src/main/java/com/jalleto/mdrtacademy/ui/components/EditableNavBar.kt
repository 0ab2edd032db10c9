/*
 * Drives an edit-screen toolbar whose back, close, cancel and save buttons switch with the edit
 * state. Layout attributes set the first button layout, and assigning navSource restyles the bar
 * for an entry point. updateState and the SelectTagComponent callback both route through
 * showChangeOptions, sharing the currentStatus, isChangedButNotSaveReady and isModified flags. A
 * save runs as showLoader(true), then onSaveComplete, which shows the saved label and later posts
 * SavedToServer to return to Unchanged. Cancel asks for confirmation, then resets the state and
 * calls onBack.
 */
package com.jalleto.mdrtacademy.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ComponentEditableNavbarBinding
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.widget.WidgetObservable

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class EditableNavBar : RelativeLayout {

    private lateinit var binding: ComponentEditableNavbarBinding

    private val rootContainer: RelativeLayout
    private val btnClose: View
    private val btnBack: View
    private val btnCancel: TextView
    var titleView: TextView
    private val btnSave: TextView
    var listener: Listener? = null

    /**
     * Null until the first updateState call, so that first call never takes the same-status early
     * return.
     */
    private var currentStatus: EditStatus? = null
    /**
     * Rewritten on every updateState call; while true, showChangeOptions keeps save invisible but
     * still shows cancel.
     */
    private var isChangedButNotSaveReady = false
    private var originalEntry = ""
    /**
     * Set from attribute index 2 or by the Enrollment navSource; showLoader(false) restores the
     * close button only when this is true.
     */
    private var isViaEnrollment = false
    /**
     * Set by the SelectTagComponent callback and cleared on Unchanged; while true,
     * observe(SelectTagComponent) registers nothing.
     */
    private var isModified = false
    private var shortAnimationDuration: Int = 0

    /**
     * The default is assigned without running the setter, so the starting buttons come from the
     * layout attributes until navSource is set explicitly.
     */
    var navSource: NavigationSource = NavigationSource.Enrollment
        set(value) {
            field = value
            when (field) {
                NavigationSource.Enrollment -> {
                    btnClose.visibility = View.VISIBLE
                    btnCancel.visibility = View.GONE
                    btnBack.visibility = View.GONE
                    isViaEnrollment = true
                }
                NavigationSource.ProfileEditing -> {
                    btnClose.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                    btnBack.visibility = View.VISIBLE
                }
                NavigationSource.UpdateProduction -> {
                    btnClose.visibility = View.GONE
                    btnCancel.visibility = View.VISIBLE
                    btnBack.visibility = View.GONE
                    rootContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue))
                    btnCancel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue))
                    btnSave.setTextColor(ContextCompat.getColor(context, R.color.water_blue))
                }
                else -> {
                    btnCancel.visibility = View.VISIBLE
                }
            }
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ComponentEditableNavbarBinding.inflate(LayoutInflater.from(context), this, true)

        rootContainer = binding.rlRootContainer
        // Back and close act on each image button's parent view, so the whole container is the tap
        // target and is what gets shown or hidden.
        btnBack = binding.imgBtnBack.parent as View
        btnClose = binding.imgBtnClose.parent as View
        btnCancel = binding.txtBtnCancel
        titleView = binding.txtTitleSingle
        btnSave = binding.txtBtnSave

        // The array must be read by setupAttributes before recycle, since a recycled TypedArray
        // cannot be reused.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EditableNavBar)

        setupAttributes(array)
        setupDefaultButtonClicks()

        array.recycle()
        shortAnimationDuration = 500
    }

    /**
     * Both branches hide save; save only reappears through onSaveComplete or showChangeOptions.
     */
    fun showLoader(show: Boolean) {
        binding.pbLoader.visibility = if (show) View.VISIBLE else View.GONE

        if (show) {
            btnSave.visibility = View.GONE
            btnClose.visibility = View.GONE
        } else {
            btnSave.visibility = View.GONE

            if (isViaEnrollment) {
                btnClose.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When animated, the save label fades in over 500 ms, cancel disappears at once because GONE
     * is set before its fade, and SavedToServer follows 2000 ms later. When not animated, both
     * durations are 0 and the reset is posted to the next loop pass. Handler() binds to the
     * calling thread's Looper, so this must be called on a looper thread.
     */
    fun onSaveComplete(animated: Boolean) {
        val transition: Long = if (animated) shortAnimationDuration.toLong() else 0
        val delay: Long = if (animated) 2000 else 0

        showLoader(false)
        btnSave.text = resources.getString(R.string.label_saved)

        btnSave.apply {
            alpha = 0f
            visibility = View.VISIBLE

            animate()
                    .alpha(1f)
                    .setDuration(transition)
                    .setListener(null)
        }

        btnCancel.apply {
            alpha = 1f
            visibility = View.GONE

            animate()
                    .alpha(0f)
                    .setDuration(transition)
                    .setListener(null)
        }

        Handler().postDelayed({
            updateState(EditStatus.SavedToServer)
        }, delay)
    }

    /**
     * SavedToServer always hides the options and stores Unchanged, whatever the current status.
     * Otherwise a repeat of the current status does nothing. Error with a known status shows the
     * options without storing Error. For example, Unchanged to Changed shows save and cancel, and
     * Changed to ChangedButNotSaveReady shows only cancel. Default is not special and shows the
     * options like a change.
     */
    fun updateState(newStatus: EditStatus) {
        isChangedButNotSaveReady = newStatus == EditStatus.ChangedButNotSaveReady

        if (newStatus == EditStatus.SavedToServer) {
            showChangeOptions(false)
            currentStatus = EditStatus.Unchanged
        } else {
            currentStatus?.let {
                if (it == newStatus) return

                if (newStatus == EditStatus.Error) {
                    showChangeOptions(true)
                    return
                }
            }

            currentStatus = newStatus

            if (newStatus == EditStatus.Unchanged) {
                showChangeOptions(false)
                isModified = false
            } else {
                showChangeOptions(true)
            }
        }
    }

    /**
     * Any child removal disposes the subscription held in widgetObservable, if there is one.
     */
    override fun onViewRemoved(child: View?) {
        widgetObservable?.dispose()
        super.onViewRemoved(child)
    }

    private var widgetObservable: Disposable? = null

    /**
     * Only returns the text stream; the caller subscribes and owns the subscription.
     */
    fun observe(e: EditText): Observable<String> = WidgetObservable.textView(e)

    fun observe(t: SelectTagComponent): Unit {
        // No new listener once a change has already been registered
        if (isModified) return

        // Each change toggles the buttons, records isModified and reports to the listener with a
        // count of 0.
        t.setListener { _, isChanged ->
            showChangeOptions(isChanged)
            isModified = isChanged
            listener?.onChange(isChanged, 0)
        }
    }

    /**
     * Resets save's text from the saved label back to the save label. On every call all three
     * buttons restart at alpha 0 and fade to 1, including ones made invisible. INVISIBLE rather
     * than GONE keeps their layout space.
     */
    private fun showChangeOptions(isChanged: Boolean) {
        btnSave.run {
            text = resources.getString(R.string.label_save)
            alpha = 0f
            visibility = if (isChanged && !isChangedButNotSaveReady) View.VISIBLE else View.INVISIBLE
            animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
        }

        btnCancel.run {
            alpha = 0f
            visibility = if (isChanged) View.VISIBLE else View.INVISIBLE
            animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
        }

        btnBack.run {
            alpha = 0f
            visibility = if (isChanged) View.INVISIBLE else View.VISIBLE
            animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
        }
    }

    // Indices into R.styleable.EditableNavBar
    private fun setupAttributes(attributes: TypedArray) {
        // Attribute indices: 5 is the title, 0 is back (default true), 1 is cancel, 3 is save and
        // 2 is via-enrollment. If both 0 and 1 are true, cancel wins, because its branch runs last
        // and hides back.
        titleView.text = attributes.getText(5)

        btnBack.visibility = if (attributes.getBoolean(0, true)) {
            btnCancel.visibility = View.GONE
            View.VISIBLE
        } else View.GONE

        btnCancel.visibility = if (attributes.getBoolean(1, false)) {
            btnBack.visibility = View.GONE
            View.VISIBLE
        } else View.GONE

        btnSave.visibility = if (attributes.getBoolean(3, false)) {
            View.VISIBLE
        } else View.GONE

        isViaEnrollment = attributes.getBoolean(2, false)
        btnClose.visibility = when {
            isViaEnrollment -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun setupDefaultButtonClicks() {
        btnClose.setOnClickListener { listener?.onClose() }
        btnBack.setOnClickListener { listener?.onBack() }
        // Only a positive answer resets to Unchanged, which hides the options and clears
        // isModified, and then calls onBack.
        btnCancel.setOnClickListener {
            DialogUtils.createUnsavedWarningDialog(context, object: DialogUtils.Listener {
                override fun onPositiveButtonClicked() {
                    updateState(EditStatus.Unchanged)
                    listener?.onBack()
                }

                override fun onNegativeButtonClicked() {
                    // Do nothing
                }
            }).show()
        }
        btnSave.setOnClickListener { listener?.onSave() }
    }


    interface Listener {
        fun onClose()
        fun onBack()
        fun onSave()
        /**
         * From observe(SelectTagComponent), newCount is always passed as 0.
         */
        fun onChange(_unsaved: Boolean, newCount: Int)
    }

    /**
     * SavedToServer is never stored: updateState turns it into Unchanged.
     */
    enum class EditStatus {
        Default,
        ChangedButNotSaveReady,
        Changed,
        Unchanged,
        Error,
        SavedToServer
    }

    enum class NavigationSource {
        Enrollment,
        ProfileEditing,
        UpdateProduction
    }
}
