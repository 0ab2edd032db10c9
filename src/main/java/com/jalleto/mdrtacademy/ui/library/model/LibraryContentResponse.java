/*
 * Wraps a library content reply: the success flag and the "data" object that Jackson maps into
 * LibraryContent.
 */
package com.jalleto.mdrtacademy.ui.library.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LibraryContentResponse {

    @JsonProperty("success")
    private boolean success;

    /**
     * Stays null when the reply has no data key.
     */
    @JsonProperty("data")
    private LibraryContent libraryContent;

    public boolean isSuccess() {
        return success;
    }

    public LibraryContent getLibraryContent() {
        return libraryContent;
    }

    public void setLibraryContent(LibraryContent libraryContent) {
        this.libraryContent = libraryContent;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
