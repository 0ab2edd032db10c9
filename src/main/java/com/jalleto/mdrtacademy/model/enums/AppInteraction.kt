/*
 * Named app interactions; toRequestBody serializes one through Gson, for example ViewAchievement
 * gives {"app_interaction":"view_achievement"}.
 */
package com.jalleto.mdrtacademy.model.enums

import com.google.gson.Gson
import com.jalleto.mdrtacademy.model.request.AppInteractionRequest

enum class AppInteraction(private val interactionName: String){
    ViewAchievement("view_achievement");

    fun toRequestBody(): String = Gson().toJson(AppInteractionRequest(this.interactionName))
}
