/*
 * Loads profile data off the main thread and publishes it through LiveData for the screen to
 * observe. Each load method launches in viewModelScope and runs the network call on the IO
 * dispatcher. Failures become a logged null, and LiveData is then set back on the main thread.
 * Cancellation is rethrown so that clearing the ViewModel stops pending work. The nested factory
 * lets a ViewModelProvider build the view model with its networking service.
 */
package com.jalleto.mdrtacademy.ui.profile

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.progress.AchievementInfo
import com.jalleto.mdrtacademy.ui.progress.model.Progress

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(private val networkingService: NetworkingService) : ViewModel() {

    private val tag = "MDRTAcad.ProfileVM"

    private val _achievementInfo = MutableLiveData<AchievementInfo>()
    val achievementInfo: LiveData<AchievementInfo> get() = _achievementInfo

    /**
     * Holds the last successfully loaded list. A failed reload leaves it unchanged, so the
     * previous achievements are published again.
     */
    private var _progressList: List<Progress>? = null

    private var _assessmentProgress = MutableLiveData<AssessmentProgress>()
    val assessmentProgress: LiveData<AssessmentProgress> get() = _assessmentProgress

    fun loadAchievements() {
        viewModelScope.launch {
            val dProgress = async(Dispatchers.IO) {
                try {
                    networkingService.progress("profile")
                } catch (e: Exception) {
                    // Cancellation is rethrown rather than logged and turned into null, so the
                    // coroutine stops instead of continuing with a missing response.
                    if (e is CancellationException) throw e
                    Log.e(tag, "progress", e)
                    null
                }
            }
            val response = dProgress.await()
            // Error Condition
            if (response == null || !response.isSuccessful || response.body()?.success != true) {
                Log.e(tag, "progress: ${response?.errorBody()}")
            } else {
                _progressList = response.body()?.progressList
            }

            // Published after both success and failure. With no earlier success, achievements is
            // an empty list, and isAssessmentCompleted is passed as false.
            _achievementInfo.value = AchievementInfo(
                achievements = _progressList ?: listOf(),
                isAssessmentCompleted = false
            )
        }
    }

    fun postAppInteractions(interaction: AppInteraction) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    networkingService.sendAppInteractions(
                        interaction.toRequestBody()
                    )
                }
            } catch (e: Exception) {
                // Failures of this call are only logged; nothing is exposed to the UI.
                if (e is CancellationException) throw e
                Log.e(tag, "sendAppInteractions", e)
            }
        }
    }

    fun loadAssessmentProgress() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    networkingService.userAssessmentProgress()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e(tag, "userAssessmentProgress", e)
                    null
                }
            }

            // On failure nothing is posted, so observers keep any earlier value.
            if (response != null && response.isSuccessful && response.body()?.isSuccess == true) {
                _assessmentProgress.value = response.body()?.progress
            }
        }
    }

    class ProfileViewModelFactory(
        private val networkingService: NetworkingService
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts ProfileViewModel or any of its supertypes. Any other
            // requested class gets IllegalArgumentException.
            if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ProfileViewModel(networkingService) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
