/*
 * Holds one section of a learning module as read from JSON: an id, title and description, a
 * graphic, an image source and a list of section components. Fields are set only through Jackson's
 * mapping, so a missing key leaves a reference null or the id at 0. The class is Serializable, so
 * Graphic, SectionComponent and Source must also be serializable before an instance can be written
 * out.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Graphic;
import com.jalleto.mdrtacademy.model.SectionComponent;
import com.jalleto.mdrtacademy.model.Source;

import java.io.Serializable;
import java.util.List;

public class LearningModuleSectionDetail implements Serializable {
    @JsonProperty("id") private int id;
    @JsonProperty("graphic") private Graphic graphic;
    @JsonProperty("section_components") private List<SectionComponent> sectionComponents;
    @JsonProperty("title") private String title;
    @JsonProperty("description") private String description;
    @JsonProperty("image") private Source image;

    public int getId() {
        return id;
    }

    public Graphic getGraphic() {
        return graphic;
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

    public List<SectionComponent> getSectionComponents() {
        return sectionComponents;
    }
}
