/*
 * Drives the home screen by fetching dashboard progress, assessment progress, user flags and the
 * weekly growth plan from NetworkingService on the IO dispatcher, then publishing the results
 * through LiveData. loadAchievements and loadAssessmentProgress share two cached fields, the
 * progress list and the assessment-completed flag, which buildAchievementInfo merges into one
 * AchievementInfo. An assessment whose progress equals 1.0 leads to a growth-plan request instead
 * of an assessment-progress update. Only IOException is caught: such failures are dropped or
 * logged, and other exceptions propagate. The nested factory builds the view model with its
 * networking dependency.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.UserFlag
import com.jalleto.mdrtacademy.ui.progress.AchievementInfo
import com.jalleto.mdrtacademy.ui.progress.model.Progress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class MyHomeViewModel(private val networkingService: NetworkingService) : ViewModel() {

    private val tag = "MDRTAcad.HomeVM"

    /**
     * Both caches stay null until a successful response, and buildAchievementInfo substitutes an
     * empty list and false for null.
     */
    private var _progressList: List<Progress>? = null
    private var _isAssessmentCompleted: Boolean? = null

    private val _achievementInfo = MutableLiveData<AchievementInfo>()
    val achievementInfo: LiveData<AchievementInfo>
        get() = _achievementInfo

    private val _assessmentProgress = MutableLiveData<AssessmentProgress>()
    val assessmentProgress: LiveData<AssessmentProgress>
        get() = _assessmentProgress

    private val _weeklyProgress = MutableLiveData<Double>()
    val weeklyProgress: LiveData<Double>
        get() = _weeklyProgress

    /**
     * Written with postValue from the IO context in loadUserFlags.
     */
    internal val _userFlag = MutableLiveData<UserFlag>()
    val userFlag: LiveData<UserFlag>
        get() = _userFlag

    /**
     * Starts both requests concurrently, then awaits progress before assessment. It emits
     * AchievementInfo once at the end even if either request failed, in which case that part falls
     * back to its default.
     */
    fun loadAchievements() {
        viewModelScope.launch {
            val dProgress = async(Dispatchers.IO) {
                try { networkingService.progress("dashboard") } catch (e: IOException) { null }
            }
            val dAssessment = async(Dispatchers.IO) {
                try { networkingService.userAssessmentProgress() } catch (e: IOException) { null }
            }

            val response = dProgress.await()

            if (response != null && response.isSuccessful) {
                val body = response.body()
                if (body != null && body.success)
                    _progressList = body.progressList
                else
                    Log.e(tag, "progress: ${response.errorBody()}")
            } else {
                Log.e(tag, "progress: ${response?.errorBody()}")
            }

            val assessmentResponse = dAssessment.await()

            if (assessmentResponse != null && assessmentResponse.isSuccessful) {
                val body = assessmentResponse.body()
                if (body != null && body.isSuccess) {
                    // Caching the flag here lets a later loadAssessmentProgress tell whether
                    // completion actually changed.
                    _isAssessmentCompleted = body.progress?.isAssessmentFinished
                    checkAssessmentProgress(body.progress)
                } else
                    Log.e(tag, "userAssessmentProgress: ${assessmentResponse.errorBody()}")
            } else {
                Log.e(tag, "userAssessmentProgress: ${assessmentResponse?.errorBody()}")
            }

            // Runs on the main dispatcher after both awaits, as the setValue inside
            // buildAchievementInfo requires.
            buildAchievementInfo()
        }
    }

    /**
     * Fire-and-forget: the response is discarded and an IOException is swallowed.
     */
    fun postAppInteractions(interaction: AppInteraction) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try { networkingService.sendAppInteractions(interaction.toRequestBody()) } catch (e: IOException) { null }
            }
        }
    }

    /**
     * A refresh of the assessment alone. It rebuilds AchievementInfo only when the completion flag
     * differs from the cached one, for example false becoming true. A null response from an
     * IOException ends silently.
     */
    fun loadAssessmentProgress() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try { networkingService.userAssessmentProgress() } catch (e: IOException) { null }
            } ?: return@launch

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.isSuccess) {
                    checkAssessmentProgress(body.progress)

                    if (_isAssessmentCompleted != body.progress?.isAssessmentFinished) {
                        _isAssessmentCompleted = body.progress?.isAssessmentFinished
                        buildAchievementInfo()
                    }
                }
            }
        }
    }

    /**
     * Uses setValue, so it has to be called on the main thread. Both callers reach it inside
     * viewModelScope after withContext has returned.
     */
    private fun buildAchievementInfo() {
        _achievementInfo.value = AchievementInfo(
            _progressList ?: emptyList(),
            _isAssessmentCompleted ?: false
        )
    }

    /**
     * postValue is used because the body runs inside the IO context. An IOException returns from
     * the block without posting.
     */
    fun loadUserFlags() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = try { networkingService.getUserFlags() } catch (e: IOException) { return@withContext }
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.success) {
                        _userFlag.postValue(result.userFlag)
                    }
                }
            }
        }
    }

    /**
     * The server's new promo value is only logged and not exposed to observers.
     */
    fun setBenefitsPromoToFalse() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = try { networkingService.turnOffBenefitsHomepagePromo() } catch (e: IOException) { return@withContext }
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.success) {
                        Log.i(
                            "BENFITS UPDATE",
                            "setBenefitsPromoToFalse: the show_benefits_homepage_promo value is ${result.data?.showBenefitsHomepagePromo}"
                        )
                    }
                }
            }
        }
    }

    /**
     * A null argument does nothing. Progress of exactly 1.0 triggers loadWeeklyGrowthPlan, so
     * observers of assessmentProgress receive only unfinished states, such as 0.6.
     */
    private fun checkAssessmentProgress(assessmentProgress: AssessmentProgress?) {
        assessmentProgress?.let {
            if (assessmentProgress.progress == 1.0) {
                loadWeeklyGrowthPlan()
            } else {
                _assessmentProgress.value = it
            }
        }
    }

    private fun loadWeeklyGrowthPlan() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try { networkingService.growthPlanNoAppInteraction() } catch (e: IOException) { null }
            } ?: return@launch
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.success) {
                    // Converts the fraction to a percentage, so 0.45 becomes 45.0. A missing
                    // weeklyGoalDetail yields 0.0.
                    val progress = body.weeklyGoalDetail?.let { it.progress * 100 } ?: 0.00
                    _weeklyProgress.value = progress
                }
            }
        }
    }

    class MyHomeViewModelFactory(private val networkingService: NetworkingService) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts MyHomeViewModel or any of its supertypes requested by the
            // provider. Every other class ends in IllegalArgumentException.
            if (modelClass.isAssignableFrom(MyHomeViewModel::class.java)) {
                return MyHomeViewModel(networkingService) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
