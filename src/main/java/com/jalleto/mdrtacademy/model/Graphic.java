/*
 * Carries an id, a title and two Source objects that Jackson reads from the keys id, title, source
 * and link, so link holds the same url and thumbnail fields as source.
 */
package com.jalleto.mdrtacademy.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Graphic implements Serializable {
    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("source")
    private Source source;

    @JsonProperty("link")
    private Source link;

    public int getId() {
        return id;
    }

    public Source getSource() {
        return source;
    }

    public Source getLink() {
        return link;
    }
}
