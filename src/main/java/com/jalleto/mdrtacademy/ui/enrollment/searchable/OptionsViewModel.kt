/*
 * Holds the full option list and the current search text, and exposes a list of the options whose
 * text contains the search, ignoring case. Filtering reruns only when the search changes, so
 * setOptions alone leaves filteredOptions stale. setSearch must follow setOptions to refresh the
 * result.
 */
package com.jalleto.mdrtacademy.ui.enrollment.searchable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

class OptionsViewModel : ViewModel() {
    //region Options
    private val _options: MutableLiveData<List<Option>> by lazy {
        MutableLiveData()
    }
    val options: LiveData<List<Option>>
        get() = _options

    fun setOptions(options: List<Option>) {
        _options.value = options
    }
    //endregion

    //region Search
    private val _search = MutableLiveData<String?>()
    val search: LiveData<String?>
        get() = _search
    fun setSearch(search: String?) {
        _search.value = search
    }
    //endregion

    //region Filtered options
    val filteredOptions: LiveData<List<Option>> = _search.switchMap { query ->
        MutableLiveData<List<Option>>().also { liveData ->
            val filtered: MutableList<Option> = mutableListOf()

            // If options were never set, the result is an empty list. A null or blank query keeps
            // every option, which also makes query!! non-null below. For example, "ac" keeps
            // "Acme" and "Pacific" but drops "Zen".
            _options.value?.let {
                filtered.addAll(
                    if (query.isNullOrBlank()) it
                    else it.filter { option ->
                        option.value.indexOf(
                            string = query!!,
                            ignoreCase = true
                        ) > -1
                    }
                )
            }

            // Each search emission yields a fresh LiveData, which switchMap observes in place of
            // the previous one.
            liveData.value = filtered
        }
    }
    //endregion
}
