/*
 * Runs the payment step of enrollment: it asks PaymentActions for the available payment methods,
 * lets the user choose card, AliPay or WeChat Pay, and sends a PaymentSubmitRequest when the
 * continue button is tapped. PaymentActions answers through the PaymentContract.View built in
 * setupPaymentConfigs, whose callbacks set up the picker, run follow-up AliPay or WeChat actions,
 * log analytics and update the profile. The method picker, the card component observer and the
 * submit click handler share the selection fields and paymentMethodData. cardConfig and
 * paymentMethods are filled only when methods arrive, and results from external apps come back
 * through onNewIntent.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.request.CardPaymentMethod
import com.adyen.checkout.base.model.payments.response.Action
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.wechatpay.WeChatPayActionComponent
import com.adyen.checkout.wechatpay.WeChatPayComponent
import com.adyen.checkout.wechatpay.WeChatPayConfiguration
import com.adyen.checkout.wechatpay.WeChatPayUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalleto.mdrtacademy.BuildConfig
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentPaymentBinding
import com.jalleto.mdrtacademy.ui.assessment.AssessmentCongratsActivity
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.toParsedYear
import java.util.Locale
import org.json.JSONObject

/**
 * Enrollment screen that takes the membership payment and moves on to the congratulations screen
 * once the enrollment has been updated.
 */
class EnrollmentPaymentActivity : EnrollmentBaseActivity() {
    companion object {
        const val TAG = "Enrollment_Payment"
    }

    lateinit var binding: ActivityEnrollmentPaymentBinding

    /**
     * Last valid card data from the card component, or null while the form is invalid; the card
     * submit path returns early while it is null.
     */
    private var paymentMethodData: CardPaymentMethod? = null

    /**
     * Mirrors the validity flag of the latest card component state.
     */
    private var isPaymentDataValid = false
    /**
     * Set to true only inside the WeChatPayComponent availability callback in updatePaymentMethod;
     * the WeChat submit branch returns early while it is false.
     */
    var isWeChatAvailable = false

    /**
     * Set to true whenever AliPay is chosen in updatePaymentMethod, which enables the continue
     * button at once.
     */
    var isAliPayAvailable = false

    /**
     * Created in onPaymentSuccess when a non-AliPay payment needs a follow-up action; onNewIntent
     * passes WeChat result intents to it.
     */
    var wechatPayActionComponent: WeChatPayActionComponent? = null

    private var selectedPaymentMethod: PaymentMethod? = null
    var redirectComponent: RedirectComponent? = null
    var weChatPayComponent: WeChatPayComponent? = null
    private var cardComponent: CardComponent? = null
    private lateinit var cardConfig: CardConfiguration
    private lateinit var paymentActions: PaymentActions

    /**
     * Passed to setProgressBar in setupViews.
     */
    override var step = 10
    /**
     * Defaults to CreditCard, so when only one method is returned the card form is shown without a
     * picker.
     */
    private var selectedPaymentMethodName = PaymentMethodName.CreditCard
    private var paymentMethods: List<PaymentMethod> = emptyList()

