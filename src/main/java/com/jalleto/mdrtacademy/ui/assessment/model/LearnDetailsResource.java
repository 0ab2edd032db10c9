/*
 * Couples a theme with a resource that Jackson reads without a fixed type, so the resource stays a
 * plain Object, such as a map, until a caller converts it.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Taxonomy;

public class LearnDetailsResource {

    @JsonProperty("theme")
    private Taxonomy theme;

    @JsonProperty("resource")
    private Object learnDetailsResourceItem;

    public Taxonomy getTheme() {
        return theme;
    }

    public Object getLearnDetailsResourceItem() {
        return learnDetailsResourceItem;
    }
}
