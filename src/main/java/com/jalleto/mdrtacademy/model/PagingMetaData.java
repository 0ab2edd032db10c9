/*
 * Holds the paging figures that Jackson reads from the meta object of a list response, plus the
 * tag and increment-type lists sent with it. LearningModuleResponse exposes it through getMeta.
 */
package com.jalleto.mdrtacademy.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class PagingMetaData implements Serializable {

    @JsonProperty("current_page")
    private int currentPage;

    /**
     * Integer rather than int, so a missing or JSON null previous page stays null instead of
     * becoming 0. next_page behaves the same way.
     */
    @JsonProperty("prev_page")
    private Integer prevPage;

    @JsonProperty("next_page")
    private Integer nextPage;

    @JsonProperty("total_pages")
    private int totalPages;

    @JsonProperty("total_count")
    private int totalCount;

    @JsonProperty("per_page")
    private int perPage;

    @JsonProperty("tags")
    private List<Taxonomy> tags;

    /**
     * The JSON key increment_types is exposed under the name frequencyList.
     */
    @JsonProperty("increment_types")
    private List<String> frequencyList;


    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Taxonomy> getTags() {
        return tags;
    }

    public List<String> getFrequencyList() {
        return frequencyList;
    }
}
