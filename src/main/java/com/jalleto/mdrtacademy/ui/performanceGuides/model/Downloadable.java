/*
 * Describes a downloadable resource read from JSON by Jackson: an id, a title, a thumbnail and a
 * file given as Source objects, and the thumbnail_alt text. DownloadablesAdapter opens the file's
 * URL when the item is tapped.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.Source;

import java.io.Serializable;

public class Downloadable implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("thumbnail")
    private Source thumbnail;

    /**
     * Plain text from thumbnail_alt, kept beside the Source thumbnail rather than inside it.
     */
    @JsonProperty("thumbnail_alt")
    private String thumbnailString;

    @JsonProperty("file")
    private Source file;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Source getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailString() {
        return thumbnailString;
    }

    public Source getFile() {
        return file;
    }
}
