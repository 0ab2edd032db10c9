/*
 * Reads a progress fraction and a completed-assessment count from JSON, and derives from them the
 * assessment's state and a whole-number percent.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AssessmentProgress {

    @JsonProperty("id")
    private int id;

    @JsonProperty("progress")
    private double progress;

    @JsonProperty("assessments_completed")
    private int assessmentsCompleted;

    public int getId() {
        return id;
    }

    public double getProgress() {
        return progress;
    }

    public int getAssessmentsCompleted() {
        return assessmentsCompleted;
    }

    public boolean isFirstTimeAssessment() {
        return progress == 0 && assessmentsCompleted == 0;
    }

    public boolean isRetakeAndNotStarted() {
        return progress == 0 && assessmentsCompleted >= 1;
    }

    public boolean isAssessmentFinished() {
        return progress == 1;
    }

    /**
     * Truncates toward zero, e.g. 0.999 gives 99, so only an exact 1.0 gives 100, which matches
     * the exact comparison in isAssessmentFinished.
     */
    public int getAssessmentProgressPercent() {
        return (int) (progress * 100);
    }

}
