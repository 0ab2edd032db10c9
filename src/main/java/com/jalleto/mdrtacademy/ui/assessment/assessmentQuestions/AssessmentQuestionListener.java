/*
 * Callback through which a question page reports a chosen answer to its host.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

interface AssessmentQuestionListener {
    void onQuestionAnswered(int id, String answer, boolean wasPreviouslyAnswered);
}
