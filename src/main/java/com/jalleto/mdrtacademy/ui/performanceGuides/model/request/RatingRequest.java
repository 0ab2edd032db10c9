/*
 * Carries a user's rating and feedback for one learning module; it is annotated with the
 * learning_module_ratings root name and sends its id as learning_module_id.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("learning_module_ratings")
public class RatingRequest {

    @JsonProperty("learning_module_id")
    private int id;

    @JsonProperty("rating")
    private int rating;

    @JsonProperty("feedback")
    private String feedback;

    public RatingRequest(int id, int rating, String feedback) {
        this.id = id;
        this.rating = rating;
        this.feedback = feedback;
    }
}
