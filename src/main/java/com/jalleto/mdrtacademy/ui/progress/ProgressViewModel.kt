/*
 * Fetches a user's progress list and assessment-completion flag from the networking service and
 * publishes them together as one AchievementInfo, with a loading flag around the fetch.
 * loadProgressData runs both requests in parallel and keeps each successful result in private
 * fields. It then publishes a combined value, using defaults for anything missing.
 * postAppInteractions sends an interaction report on its own and only logs failures. The nested
 * factory builds the view model with its networking service.
 */
package com.jalleto.mdrtacademy.ui.progress

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.progress.model.Progress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgressViewModel(private val networkingService: NetworkingService) : ViewModel() {

    private val tag = "MDRTAcad.ProgressVM"

    private val _achievementInfo = MutableLiveData<AchievementInfo>()
    val achievementInfo: LiveData<AchievementInfo> get() = _achievementInfo

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * These are kept across calls, so when a later request fails, the value from an earlier
     * successful load is published again instead of the default.
     */
    private var _progressList: List<Progress>? = null
    private var _isAssessmentCompleted: Boolean? = null

    fun postAppInteractions(interaction: AppInteraction) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    networkingService.sendAppInteractions(interaction.toRequestBody())
                }
            } catch (e: Exception) { Log.e(tag, "sendAppInteractions", e) }
        }
    }

    fun loadProgressData() {
        viewModelScope.launch {
            _loading.value = true
            try { coroutineScope {
            // Both requests start at once on the IO dispatcher, so they overlap even though they
            // are awaited in order. coroutineScope makes an exception in either one cancel the
            // other and reach the catch, which also clears loading.
            val dProgress = async(Dispatchers.IO) { networkingService.progress(null) }
            val dAssessment = async(Dispatchers.IO) { networkingService.userAssessmentProgress() }
            val response = dProgress.await()
            if(response.isSuccessful && response.body()?.success == true) {
                _progressList = response.body()?.progressList
            } else { Log.e(tag, "progress: ${response.errorBody()}") }
            val assessmentResponse = dAssessment.await()
            if(assessmentResponse.isSuccessful && assessmentResponse.body()?.isSuccess == true) {
                _isAssessmentCompleted = assessmentResponse.body()?.progress?.isAssessmentFinished
            } else { Log.e(tag, "userAssessmentProgress: ${assessmentResponse.errorBody()}")  }
            // Example: if the progress call fails on the first load and the assessment call
            // returns finished, this publishes an empty list with true.
            _achievementInfo.value = AchievementInfo(_progressList ?: listOf(), _isAssessmentCompleted ?: false)
            _loading.value = false
            } } catch (e: Exception) { Log.e(tag, "loadProgressData", e); _loading.value = false }
        }
    }


    class ProgressViewModelFactory(private val networkingService: NetworkingService) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ProgressViewModel::class.java)) {
                return ProgressViewModel(networkingService) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
