/*
 * Turns a JSON community entry into a concrete CommunityItem subtype in two passes. The first pass
 * reads the wrapper to learn the target class. The second parses the nested "object" payload as
 * that class and copies the wrapper's itemType onto it.
 */
package com.jalleto.mdrtacademy.networking.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.jalleto.mdrtacademy.ui.community.model.CommunityItem

import java.lang.reflect.Type

internal class CommunityItemDeserializer : JsonDeserializer<Any> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CommunityItem? {
        // A new Gson() has none of the app's registered adapters, so this parse does not call back
        // into this deserializer.
        val communityItem = Gson().fromJson(json, CommunityItem::class.java)
        // asJsonObject throws if the element is not a JSON object, for example an array or a
        // primitive.
        val jsonObject = json.asJsonObject
        return if (communityItem != null && jsonObject.has("object")) {
            val classType = communityItem.classType
            if (classType != null) {
                val element = jsonObject["object"]
                val obj = Gson().fromJson<Any>(element, classType) as CommunityItem
                obj.itemType = communityItem.itemType
                obj
            } else
                communityItem
        } else {
            // A missing "object" key yields null even when the wrapper itself parsed.
            null
        }
    }
}
