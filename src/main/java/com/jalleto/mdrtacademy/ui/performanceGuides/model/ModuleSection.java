/*
 * Jackson fills each private field from its JSON key, and the getters only read them back. Missing
 * texts or a missing image stay null.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Source;

import java.io.Serializable;

/**
 * A section card of a learning module; description is HTML.
 */
public class ModuleSection implements Serializable {

    /**
     * This stays 0 when the key is absent, because a primitive int cannot be null.
     */
    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    @JsonProperty("image")
    private Source image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Source getImage() {
        return image;
    }
}
