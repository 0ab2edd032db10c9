/*
 * Collects two production amounts, risk protection and other, for either the commissions step or
 * the premiums step of enrollment; a query type in the launching intent picks which. On creation
 * it reads the enrollment body and selected currency from the intent, requests currencies through
 * EnrollmentCurrencyAction, and fills a spinner when they arrive. Edits to either field go through
 * a merged observable into updateTotals. That shows the sum directly for the first currency, or
 * otherwise asks for a USD conversion whose callback updates the shown total. Continue either
 * sends the amounts through EnrollmentAction, whose answer arrives in proceedToNextScreen, or
 * opens MDRTEligibleActivity when the total reaches a fixed threshold.
 */
package com.jalleto.mdrtacademy.ui.enrollment.c_production

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.text.DecimalFormat
import java.text.NumberFormat

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.EnrollmentBaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEnrollmentProductionBinding
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBody
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProductionCommission
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProductionPremium
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentAction
import com.jalleto.mdrtacademy.ui.enrollment.EnrollmentContract
import com.jalleto.mdrtacademy.ui.enrollment.MDRTEligibleActivity
import com.jalleto.mdrtacademy.ui.enrollment.ProductInfoActivity
import com.jalleto.mdrtacademy.ui.enrollment.e_profile.EnrollmentProfileActivity
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductCategory
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductType
import com.jalleto.mdrtacademy.util.setSubstringTypeface
import com.jalleto.mdrtacademy.util.toParsedYear
import com.jalleto.mdrtacademy.util.DollarSignTextWatcher
import com.jalleto.mdrtacademy.widget.WidgetObservable

/**
 * Serves as the view for EnrollmentAction callbacks; an anonymous object inside setupViews serves
 * as the view for currency callbacks.
 */
class EnrollmentProductionActivity : EnrollmentBaseActivity(), EnrollmentContract.EnrollmentActivityView {

    companion object {
        private const val PRODUCTION_QUERY_TYPE = "production_query_type"

        private const val EXTRA_SELECTED_CURRENCY = "extra_selected_currency"

        /**
         * setupViews casts this extra with a plain cast, so any other way of launching this
         * activity must also put PRODUCTION_QUERY_TYPE.
         */
        fun newIntent(context: Context, queryType: ProductionQueryType) : Intent {
            return Intent(context, EnrollmentProductionActivity::class.java).apply {
                putExtra(PRODUCTION_QUERY_TYPE, queryType)
            }
        }
    }

    enum class ProductionQueryType {
        Commissions, Premiums
    }

    lateinit var binding : ActivityEnrollmentProductionBinding

    private lateinit var currencyActions: EnrollmentCurrencyAction
    /**
     * Starts from the intent extra, falls back to the first fetched currency, and changes on each
     * spinner selection. proceedToNextScreen forwards it, so the premiums screen opens on the
     * currency chosen for commissions.
     */
    var currentSelectedCurrency: EnrollmentCurrency? = null
    /**
     * Holds the raw sum of both fields after each edit, then updateTotalAmountDisplay overwrites
     * it with the shown amount, which is the USD figure once a conversion returns. The continue
     * check reads whichever value was written last.
     */
    private var inputAmountTotal = 0L
    val disposables = CompositeDisposable()
    /**
     * The commissions screen passes this to setProgressBar, while the premiums screen passes 3
     * directly.
     */
    override var step = 2
    private var currencies = listOf<EnrollmentCurrency>()

    private var premiumTotal = 0L

