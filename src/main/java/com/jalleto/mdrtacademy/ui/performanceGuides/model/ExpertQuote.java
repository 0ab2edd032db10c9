/*
 * Jackson fills each private field from its JSON key, and the class has no setters, so the getters
 * only read back what was parsed. Any key the response leaves out keeps its field null.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Graphic;

import java.io.Serializable;

/**
 * A quote with the name, title and picture of the expert who said it.
 */
public class ExpertQuote implements Serializable {

    @JsonProperty("quote")
    private String quote;

    @JsonProperty("name")
    private String name;

    @JsonProperty("title")
    private String title;

    @JsonProperty("graphic")
    private Graphic graphic;

    public String getQuote() {
        return quote;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Graphic getGraphic() {
        return graphic;
    }
}
