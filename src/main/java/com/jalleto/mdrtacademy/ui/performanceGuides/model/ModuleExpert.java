/*
 * An expert of a learning module, with a name, a title and an optional picture. Jackson parses
 * each field from its key, and a missing key leaves the field null.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Graphic;

import java.io.Serializable;

public class ModuleExpert implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("title")
    private String title;

    /**
     * May be absent; ExpertViewHolder then loads no picture.
     */
    @JsonProperty("graphic")
    private Graphic graphic;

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
