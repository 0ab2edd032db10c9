/*
 * Declares the two sides of the assessment question screen. Views receives the loaded questions,
 * the submission score and answer-post failures. Actions loads questions, posts single answers and
 * submits the finished assessment. AssessmentQuestionsActivity implements Views, and
 * AssessmentQuestionActions implements Actions.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentQuestions;

import com.jalleto.mdrtacademy.core.BaseActions;
import com.jalleto.mdrtacademy.core.BaseViews;
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentQuestion;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentAnswerPostRequest;
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentSubmissionPostRequest;
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentScoreResponse;

import java.util.List;

interface AssessmentQuestionsContract {

    interface Views extends BaseViews {

        /**
         * completedQuestions is the number of loaded questions that already carried a user answer.
         */
        void onAssessmentQuestionsLoaded(List<AssessmentQuestion> questions, int completedQuestions, int successAreaId);

        void onAssessmentSubmissionCompleted(AssessmentScoreResponse scoreResponse);

        void onAnswerPostedFailed();
    }

    interface Actions extends BaseActions {

        void continueAssessment();

        void loadAssessmentQuestions(int successAreaId);

        void postAnswer(AssessmentAnswerPostRequest request);

        void submitCompletedAssessment(AssessmentSubmissionPostRequest request);
    }
}
