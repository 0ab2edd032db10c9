/*
 * Sends customer-satisfaction survey events to the networking service and reports results to the
 * UI through two LiveData flags. Open and dismiss events share one private sender, while full
 * responses use their own path. Each call launches a coroutine in viewModelScope, runs the network
 * call on the IO dispatcher, then updates LiveData back on the main dispatcher. The nested factory
 * passes in the networking service when the ViewModel is created.
 */
package com.jalleto.mdrtacademy.ui.csat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.csat.models.CsatInteractionType
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurveyInteractionRequest
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurveyResponseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class CsatSurveyViewModel(private val networkingService: NetworkingService): ViewModel() {
    private val tag = "MDRTAcad.CsatSurveyVM"
    /**
     * This class only ever sets this flag to false, after a dismiss interaction has been sent.
     */
    private val _pendingSurvey = MutableLiveData<Boolean>()
    private val _submittedSurvey = MutableLiveData<Boolean>()

    val pendingSurvey: LiveData<Boolean>  get() = _pendingSurvey
    val submittedSurvey: LiveData<Boolean>  get() = _submittedSurvey

    fun postOpenInteraction(surveyId: Int) {
        val surveyInteraction = CsatSurveyInteractionRequest(surveyId, CsatInteractionType.OPEN.type)
        postSurveyInteraction(surveyInteraction)
    }

    fun postDismissInteraction(surveyId: Int) {
        Log.d(tag, "postDismissInteraction: survey id = $surveyId")
        val surveyInteraction = CsatSurveyInteractionRequest(surveyId, CsatInteractionType.DISMISS.type)
        postSurveyInteraction(surveyInteraction)
    }

    fun postSurveyResponse(request: CsatSurveyResponseRequest) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    networkingService.sendCsatInteractions(request)
                }
            } catch (e: IOException) { Log.e(tag, "postSurveyResponse", e); return@launch }
            // This line is reached only when the send finished without an IOException, because the
            // catch returns from the launch block.
            _submittedSurvey.value = true
        }
    }

    private fun postSurveyInteraction(surveyInteraction: CsatSurveyInteractionRequest) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    networkingService.sendCsatInteractions(surveyInteraction)
                }
            } catch (e: IOException) { Log.e(tag, "postSurveyInteraction", e) }

            // This check runs whether or not the send succeeded, so a dismiss clears the pending
            // flag even after a logged network failure.
            if (surveyInteraction.interaction == CsatInteractionType.DISMISS.type) {
                _pendingSurvey.value = false
            }
        }
    }

    class CsatSurveyViewModelFactory(private val networkingService: NetworkingService): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts a request for CsatSurveyViewModel or any supertype of it.
            // Any other class falls through to the exception.
            if (modelClass.isAssignableFrom(CsatSurveyViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CsatSurveyViewModel(networkingService) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
