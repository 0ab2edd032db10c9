/*
 * Base screen for search-and-select lists. onCreate inflates the shared search layout. A subclass
 * that calls addSearchListener gets getList called with the field's text each time typing pauses.
 * Subscriptions go into disposables so they can be disposed of together.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.search

import android.os.Bundle
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.databinding.ActivityDesignationSearchBinding
import com.jalleto.mdrtacademy.widget.WidgetObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class SearchActivity : BaseActivity() {

  open lateinit var binding: ActivityDesignationSearchBinding
  val disposables: CompositeDisposable = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is lateinit, so addSearchListener must only run after this line.
    binding = ActivityDesignationSearchBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  fun addSearchListener() {
    // debounce emits only after 500 ms without new text, so typing "abc" quickly gives one
    // getList("abc"). observeOn returns delivery to the main thread, because debounce emits on
    // RxJava's computation scheduler. An error is printed and ends the subscription.
    disposables.add(WidgetObservable.textView(binding.enrollmentSearchDetailEditText)
      .debounce(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { text -> getList(text) },
        { error -> error.printStackTrace() }))
  }

  /**
   * Runs on the main thread with the latest debounced text, which may be empty.
   */
  abstract fun getList(searchString: String)

  fun addExitClickListener() {
  }

  companion object {
    const val NAVIGATION_SOURCE = "navigation_source"
    const val SELECTION_TYPE = "selection_type"
    const val CURRENT_SELECTED_VALUE = "current_selected_value"
    const val SELECTION_COUNTRY = "selection_country"
    const val SELECTION_STATE = "selection_state"
    const val SELECTION_TITLE = "selection_title"
    const val CERTIFYING_COMPANY = "CERTIFYING_COMPANY"
  }
}