    private var queryType = ProductionQueryType.Commissions


    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseActivity)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the fields on every resume, so the button matches their contents when the user
        // comes back from a pushed screen.
        continueButtonActive(canContinue())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentProductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the text-change subscription created in setupTextWatchers.
        disposables.clear()
    }

    private fun setupViews() {
        // The safe cast leaves this null when the extra is absent, and displayEnrollmentInfo is
        // then skipped below.
        currentEnrollment = intent.getSerializableExtra("extra_current_enrollment_body") as? CurrentEnrollmentBody

        binding.continueButton.enrollmentContinueTextView.text = getString(R.string.continue_action)
        binding.enrollmentHeader.txtEnrollmentHeaderTitle.text = getString(R.string.production)
        // Stays disabled until both amount fields hold text past a leading dollar sign.
        continueButtonActive(false)


        queryType = intent.getSerializableExtra(PRODUCTION_QUERY_TYPE) as ProductionQueryType

        currentSelectedCurrency = intent.getSerializableExtra(EXTRA_SELECTED_CURRENCY) as? EnrollmentCurrency

        checkEnrollmentStep()



        enrollmentAction = EnrollmentAction(networkingService, this)

        currentEnrollment?.let { displayEnrollmentInfo(it) }

        appSharedPrefs.getCurrentEnrollmentPeriod().startDate.takeIf { it.isNotEmpty() }?.toParsedYear()

        val commissionLimit = appSharedPrefs.getCurrentEnrollmentPeriod().commissionLimit
        val premiumLimit = appSharedPrefs.getCurrentEnrollmentPeriod().premiumLimit


        // For commissions, only the formatted limit inside the existing requirement text is
        // bolded. For premiums, the text is first rebuilt from a format string. The integer
        // formatter groups digits by locale, so 60000 becomes 60,000 in a US locale.
        if (queryType == ProductionQueryType.Commissions) {
            setProgressBar(step)
            val requirement = NumberFormat.getIntegerInstance().format(commissionLimit)
            binding.txtQualificationRequirement.setSubstringTypeface(Pair(requirement, Typeface.BOLD))
        }
        else {
            setProgressBar(3)
            val premiumLimitFormatted = NumberFormat.getIntegerInstance().format(premiumLimit)
            binding.txtQualificationRequirement.text = getString(R.string.label_premium_max_to_qualify, premiumLimitFormatted)
            binding.txtQualificationRequirement.setSubstringTypeface(Pair(premiumLimitFormatted, Typeface.BOLD))
        }

        binding.txtProductionHeadline.text = ""
        binding.txtProductionSubHeadline.text = ""




        currencyActions = EnrollmentCurrencyAction(networkingService, object : EnrollmentCurrencyContract.View {

            override fun onAllCurrenciesReceived(currencies: List<EnrollmentCurrency>) {
                this@EnrollmentProductionActivity.currencies = currencies
                val currencyDisplayNames = currencies.map { currency -> "${currency.abbreviation} - ${currency.country.name}" }

                // Keeps a currency passed from the previous screen and only falls back to the
                // first entry when none was passed.
                if (this@EnrollmentProductionActivity.currentSelectedCurrency == null)
                    this@EnrollmentProductionActivity.currentSelectedCurrency = currencies[0]

                val spinnerAdapter = ArrayAdapter<String>(this@EnrollmentProductionActivity, R.layout.row_currency_item, R.id.txt_currency_name, currencyDisplayNames)
                binding.spinnerCurrencies.adapter = spinnerAdapter
                binding.spinnerCurrencies.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Spinner positions match list indices because the adapter was built from
                        // currencies in the same order.
                        val currency = currencies[position]
                        currentSelectedCurrency = currency

                        binding.txtCurrencyAbbrRisk.text = currency.abbreviation
                        binding.txtCurrencyAbbrOther.text = currency.abbreviation
                        // The note is hidden when the selection shares the first currency's
                        // abbreviation. updateTotals likewise treats the first entry as the
                        // currency needing no conversion.
                        binding.txtNoteConversionRates.visibility = if (currency.abbreviation == currencies[0].abbreviation)
                            View.GONE
                        else View.VISIBLE

                        // Clears both fields on each selection, so an amount typed in one currency
                        // is never totalled as another, then recomputes the total.
                        binding.inputAmountRiskProtection.text.clear()
                        binding.inputAmountOther.text.clear()

                        updateTotals()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
                // The spinner was disabled before the fetch and opens only once a list exists to
                // choose from.
                binding.spinnerCurrencies.isEnabled = true

                // Uses EnrollmentCurrency equality to find the currency chosen on the previous
                // screen, or the fallback set above.
                val selectedItemIndex = currencies.indexOf(currentSelectedCurrency)

                binding.spinnerCurrencies.setSelection(selectedItemIndex, true)
            }

            override fun onCurrencyConversionComplete(usdAmount: Int) {
                // The converted amount replaces both the shown total and inputAmountTotal, so the
                // threshold check on continue uses USD.
                updateTotalAmountDisplay(usdAmount)
            }

        })


        binding.spinnerCurrencies.isEnabled = false
        currencyActions.getAllCurrencies()

        addBaseButtonClickListeners()



        setOnClickListeners()

        setupTextWatchers()
    }

    /**
     * Runs after EnrollmentAction finishes the update started by updateEnrollment. A commissions
     * screen opens a new premiums instance of this activity, and a premiums screen opens the
     * profile step.
     */
    override fun proceedToNextScreen(enrollmentBody: CurrentEnrollmentBody?) {
        currentEnrollment = enrollmentBody

        val nextIntent = if (queryType == ProductionQueryType.Commissions)
            EnrollmentProductionActivity.newIntent(this, ProductionQueryType.Premiums) else
                Intent(this, EnrollmentProfileActivity::class.java)

        // this is here to check for next step
        if (!skipFromEnrollment)
            // The check-for-next-step flag is passed along only when skipFromEnrollment is false.
            nextIntent.putExtra("enrollment_check_for_next_step", intent.getBooleanExtra("enrollment_check_for_next_step", false))
        nextIntent.putExtra("extra_current_enrollment_body", enrollmentBody)
        // The step value is forwarded unchanged from the incoming intent.
        nextIntent.putExtra("enrollment_step", intent.getIntExtra("enrollment_step", 0))
        nextIntent.putExtra(EXTRA_SELECTED_CURRENCY, currentSelectedCurrency)
        startActivity(nextIntent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun updateEnrollment() {
        if (queryType == ProductionQueryType.Commissions) {
            // The field text is sent as typed, including any dollar sign or commas that
            // convertTextToLong strips for the local total.
            val riskProtectionCommission = binding.inputAmountRiskProtection.text.toString()
            val financialCommission = binding.inputAmountOther.text.toString()

            val commission = CurrentEnrollmentProductionCommission(
                    riskProtectionCommission,
                    financialCommission
            )

            enrollmentAction.updateEnrollment(commission)
        }
        else {
            val riskProtectionPremium = binding.inputAmountRiskProtection.text.toString()
            val financialPremium = binding.inputAmountOther.text.toString()

            val premium = CurrentEnrollmentProductionPremium(
                    riskProtectionPremium,
                    financialPremium
            )

            enrollmentAction.updateEnrollment(premium)
        }
        // A disabled view receives no clicks, so continue cannot resend while this request is
        // pending.
        binding.continueButton.enrollmentContinueTextView.isEnabled = false
    }

    override fun displayEnrollmentInfo(enrollmentBody: CurrentEnrollmentBody) {
        continueButtonActive(canContinue())
        // Return-to-home is shown only while the academy is active for this enrollment.
        binding.actionReturnToMyHome.visibility = if (enrollmentBody.mdrt_academy_is_active) View.VISIBLE else View.GONE

        binding.actionReturnToMyHome.setOnClickListener {
            startActivity(MainActivity.newIntent(this, MainActivity.TabType.HOME))
            slideToPreviousView()
        }
    }

    override fun onEnrollmentStarted() {
        TODO("Not yet implemented")
    }

    private fun setOnClickListeners() {
        binding.continueButton.enrollmentContinueTextView.setOnClickListener {
            // The comparison uses inputAmountTotal, the converted figure when a conversion has
            // returned. A commission total of 60999 opens the eligible screen, while 60998 goes to
            // updateEnrollment; premiums use 121999 the same way.
            val isMDRTCommission = queryType == ProductionQueryType.Commissions && inputAmountTotal >= 60999
            val isMDRTPremium = queryType == ProductionQueryType.Premiums && inputAmountTotal >= 121999

            if (!isMDRTCommission && !isMDRTPremium) {
                updateEnrollment()
            }
            else {
                // This branch opens the eligible screen without sending the entered amounts.
                val mdrtEligibleIntent = Intent(this, MDRTEligibleActivity::class.java)
                startActivity(mdrtEligibleIntent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        // Computed once, since queryType is fixed before these listeners are set.
        val category = if (queryType == ProductionQueryType.Commissions) ProductCategory.COMMISSIONS else ProductCategory.PREMIUMS

        binding.actionShowEligibleProductsRisk.setOnClickListener {
            val intent = Intent(this, ProductInfoActivity::class.java)
            intent.putExtra("product_category", category)
            intent.putExtra("product_type", ProductType.RISK_PROTECTION)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        binding.actionShowEligibleProductsOther.setOnClickListener {
            val intent = Intent(this, ProductInfoActivity::class.java)
            intent.putExtra("product_category", category)
            intent.putExtra("product_type", ProductType.HEALTH_FINANCIAL)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }



    internal fun updateTotals() {
        // The sum is taken before the currency check, so edits made before currencies arrive still
        // update the raw total. For example, "$1,200" and "$300" give 1500.
        inputAmountTotal = convertTextToLong(binding.inputAmountRiskProtection) + convertTextToLong(binding.inputAmountOther)
        if (currencies.isEmpty()) return


        // The first currency's total is shown as typed. Any other currency waits for
        // onCurrencyConversionComplete to show its converted value.
        if (this.currentSelectedCurrency == currencies[0])
            updateTotalAmountDisplay(inputAmountTotal.toInt())
        else
            this.currentSelectedCurrency?.let { currency ->
                currencyActions.convertToUsd(currency.id, queryType, inputAmountTotal.toInt())
            }
    }

    private fun updateTotalAmountDisplay(amount: Int) {

        inputAmountTotal = amount.toLong()
        // Groups digits by three, so 1500 shows as 1,500. The separator follows the default
        // locale.
        val decimalFormat = DecimalFormat("#,###,###")
        binding.tvTotalCommission.text = if (queryType == ProductionQueryType.Commissions) {
            getString(R.string.enrollment_production_total_commissions, decimalFormat.format(amount).toString())
        }
        else getString(R.string.enrollment_production_total_premiums, decimalFormat.format(amount).toString())
    }

    private fun setupTextWatchers() {
        // Each field's text events are mapped to Unit so both streams merge. canContinue is
        // evaluated when each event is emitted.
        val source = Observable.merge(
                WidgetObservable.textView(binding.inputAmountRiskProtection).map {  },
                WidgetObservable.textView(binding.inputAmountOther).map {  }
        ).map { canContinue() }

        // Recomputes totals on every edit in either field. Continue is enabled only when the
        // emitted value and a fresh canContinue check are both true.
        disposables.add(source.subscribe { isNotEmpty ->
            updateTotals()
            continueButtonActive(isNotEmpty && canContinue())
        })


        // this is needed to add $ as needed
        binding.inputAmountRiskProtection.addTextChangedListener(DollarSignTextWatcher(binding.inputAmountRiskProtection, null))
        binding.inputAmountOther.addTextChangedListener(DollarSignTextWatcher(binding.inputAmountOther, null))
    }

    private fun convertTextToLong(editText: EditText): Long {
        val textValue = editText.text.toString()
        // Removes every dollar sign and comma, so "$12,500" becomes 12500. A field holding only
        // "$" strips to empty and counts as 0.
        val strippedRiskProtectionRaw = textValue.replace("$","")
        val strippedRiskProtection = strippedRiskProtectionRaw.replace(",","")
        val commissionForRisk = if (textValue.isNotEmpty() && strippedRiskProtection.isNotEmpty()) strippedRiskProtection.toLong() else 0L
        return commissionForRisk
    }

    private fun canContinue() : Boolean {
        // Only a leading dollar sign is removed, so "$" alone counts as empty while "$0" counts as
        // filled. Both fields must be filled to continue.
        val riskProtectionInput = binding.inputAmountRiskProtection.text.toString().removePrefix("$")
        val financialInput = binding.inputAmountOther.text.toString().removePrefix("$")

        return riskProtectionInput.isNotEmpty() && financialInput.isNotEmpty()
    }
}