    /**
     * Analytics item parameters, logged as ecommerce_purchase on a card submit tap and as
     * payment_success when a payment completes with no follow-up action.
     */
    private val academyMembershipProduct: Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, "MDRT_Academy")
        putString(FirebaseAnalytics.Param.ITEM_NAME, "MDRT Academy Membership")
        putDouble(FirebaseAnalytics.Param.PRICE, 275.0)
    }

    /**
     * The key strings are the picker labels and are matched against PaymentMethod.name in
     * updatePaymentMethod.
     */
    enum class PaymentMethodName(var key: String) {
        CreditCard("Credit Card"),
        AliPay("AliPay"),
        WeChat("WeChat Pay")
    }

    enum class PaymentResult(var key: String) {
        Authorised("Authorised"),
        Error("Error"),
        Pending("Pending"),
        Refused("Refused"),
        Received("Received")
    }

    enum class ActiveUserModalKey(var key: String) {
        WHATS_NEW("whats_new"),
        USER_ASSESSMENT_RETAKE_REMINDER("user_assessment_retake_reminder"),
        USER_ASSESSMENT_RETAKE("user_assessment_retake"),
        MEASURE_PROGRESS("measure_progress"),
        ENROLLMENT_REMINDER("enrollment_reminder")
    }

    /**
     * The binding is inflated before displayEnrollmentInfo, which touches its views.
     * enrollmentAction is built before any payment callback can use it, and setupPaymentConfigs
     * runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addBaseButtonClickListeners()
        enrollmentAction = EnrollmentAction(networkingService, this)
        // If the extra is absent, currentEnrollment stays null, the enrollment info is not shown
        // and the profile update after payment is skipped.
        currentEnrollment = intent.getSerializableExtra("extra_current_enrollment_body") as CurrentEnrollmentBody?

        currentEnrollment?.let { displayEnrollmentInfo(it) }

        setupViews()
        setupPaymentConfigs()
    }

    /**
     * Fills in the progress bar, the continue label and the membership expiration text.
     */
    private fun setupViews() {
        setProgressBar(step)

        binding.actionBtnSubmitPayment.enrollmentContinueTextView.text =
            getString(R.string.continue_action)
        binding.actionBtnSubmitPayment.enrollmentContinueTextView.setTextColor(resources.getColor(R.color.white))

        binding.txtMembershipExpiration.text = ""
        // The end year comes from the current enrollment period; an empty end date passes null as
        // the format argument instead of calling toParsedYear.
        binding.txtMembershipExpiration.text = getString(
            R.string.label_december_31,
            appSharedPrefs.getCurrentEnrollmentPeriod().endDate.takeIf { it.isNotEmpty() }?.toParsedYear()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }


    /**
     * External payment apps hand results back here. The safe calls make each forward a no-op if
     * the matching component has not been created yet.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (WeChatPayUtils.isResultIntent(intent)) {
            wechatPayActionComponent?.handleResultIntent(intent)
        }

        intent?.data?.let {

            val resultUrl = it.toString()

            if (resultUrl.startsWith("adyencheckout://")) {
                redirectComponent?.handleRedirectResponse(it)
                return
            }
        }
    }

    /**
     * The continue button stays disabled until a method is selected and, for cards, valid. The
     * view callbacks are defined first, then methods are requested, then the submit handler is
     * installed.
     */
    private fun setupPaymentConfigs() {
        continueButtonActive(false)

        val paymentView = object : PaymentContract.View {
            override fun onPaymentMethodsAvailable(pms: List<PaymentMethod>) {
                // The first method of type wechatpayQR or wechatpayWeb and the first wechatpayWeb
                // method are both retyped to wechatpaySDK. When only a wechatpayWeb entry exists,
                // both finds return that same object.
                val wechatPaymentMethodQR =
                    pms.find { it.type == "wechatpayQR" || it.type == "wechatpayWeb" }
                val wechatPaymentMethodWeb =
                    pms.find { it.type == "wechatpayWeb" }

                if (wechatPaymentMethodQR != null) {
                    wechatPaymentMethodQR.type = "wechatpaySDK"
                }

                if (wechatPaymentMethodWeb != null) {
                    wechatPaymentMethodWeb.type = "wechatpaySDK"
                }

                // The list is stored after the retyping, so later lookups see the wechatpaySDK
                // type.
                paymentMethods = pms

                // The production application id selects the UNITED_STATES environment; any other
                // id, such as a variant with a suffix, uses TEST.
                val environment =
                    if (BuildConfig.APPLICATION_ID == "com.jalleto.mdrtacademy") Environment.UNITED_STATES else Environment.TEST

                // Built here so cardConfig exists before updatePaymentMethod can reach the card
                // branch.
                cardConfig = CardConfiguration
                    .Builder(Locale.getDefault(), environment, "YOUR_ADYEN_CLIENT_PUBLIC_KEY")
                    .setShowStorePaymentField(false)
                    .build()

                // set up payment methods
                if (paymentMethods.size > 1) {
                    // More than one method shows the picker. One or zero methods apply the current
                    // selection directly, which is Credit Card by default.
                    setupPaymentSelector()
                } else {
                    updatePaymentMethod(selectedPaymentMethodName.key)
                }
            }

            // A null action means the payment finished with no extra step. A non-null action needs
            // an AliPay redirect or a WeChat action, whose result is sent back through
            // submitAlipayPayment.
            override fun onPaymentSuccess(paymentAction: PaymentAction?) {
                if (paymentAction == null) {
                    firebaseAnalytics.logEvent(
                        "payment_success",
                        academyMembershipProduct
                    )
                    // Fades the continue label in from alpha 0 to 1 over 200 ms.
                    binding.actionBtnSubmitPayment.enrollmentContinueTextView.apply {
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setListener(null)
                    }

                    currentEnrollment?.let { enrollmentAction.updateProfileWithEnrollment(it) }
                } else {
                    // Only a selected method whose name equals the AliPay key takes this branch;
                    // every other case, including a null selection, takes the WeChat branch.
                    if (selectedPaymentMethod?.name == PaymentMethodName.AliPay.key) {
                        redirectComponent = RedirectComponent.PROVIDER.get(this@EnrollmentPaymentActivity)

                        // The app's PaymentAction is turned into JSON with Gson so the Checkout
                        // Action serializer can rebuild it as an Action.
                        val actionJSONObject = JSONObject(Gson().toJson(paymentAction))
                        val action = Action.SERIALIZER.deserialize(actionJSONObject)

                        redirectComponent?.handleAction(this@EnrollmentPaymentActivity, action)
                        // When the redirect returns, its details and the action's paymentData are
                        // sent to the backend.
                        redirectComponent?.observe(this@EnrollmentPaymentActivity) {
                            val alipayPayment = AlipayPayment(action.paymentData, it.details)
                            paymentActions.submitAlipayPayment(alipayPayment)
                        }
                    } else {
                        val actionJSONObject2 = JSONObject(Gson().toJson(paymentAction))
                        val action2 = Action.SERIALIZER.deserialize(actionJSONObject2)

                        wechatPayActionComponent = WeChatPayActionComponent.PROVIDER.get(this@EnrollmentPaymentActivity)
                        // Here the observer is registered before handleAction starts the WeChat
                        // action.
                        wechatPayActionComponent?.observe(this@EnrollmentPaymentActivity) {
                            val alipayPayment = AlipayPayment(action2.paymentData, it.details)
                            paymentActions.submitAlipayPayment(alipayPayment)
                        }
                        wechatPayActionComponent?.handleAction(this@EnrollmentPaymentActivity, action2)
                    }
                }
            }

            override fun onPaymentFailed(paymentErrorMessage: String) {
                showErrorMessageTextView(paymentErrorMessage)
            }

            // Treated as a finished payment, but without the analytics event or the label
            // animation.
            override fun onPaymentAlreadyMade() {
                currentEnrollment?.let { enrollmentAction.updateProfileWithEnrollment(it) }
            }

            override fun onUnauthorizedUser() {
                logoutAndRedirectHome()
            }

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@EnrollmentPaymentActivity, throwable)
            }

            // The qualified this calls the activity's own method, not this interface override,
            // which would call itself.
            override fun toggleLoadingDialog(enabled: Boolean) {
                this@EnrollmentPaymentActivity.toggleLoadingDialog(enabled)
            }

            override fun showMessage(stringId: Int) {
                ErrorUtils.showError(this@EnrollmentPaymentActivity, stringId)
            }
        }

        // getPaymentTypes starts the request whose result arrives in onPaymentMethodsAvailable.
        paymentActions = PaymentActions(networkingService, paymentView)
        paymentActions.getPaymentTypes()

        // Each branch shows loading and deactivates the button before submitting, so repeated taps
        // stop at the isContinueButtonActive check.
        binding.actionBtnSubmitPayment.root.setOnClickListener {
            if (!isContinueButtonActive) return@setOnClickListener
            when (selectedPaymentMethodName) {
                PaymentMethodName.AliPay -> {
                    toggleLoadingDialog(true)
                    continueButtonActive(false)

                    // AliPay sends no card fields, only the selected method's type. redirect_to is
                    // the return URL, which leads back to onNewIntent.
                    val paymentMethodData = MDRTPayment(
                        encrypted_card_number = null,
                        encrypted_exp_month = null,
                        encrypted_exp_year = null,
                        encrypted_cvv = null,
                        method_type = selectedPaymentMethod?.type
                    )

                    val payload = PaymentSubmitRequest(
                        payment = paymentMethodData,
                        force = false,
                        redirect_to = RedirectComponent.getReturnUrl(this)
                    )

                    paymentActions.submitPayment(payload)
                }
                PaymentMethodName.WeChat -> {
                    // Does nothing until the availability callback has confirmed WeChat Pay.
                    if (!isWeChatAvailable) return@setOnClickListener

                    toggleLoadingDialog(true)
                    continueButtonActive(false)

                    val paymentMethodData = MDRTPayment(
                        encrypted_card_number = null,
                        encrypted_exp_month = null,
                        encrypted_exp_year = null,
                        encrypted_cvv = null,
                        method_type = selectedPaymentMethod?.type
                    )

                    val payload = PaymentSubmitRequest(
                        payment = paymentMethodData,
                        force = false,
                        redirect_to = RedirectComponent.getReturnUrl(this)
                    )

                    paymentActions.submitPayment(payload)
                }
                else -> {
                    // Logged on every card tap that passes the active check, before the null
                    // check, so it can be logged without a submission.
                    firebaseAnalytics.logEvent("ecommerce_purchase", academyMembershipProduct)

                    if (paymentMethodData == null) return@setOnClickListener

                    toggleLoadingDialog(true)
                    continueButtonActive(false)

                    // The paymentMethodData references in this initializer resolve to the class
                    // field, because the new local is not in scope until it is declared.
                    val paymentMethodData = MDRTPayment(
                        encrypted_card_number = paymentMethodData?.encryptedCardNumber,
                        encrypted_exp_month = paymentMethodData?.encryptedExpiryMonth,
                        encrypted_exp_year = paymentMethodData?.encryptedExpiryYear,
                        encrypted_cvv = paymentMethodData?.encryptedSecurityCode,
                        method_type = paymentMethodData?.type
                    )

                    // Card payments are finished in the app, so no return URL is sent.
                    val payload = PaymentSubmitRequest(
                        payment = paymentMethodData,
                        force = false,
                        redirect_to = null
                    )

                    paymentActions.submitPayment(payload)
                }
            }
        }
    }

    /**
     * The picker always lists all three method names, whatever the backend returned.
     */
    private fun setupPaymentSelector() {
        val pickerItems = listOf(
            PaymentMethodName.CreditCard.key,
            PaymentMethodName.AliPay.key,
            PaymentMethodName.WeChat.key,
        )

        val adapter = ArrayAdapter(
            this,
            R.layout.row_currency_item,
            R.id.txt_currency_name,
            pickerItems,
        )
        binding.spinnerPaymentMethods.setAdapter(adapter)
        binding.spinnerPaymentMethods.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (pickerItems.isEmpty()) return

                val selectedItem = pickerItems[position]
                // Disabled while the selection is applied; updatePaymentMethod enables it again at
                // its end.
                binding.spinnerPaymentMethods.isEnabled = false
                updatePaymentMethod(selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.txtHeaderPaymentMethods.visibility = View.VISIBLE
        binding.spinnerPaymentMethods.visibility = View.VISIBLE
    }

    /**
     * Switches the screen to the method whose label is key; any key other than the AliPay or
     * WeChat label falls into the card branch.
     */
    fun updatePaymentMethod(key: String) {
        if (key == PaymentMethodName.AliPay.key) {
            // A method with a null name is compared as an empty string, so it cannot match a
            // non-empty key. No match leaves selectedPaymentMethod null.
            selectedPaymentMethod = paymentMethods.find { (it.name ?: "") == key }

            isAliPayAvailable = true
            selectedPaymentMethodName = PaymentMethodName.AliPay

            binding.txtOtherPaymentDisclaimer.visibility = View.VISIBLE
            binding.paymentCardView.visibility = View.GONE

            binding.actionBtnSubmitPayment.enrollmentContinueTextView.text = getString(R.string.label_continue_to_alipay)
            continueButtonActive(isAliPayAvailable)
        } else if (key == PaymentMethodName.WeChat.key) {
            selectedPaymentMethod = paymentMethods.find { (it.name ?: "") == key }

            selectedPaymentMethodName = PaymentMethodName.WeChat
            binding.txtOtherPaymentDisclaimer.visibility = View.VISIBLE
            binding.paymentCardView.visibility = View.GONE

            val wechatPayConfiguration = WeChatPayConfiguration.Builder(this).build()

            if (selectedPaymentMethod != null) {
                // The availability answer comes in a callback that sets the flag and component.
                // continueButtonActive below uses whatever value isWeChatAvailable holds when it
                // runs.
                WeChatPayComponent.PROVIDER.isAvailable(application, selectedPaymentMethod!!, wechatPayConfiguration) { isAvailable, pm, config ->
                    if (isAvailable && config != null) {
                        weChatPayComponent = WeChatPayComponent.PROVIDER.get(this, pm, config)

                        isWeChatAvailable = true
                    }
                }
            }

            binding.actionBtnSubmitPayment.enrollmentContinueTextView.text = getString(R.string.label_continue_to_wechat)
            continueButtonActive(isWeChatAvailable)
        } else {
            selectedPaymentMethodName = PaymentMethodName.CreditCard
            binding.txtOtherPaymentDisclaimer.visibility = View.GONE
            binding.paymentCardView.visibility = View.VISIBLE

            binding.actionBtnSubmitPayment.enrollmentContinueTextView.text = getString(R.string.continue_action)
            // The card button starts disabled until the component reports a valid state.
            continueButtonActive(false)

            selectedPaymentMethod = paymentMethods.find { (it.name ?: "") == key }
            // A new CardComponent is obtained each time cards are selected. If no method is named
            // Credit Card, it is null and no form is attached.
            cardComponent = selectedPaymentMethod?.let { CardComponent.PROVIDER.get(this, it, cardConfig) as CardComponent }

            if (cardComponent != null) {
                binding.paymentCardView.attach(cardComponent!!, this)
                // Each state change updates validity, the button and the stored data; for example,
                // a partly typed card number gives isValid false, clears paymentMethodData and
                // disables the button.
                cardComponent!!.observe(this) { paymentComponentState ->
                    removeErrorTextView(false)
                    isPaymentDataValid = paymentComponentState.isValid

                    continueButtonActive(isPaymentDataValid)
                    paymentMethodData = if (paymentComponentState.isValid) {
                        paymentComponentState.data.paymentMethod as CardPaymentMethod
                    } else {
                        null
                    }
                }

                cardComponent!!.observeErrors(this) {
                    displayErrorMessage(it.errorMessage)
                }
            }
        }

        binding.spinnerPaymentMethods.isEnabled = true
    }

    /**
     * Injects through the BaseActivity overload.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    /**
     * After a 2000 ms delay, stores the enrollment and opens the congratulations screen.
     * CLEAR_TASK with NEW_TASK clears the back stack, so Back cannot return to payment.
     */
    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        Handler().postDelayed({
            currentEnrollment = enrollmentBody

            val activityIntent = Intent(this, AssessmentCongratsActivity::class.java)
            activityIntent.putExtra("FROM_ENROLLMENT", true)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(activityIntent)
        }, 2000)
    }

    /**
     * The return-home shortcut is shown only when the academy membership is already active.
     */
    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        binding.actionReturnToMyHome.visibility =
            if (enrollmentBody.mdrt_academy_is_active) View.VISIBLE else View.GONE
        binding.actionReturnToMyHome.setOnClickListener {
            startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))
            slideToPreviousView()
        }
    }

}
