/*
 * Holds one webcast as read from JSON by Jackson, each property filled from the snake_case key
 * named in its @JsonProperty. Setters are private, so outside code can read every value but can
 * change only isRegistered. The class is Serializable, and Java serialization of an instance also
 * needs any non-null Source, SignsOfLife and Avatar values it holds to be serializable.
 */
package com.jalleto.mdrtacademy.ui.myHome.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.model.Avatar
import com.jalleto.mdrtacademy.model.Source
import com.jalleto.mdrtacademy.ui.goalsHub.model.SignsOfLife
import java.io.Serializable

class Webcast: Serializable {
    @JsonProperty("external_url")
    var externalUrl: String? = null
        private set

    /**
     * DeepenKnowledgeViewHolder shows this markup in a web view only while isInProgress is true;
     * otherwise the card shows the image.
     */
    @JsonProperty("dashboard_embed_html")
    var dashboardEmbedHtml: String? = null
        private set

    @JsonProperty("image")
    var image: Source? = null
        private set

    /**
     * This is the only property with a public setter, and it stays false when the key is absent.
     */
    @JsonProperty("registered")
    var isRegistered = false

    /**
     * DeepenKnowledgeViewHolder parses this with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSXXX, so the
     * value must carry milliseconds and an offset.
     */
    @JsonProperty("start_at")
    var startAt: String? = null
        private set

    /** end time for scheduled event  */
    @JsonProperty("end_at")
    var endAt: String? = null
        private set

    /**
     * Only the first seven characters appear in the card tag, and a shorter value leaves that tag
     * empty.
     */
    @JsonProperty("time")
    var time: String? = null
        private set

    @JsonProperty("date")
    var date: String? = null
        private set

    @JsonProperty("timeframe")
    var timeFrame: String? = null
        private set

    @JsonProperty("timeframe_localized")
    var timeFrameLocalized: String? = null
        private set

    @JsonProperty("signs_of_life")
    var signsOfLife: SignsOfLife? = null
        private set

    @JsonProperty("event_time")
    var eventTime: String? = null
        private set

    @JsonProperty("in_progress")
    var isInProgress = false
        private set

    @JsonProperty("speaker_name")
    var speakerName: String? = null
        private set

    @JsonProperty("speaker_role")
    var speakerRole: String? = null
        private set

    @JsonProperty("speaker_avatar")
    var speakerAvatar: Avatar? = null
        private set

    @JsonProperty("speaker_external_url")
    var speakerExternalUrl: String? = null
        private set

    @JsonProperty("webview_url")
    var webviewUrl: String? = null
        private set

    @JsonProperty("id")
    var id = 0
        private set

    @JsonProperty("library_content_id")
    var libraryContentId: String? = null
        private set

    @JsonProperty("long_description")
    var longDescription: String? = null
        private set

    @JsonProperty("benefits_button_text_localized")
    var benefitsButtonTextLocalized: String? = null
        private set



    @JsonProperty("title")
    var title: String? = null
        private set

    @JsonProperty("description")
    var description: String? = null
        private set

    @JsonProperty("locale")
    var locale: String? = null
        private set



}
