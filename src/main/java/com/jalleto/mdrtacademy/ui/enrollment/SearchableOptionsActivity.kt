/*
 * Shows a searchable list of one kind of option (company, broker-dealer or designation) and
 * returns the tapped one to the caller as an activity result. onCreate reads the intent extras,
 * sets up the list and labels, and observes the view model's filtered options and search term.
 * onResume fetches the options for the chosen type from networkingService and stores them in the
 * view model, and onPause disposes the pending request. Typing schedules a debounced filter that
 * pushes the box text into the view model, and the filteredOptions observer rebuilds the rows.
 * Tapping a row finishes with RESULT_OK and that option.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivitySearchableOptionsBinding
import com.jalleto.mdrtacademy.ui.enrollment.searchable.Option
import com.jalleto.mdrtacademy.ui.enrollment.searchable.OptionItem
import com.jalleto.mdrtacademy.ui.enrollment.searchable.OptionType
import com.jalleto.mdrtacademy.ui.enrollment.searchable.OptionsViewModel
import com.jalleto.mdrtacademy.util.Debounce
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchableOptionsActivity : BaseActivity(), OptionItem.Listener {

    private lateinit var binding: ActivitySearchableOptionsBinding
    private val viewModel: OptionsViewModel by lazy {
        ViewModelProvider(this)[OptionsViewModel::class.java]
    }
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>()
    }
    /**
     * Each text edit calls schedule() on this rather than filter directly, so filtering goes
     * through Debounce with 500 as its delay argument.
     */
    private val debounceFilter: Debounce = Debounce(500, this::filter)
    private lateinit var optionType: OptionType
    /**
     * -1L means no preselected option; the observer compares each option id against it to mark the
     * selected row.
     */
    private var optionId = -1L
    private lateinit var title: String
    /**
     * When null, company and broker-dealer fetches fall back to DEFAULT_COUNTRY_CODE; the
     * designation fetch never reads it.
     */
    private var countryCode: String? = null
    /**
     * Holds only the latest fetch, which onPause disposes.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "us"

        const val ARG_OPTION_TYPE = "option_type"
        const val ARG_OPTION_ID = "option_id"
        const val ARG_SELECTED_OPTION = "selected_option"
        const val ARG_COUNTRY_CODE = "country_code"
        const val ARG_TITLE = "title"
    }

    override fun injectComponent(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchableOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing type extra falls back to DESIGNATION. A missing title is built from the enum
        // name, so COMPANY becomes "Company" and BROKER_DEALER becomes "Broker_dealer".
        optionType =
            (intent.getSerializableExtra(ARG_OPTION_TYPE) as OptionType?) ?: OptionType.DESIGNATION
        title = intent.getStringExtra(ARG_TITLE) ?: optionType.name.toLowerCase().capitalize()
        optionId = intent.getLongExtra(ARG_OPTION_ID, -1L)
        countryCode = intent.getStringExtra(ARG_COUNTRY_CODE)

        binding.rvOptions.hasFixedSize()
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvOptions.adapter = adapter

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.txtTitle.text = title

        when (optionType) {
            OptionType.COMPANY -> {
                binding.txtLabel.text = getString(R.string.label_company)
                binding.inputSearch.hint = getString(R.string.search_company_hint)
            }
            OptionType.BROKER_DEALER -> {
                binding.txtLabel.text = getString(R.string.label_broker_dealer)
                binding.inputSearch.hint = getString(R.string.label_find_your_broker_dealer)
            }

            OptionType.DESIGNATION -> {
                binding.txtLabel.text = getString(R.string.label_designation_search)
                binding.inputSearch.hint = getString(R.string.search_designation_hint)
            }
        }

        // Every emission clears and rebuilds all rows, passing each row the current box text and
        // whether its id equals optionId.
        viewModel.filteredOptions.observe(this) {
            adapter.clear()
            val s = binding.inputSearch.text.toString()
            adapter.addAll(it.map { option ->
                OptionItem(
                    option,
                    s,
                    option.id == optionId,
                    this
                )
            })
            // The count is only rewritten while the box has text; with blank text the old count
            // stays, but the search observer hides it.
            if (!binding.inputSearch.text.isNullOrBlank())
                binding.txtMatch.text =
                    resources.getQuantityString(R.plurals.numberOfMatches, it.size, it.size)
        }

        // The fetch handlers call setSearch(null), which hides the match count after each load.
        viewModel.search.observe(this) {
            if (it.isNullOrBlank()) {
                binding.txtMatch.visibility = View.GONE
            } else {
                binding.txtMatch.visibility = View.VISIBLE
            }
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit reschedules the debounce, so filter runs on the text as it is when the
            // debounce fires.
            override fun afterTextChanged(s: Editable?) {
                debounceFilter.schedule()
            }
        })
    }

    /**
     * The fetch runs on every resume, so returning to this screen reloads the list. The handlers'
     * setSearch(null) also resets the view model's search term even if the box still holds text.
     */
    override fun onResume() {
        super.onResume()
        when (optionType) {
            OptionType.COMPANY -> fetchCompanies()
            OptionType.BROKER_DEALER -> fetchBrokerDealers()
            OptionType.DESIGNATION -> fetchDesignations()
        }
    }

    private fun fetchDesignations() {
        disposable = networkingService.designations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response that is not successful leaves the current options untouched, and an
                // error is only printed.
                if (it.success) {
                    val designations = it.data
                    viewModel.setOptions(designations.map {
                        Option(it.id.toLong(), it.value)
                    })
                    viewModel.setSearch(null)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun fetchCompanies() {
        disposable = networkingService.getCompanies(countryCode ?: DEFAULT_COUNTRY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    val companies = it.companies
                    viewModel.setOptions(companies.map {
                        Option(it.id.toLong(), it.name)
                    })
                    viewModel.setSearch(null)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun fetchBrokerDealers() {
        disposable = networkingService.getBrokerDealersCompanies(countryCode ?: DEFAULT_COUNTRY_CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    val companies = it.companies
                    viewModel.setOptions(companies.map {
                        Option(it.id.toLong(), it.name)
                    })
                    viewModel.setSearch(null)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Disposing the in-flight request stops its handler from updating the view model while the
     * activity is paused.
     */
    override fun onPause() {
        disposable?.dispose()
        super.onPause()
    }

    private fun filter() {
        // Reads the box when the debounce fires, not when it was scheduled.
        println("FILTER ${binding.inputSearch.text}")
        viewModel.setSearch(binding.inputSearch.text.toString())
    }

    override fun onClickOptionItem(option: Option) {
        val intent = Intent()
        // This goes through putExtra, so Option must be Parcelable or Serializable for this call
        // to compile.
        intent.putExtra(ARG_SELECTED_OPTION, option)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
