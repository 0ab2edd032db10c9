/*
 * Builds a LearnDetailsResourceItem subtype from JSON. The wrapper is parsed once as the base type
 * to read classType and itemType. When an "object" member exists and classType is set, that member
 * is parsed as classType. The result is cast back to the base type and given the wrapper's
 * itemType.
 */
package com.jalleto.mdrtacademy.networking.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResourceItem

import java.lang.reflect.Type

internal class LearnDetailsResourceItemDeserializer : JsonDeserializer<Any> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LearnDetailsResourceItem? {
        // This is a fresh Gson with default settings, so this custom deserializer is not
        // re-entered while parsing.
        val learnDetailsResourceItem = Gson().fromJson(json, LearnDetailsResourceItem::class.java)
        val jsonObject = json.asJsonObject
        return if (learnDetailsResourceItem != null && jsonObject.has("object")) {
            val classType = learnDetailsResourceItem.classType
            // Without a classType the wrapper parse itself is returned, and the nested "object" is
            // ignored.
            if (classType != null) {
                val element = jsonObject["object"]
                val obj = Gson().fromJson<Any>(element, classType) as LearnDetailsResourceItem
                // The nested payload has no itemType of its own, so the value is carried over from
                // the outer JSON.
                obj.itemType = learnDetailsResourceItem.itemType
                obj
            } else
                learnDetailsResourceItem
        } else {
            // Returned when the base parse gives null or the JSON has no "object" key.
            null
        }
    }
}
