/*
 * Shows a goals filter screen where the user ticks tag and frequency options, and hands the chosen
 * values back to the caller as an activity result. newIntent packs the currently applied filters
 * and paging metadata. onCreate then runs parseExtras, which copies the incoming lists into an
 * applied and a checked list and ticks the matching views. setupCheckBoxes then reveals the tag
 * rows named in the metadata and subscribes to the merged check streams. Each emission recomputes
 * the apply and reset controls by comparing the checked lists with the applied ones.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.viewAll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityViewAllGoalsFilterBinding
import com.jalleto.mdrtacademy.model.PagingMetaData
import com.jalleto.mdrtacademy.widget.WidgetObservable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class GoalsViewAllFilterActivity : BaseActivity() {

	/**
	 * Returns the current checked lists with RESULT_OK. setResult has to come before
	 * onBackPressed, because onBackPressed finishes the activity and a later result would not
	 * reach the caller.
	 */
	private fun onApplyClicked() {
		val intent = Intent()
		intent.putStringArrayListExtra(EXTRA_TAG_FILTERS, checkedTagFilters)
		intent.putStringArrayListExtra(EXTRA_FREQUENCY_FILTERS, checkedFrequencyFilters)
		setResult(Activity.RESULT_OK, intent)
		onBackPressed()
	}

	/**
	 * Reset also uses RESULT_OK, with two empty lists rather than a cancel. The caller therefore
	 * receives "no filters" through the same path as an apply.
	 */
	private fun onResetClicked() {
		val intent = Intent()
		intent.putStringArrayListExtra(EXTRA_TAG_FILTERS, ArrayList())
		intent.putStringArrayListExtra(EXTRA_FREQUENCY_FILTERS, ArrayList())
		setResult(Activity.RESULT_OK, intent)
		onBackPressed()
	}

	private lateinit var binding: ActivityViewAllGoalsFilterBinding
	private var disposable: Disposable? = null
	private var pagingMetaData: PagingMetaData? = null
	private val linearLayouts: MutableList<LinearLayout> = ArrayList()
	/**
	 * The applied lists hold the filters the caller passed in and never change afterwards. The
	 * checked lists start as copies and track the user's current selection; comparing the two
	 * drives which controls are shown.
	 */
	private val appliedTagFilters = ArrayList<String>()
	private val checkedTagFilters = ArrayList<String>()
	private val appliedFrequencyFilters = ArrayList<String>()
	private val checkedFrequencyFilters = ArrayList<String>()
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityViewAllGoalsFilterBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.textReset.setOnClickListener { onResetClicked() }
		binding.textApply.setOnClickListener { onApplyClicked() }
		binding.closeButton.setOnClickListener { onBackPressed() }
		// parseExtras must run first, because setupCheckBoxes reads pagingMetaData and its
		// subscriber compares against the applied lists that parseExtras fills.
		parseExtras()
		setupCheckBoxes()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The disposable stays null until setupCheckBoxes assigns it, hence the null check before
		// disposing.
		if (disposable != null && !disposable!!.isDisposed) {
			disposable!!.dispose()
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// Called after super so the slide animation applies to the finish triggered by the back
		// press. The apply, reset and close buttons all exit through here.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
	}

	override fun injectComponent(component: AppComponent) {
		component.inject(this as BaseActivity)
	}

	private fun parseExtras() {
		val extras = intent.extras
		if (extras != null) {
			// A missing key yields null, which leaves the tag rows at their layout visibility in
			// setupCheckBoxes.
			pagingMetaData = extras[EXTRA_PAGING_META_DATA] as PagingMetaData?
			val tagFilters = extras.getStringArrayList(EXTRA_TAG_FILTERS)
			if (tagFilters != null) {
				appliedTagFilters.addAll(tagFilters)
				for (tagFilter in appliedTagFilters) {
					// Tag ids "1" to "14" map to the views in the same order as the rows added to
					// linearLayouts. Any other value ticks nothing but is still kept in both lists
					// and returned on apply.
					when (tagFilter) {
						"1" -> binding.filterTagComponent.ctTarget.isChecked = true
						"2" -> binding.filterTagComponent.ctProspecting.isChecked =
							true

						"3" -> binding.filterTagComponent.ctReferrals.isChecked =
							true

						"4" -> binding.filterTagComponent.ctObjections.isChecked =
							true

						"5" -> binding.filterTagComponent.ctFact.isChecked = true
						"6" -> binding.filterTagComponent.ctHolistic.isChecked = true
						"7" -> binding.filterTagComponent.ctInsurance.isChecked = true
						"8" -> binding.filterTagComponent.ctStaffing.isChecked = true
						"9" -> binding.filterTagComponent.ctBusiness.isChecked = true
						"10" -> binding.filterTagComponent.ctClient.isChecked = true
						"11" -> binding.filterTagComponent.ctTime.isChecked = true
						"12" -> binding.filterTagComponent.ctBalance.isChecked = true
						"13" -> binding.filterTagComponent.ctCoaching.isChecked = true
						"14" -> binding.filterTagComponent.ctStudy.isChecked = true
					}
				}
				// Because checked equals applied at this point, the apply bar starts hidden until
				// the user changes something.
				checkedTagFilters.addAll(appliedTagFilters)
			}
			val frequencyFilters = extras.getStringArrayList(EXTRA_FREQUENCY_FILTERS)
			if (frequencyFilters != null) {
				appliedFrequencyFilters.addAll(frequencyFilters)
				for (filter in appliedFrequencyFilters) {
					when (filter) {
						"one_off" -> binding.checkViewComponent.ctOneTime.isChecked = true
						"weekly" -> binding.checkViewComponent.ctWeekly.isChecked = true
						"daily" -> binding.checkViewComponent.ctDaily.isChecked = true
						"monthly" -> binding.checkViewComponent.ctMonthly.isChecked = true
					}
				}
				checkedFrequencyFilters.addAll(appliedFrequencyFilters)
			}
			// Reset is offered only when the caller passed at least one filter. With no extras at
			// all, this line is skipped and the layout's default visibility stays.
			binding.textReset.visibility =
				if (appliedFrequencyFilters.isEmpty() && appliedTagFilters.isEmpty()) View.GONE else View.VISIBLE
		}
	}

	private fun setupCheckBoxes() {

		linearLayouts.add(binding.filterTagComponent.llTarget)
		linearLayouts.add(binding.filterTagComponent.llProspecting)
		linearLayouts.add(binding.filterTagComponent.llReferrals)
		linearLayouts.add(binding.filterTagComponent.llObjections)
		linearLayouts.add(binding.filterTagComponent.llFact)
		linearLayouts.add(binding.filterTagComponent.llHolistic)
		linearLayouts.add(binding.filterTagComponent.llInsurance)
		linearLayouts.add(binding.filterTagComponent.llStaffing)
		linearLayouts.add(binding.filterTagComponent.llBusiness)
		linearLayouts.add(binding.filterTagComponent.llClient)
		linearLayouts.add(binding.filterTagComponent.llTime)
		linearLayouts.add(binding.filterTagComponent.llBalance)
		linearLayouts.add(binding.filterTagComponent.llCoaching)
		linearLayouts.add(binding.filterTagComponent.llStudy)


		// If the metadata or its tags list is null, neither tvTags nor any row visibility is
		// touched here.
		if(pagingMetaData != null){
		  pagingMetaData!!.tags?.let {

			  if(it.isEmpty()){
				  binding.tvTags.visibility = View.GONE
			  }else{
				  binding.tvTags.visibility = View.VISIBLE
				  // Tag ids are 1-based positions in linearLayouts
				  for (tag in it) {
					  linearLayouts[tag.id-1].visibility = View.VISIBLE
				  }
			  }

		  }
		}


		// Merges eighteen sources, four for frequency and fourteen for tags. Each source receives
		// the view, the checked list it belongs to and the value that view stands for. The emitted
		// boolean is not used; every emission re-reads all four lists.
		disposable = Observable.mergeArray(
			WidgetObservable.checkedTextView(
				binding.checkViewComponent.ctOneTime,
				checkedFrequencyFilters,
				"one_off"
			),
			WidgetObservable.checkedTextView(
				binding.checkViewComponent.ctDaily,
				checkedFrequencyFilters,
				"daily"
			),
			WidgetObservable.checkedTextView(
				binding.checkViewComponent.ctWeekly,
				checkedFrequencyFilters,
				"weekly"
			),
			WidgetObservable.checkedTextView(
				binding.checkViewComponent.ctMonthly,
				checkedFrequencyFilters,
				"monthly"
			),
			WidgetObservable.checkedTextView(binding.filterTagComponent.ctTarget, checkedTagFilters, "1"),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctProspecting,
				checkedTagFilters,
				"2"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctReferrals,
				checkedTagFilters,
				"3"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctObjections,
				checkedTagFilters,
				"4"
			),
			WidgetObservable.checkedTextView(binding.filterTagComponent.ctFact, checkedTagFilters, "5"),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctHolistic,
				checkedTagFilters,
				"6"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctInsurance,
				checkedTagFilters,
				"7"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctStaffing,
				checkedTagFilters,
				"8"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctBusiness,
				checkedTagFilters,
				"9"
			),
			WidgetObservable.checkedTextView(binding.filterTagComponent.ctClient, checkedTagFilters, "10"),
			WidgetObservable.checkedTextView(binding.filterTagComponent.ctTime, checkedTagFilters, "11"),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctBalance,
				checkedTagFilters,
				"12"
			),
			WidgetObservable.checkedTextView(
				binding.filterTagComponent.ctCoaching,
				checkedTagFilters,
				"13"
			),
			WidgetObservable.checkedTextView(binding.filterTagComponent.ctStudy, checkedTagFilters, "14")
		).map { aBoolean: Boolean -> aBoolean }
			.subscribe { aBoolean: Boolean? ->
				val hasAppliedFilters =
					appliedFrequencyFilters.isNotEmpty() || appliedTagFilters.isNotEmpty()
				// With applied filters but nothing checked, the apply button acts as reset
				if (!hasAppliedFilters || (checkedFrequencyFilters.isNotEmpty() || checkedTagFilters.isNotEmpty())) {
					// Example: nothing was applied and the user ticks "weekly". This branch shows
					// the apply label, and reset becomes visible because a checked list is
					// non-empty.
					binding.textApply.text = getString(R.string.label_apply)
					if (appliedFrequencyFilters.isEmpty() && appliedTagFilters.isEmpty() && checkedFrequencyFilters.isEmpty() && checkedTagFilters.isEmpty()) {
						binding.textReset.visibility = View.GONE
					} else {
						binding.textReset.visibility = View.VISIBLE
					}
				} else {
					// Example: applied tags ["3"], and the user unticks it so both checked lists
					// are empty. The apply button is relabelled as reset, and pressing it returns
					// empty lists, the same as onResetClicked.
					binding.textApply.text = getString(R.string.goal_hub_filter_reset)
					binding.textReset.visibility = View.GONE
				}
				// Compares as sets using containsAll plus size. Example: applied ["1","2"] and
				// checked ["2","1"] count as unchanged and hide the apply bar, while checked ["1"]
				// differs in size and shows it.
				if (appliedFrequencyFilters.containsAll(checkedFrequencyFilters) && appliedFrequencyFilters.size == checkedFrequencyFilters.size && appliedTagFilters.containsAll(
						checkedTagFilters
					) && appliedTagFilters.size == checkedTagFilters.size
				) {
					binding.rlApply.visibility = View.GONE
				} else {
					binding.rlApply.visibility = View.VISIBLE
				}
			}
	}

	companion object {
		const val EXTRA_FREQUENCY_FILTERS = "EXTRA_FREQUENCY_FILTERS"
		const val EXTRA_PAGING_META_DATA = "EXTRA_PAGING_META_DATA"
		const val EXTRA_TAG_FILTERS = "EXTRA_TAG_FILTERS"

		/**
		 * A null list is stored as null and then skipped by parseExtras, so that filter group
		 * starts empty.
		 */
		fun newIntent(
			context: Context?,
			tagFilters: ArrayList<String>?,
			frequencyFilters: ArrayList<String>?,
			pagingMetaData: PagingMetaData?
		): Intent {
			val intent = Intent(context, GoalsViewAllFilterActivity::class.java)
			val bundle = Bundle()
			bundle.putSerializable(EXTRA_PAGING_META_DATA, pagingMetaData)
			bundle.putStringArrayList(EXTRA_TAG_FILTERS, tagFilters)
			bundle.putStringArrayList(EXTRA_FREQUENCY_FILTERS, frequencyFilters)
			intent.putExtras(bundle)
			return intent
		}
	}
}
