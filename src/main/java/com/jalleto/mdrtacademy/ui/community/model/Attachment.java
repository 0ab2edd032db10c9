/*
 * Carries the file name and three URLs for one file attached to a question, one each for the
 * original, large and medium versions, read through plain getters after JSON mapping with both
 * Jackson and Gson key names.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {

    @JsonProperty("filename")
    private String filename;

    @JsonProperty("original_url")
    @SerializedName("original_url")
    private String originalUrl;

    @JsonProperty("large_url")
    @SerializedName("large_url")
    private String largelUrl;

    @JsonProperty("medium_url")
    @SerializedName("medium_url")
    private String mediumUrl;

    public String getFilename() {
        return filename;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getLargelUrl() {
        return largelUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

}
