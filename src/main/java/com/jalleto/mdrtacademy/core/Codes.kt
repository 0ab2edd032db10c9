/*
 * Shared integer codes for matching Android request and result callbacks, grouped under Request
 * and Result so callers compare against constants rather than literals.
 */
package com.jalleto.mdrtacademy.core

interface Codes {

    interface Request {
        companion object {

            /**
             * Values 101 to 124 are all distinct, so each returned result maps back to exactly one
             * screen or permission request.
             */
            const val RC_START_ASSESSMENT = 101
            const val RC_STORAGE_PERMISSION = 102
            const val RC_CAMERA_PERMISSION = 103
            const val RC_CALL_PHONE_PERMISSION = 104
            const val RC_ASK_QUESTION = 105
            const val RC_QUESTION_DETAIL = 106
            const val RC_ADD_COMMENT = 107
            const val RC_ADD_ANSWER = 108
            const val RC_EDIT = 109
            const val RC_TAGS = 110
            const val RC_REGISTER_WEBCAST = 111
            const val RC_ADD_CUSTOM_GOAL = 112
            const val RC_EDIT_GOAL = 113
            const val RC_VIEW_GOAL_DETAIL = 114
            const val RC_ADD_CONTENT_FILTER = 115
            const val RC_ADD_EXPLORE_GOAL_FILTER = 116
            const val RC_VIEW_ALL_GOALS = 117
            const val RC_VIEW_ALL_QUESTIONS = 118
            const val RC_VIEW_ALL_ANSWERS = 119
            const val RC_UPDATE_USER = 120
            const val RC_UPDATE_BIO = 121
            const val RC_UPDATE_INTERESTS = 122
            const val RC_UPDATE_PRIVACY = 123
            const val RC_UPDATE_BOOKMARK = 124

            /**
             * This 1001 to 1004 block stays clear of the 101 range.
             */
            const val RC_FULL_SCREEN = 1001
            const val RC_UPDATE_ASSESSMENT = 1002
            const val RC_CHECK_HISTORY = 1003
            const val RC_UPDATE_TERMS_ACCEPTANCE = 1004

            /**
             * The values 100, 200 and 300 clash with no other request code here.
             */
            const val CAMERA_REQUEST = 100
            const val GALLERY_REQUEST = 200
            const val CROPPING_REQUEST = 300
        }
    }

    interface Result {
        companion object {
            /**
             * This is a result code, not a request code, and 5051 matches no request value above.
             */
            const val PERFORMANCE_GUIDE = 5051
        }

    }
}
