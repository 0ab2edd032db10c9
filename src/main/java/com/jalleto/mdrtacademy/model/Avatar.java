/*
 * Holds the two mobile thumbnail image URLs for an avatar. Jackson fills them through the no-arg
 * constructor from the JSON keys mobile_large_thumb_url and mobile_small_thumb_url, or code sets
 * both directly with the two-argument constructor.
 */
package com.jalleto.mdrtacademy.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Avatar implements Serializable {

    @JsonProperty("mobile_large_thumb_url")
    private String mobile_large_thumb_url;

    @JsonProperty("mobile_small_thumb_url")
    private String mobile_small_thumb_url;

    public Avatar() {
        //no-arg constructor for JSON deserialization
    }

    public Avatar(String mobile_large_thumb_url, String mobile_small_thumb_url) {
        this.mobile_large_thumb_url = mobile_large_thumb_url;
        this.mobile_small_thumb_url = mobile_small_thumb_url;
    }

    public String getSmallThumbImageUrl() {
        return mobile_small_thumb_url;
    }

    /**
     * Returns the mobile_large_thumb_url value, even though the method name leaves out "thumb".
     */
    public String getLargeImageUrl() {
        return mobile_large_thumb_url;
    }
}
