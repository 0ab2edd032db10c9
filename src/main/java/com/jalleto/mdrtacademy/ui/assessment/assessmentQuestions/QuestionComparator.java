/*
 * Orders assessment questions by ascending question number, returning the difference of the two
 * numbers.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;

import java.util.Comparator;

class QuestionComparator implements Comparator<AssessmentQuestion> {

    @Override
    public int compare(AssessmentQuestion o1, AssessmentQuestion o2) {
        return o1.getQuestionNumber() - o2.getQuestionNumber();
    }
}
