/*
 * Holds the URLs of a media item as Jackson reads them: a main url, a mobile_url, and small and
 * large mobile thumbnails. Graphic and SectionComponent use it.
 */
package com.jalleto.mdrtacademy.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Source implements Serializable {

    @JsonProperty("url")
    private String url;

    @JsonProperty("mobile_url")
    private String mobile_url;

    @JsonProperty("mobile_small_thumb_url")
    private String mobile_small_thumb_url;

    @JsonProperty("mobile_large_thumb_url")
    private String mobile_large_thumb_url;

    public String getUrl() {
        return url;
    }

    /**
     * Each getter returns its field unchanged, so an absent key gives null.
     */
    public String getMobileUrl() {
        return mobile_url;
    }

    public String getSmallThumbUrl() {
        return mobile_small_thumb_url;
    }

    public String getLargeThumbUrl() {
        return mobile_large_thumb_url;
    }
}
