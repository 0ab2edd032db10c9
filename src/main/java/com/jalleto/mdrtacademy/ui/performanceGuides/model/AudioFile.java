/*
 * Holds one audio clip of a module section, filled by Jackson from the JSON id, transcript and
 * audio_url keys, and Serializable.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class AudioFile implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("transcript")
    private String transcript;

    @JsonProperty("audio_url")
    private String audioUrl;

    public int getId() {
        return id;
    }

    public String getTranscript() {
        return transcript;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
