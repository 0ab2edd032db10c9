/*
 * Holds one answer to one assessment question as a request body. Jackson writes the three fields
 * under snake_case keys, and the root name is used only when root wrapping is enabled on the
 * mapper.
 */
package com.jalleto.mdrtacademy.ui.assessment.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "assessment_question_answers")
public class AssessmentAnswerPostRequest {
    @JsonProperty("user_assessment_id")
    private int userAssessmentId;
    @JsonProperty("assessment_question_id")
    private int assessmentQuestionId;
    @JsonProperty("answer")
    private String answer;

    /**
     * There are no setters or getters, so the values are fixed here and Jackson reads the private
     * fields through their annotations.
     */
    public AssessmentAnswerPostRequest(int userAssessmentId, int assessmentQuestionId,
            String answer) {
        this.userAssessmentId = userAssessmentId;
        this.assessmentQuestionId = assessmentQuestionId;
        this.answer = answer;
    }
}
