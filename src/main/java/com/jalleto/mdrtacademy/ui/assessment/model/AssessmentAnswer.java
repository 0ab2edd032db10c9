/*
 * Lists the four answer choices, each paired with the string used for it in data, and looks a
 * choice up from that string.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import java.util.HashMap;
import java.util.Map;

public enum AssessmentAnswer {

    STRONGLY_AGREE("strongly_agree"),
    AGREE("agree"),
    DISAGREE("disagree"),
    STRONGLY_DISAGREE("strongly_disagree");

    private String answer;

    AssessmentAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Filled once when the enum class loads. valueFor returns null for any string that is not one
     * of the four, e.g. "Agree", because keys are case-sensitive.
     */
    private static final Map<String, AssessmentAnswer> map = new HashMap<>();
    static {
        for (AssessmentAnswer assessmentAnswer : AssessmentAnswer.values()) {
            map.put(assessmentAnswer.answer, assessmentAnswer);
        }
    }

    public static AssessmentAnswer valueFor(String value) {
        return map.get(value);
    }

}
