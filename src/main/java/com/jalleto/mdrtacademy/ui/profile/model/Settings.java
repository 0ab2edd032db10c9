/*
 * Holds one user's settings as Jackson reads them from JSON: the notification flags, whether the
 * terms were accepted, and one visibility flag for each profile section. The visibility flags are
 * grouped into four profile tabs (About, Bookmarks, Goals and Q&A). getPublicTabCount reports how
 * many of those tabs have anything public, from 0 to 4. Only the terms and notification flags have
 * setters; every other flag is set only when Jackson fills the annotated fields.
 */
package com.jalleto.mdrtacademy.ui.profile.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Settings implements Serializable {

    @JsonProperty("id")
    private int id;
    @JsonProperty("user_id")
    private int userId;
    @JsonProperty("email_enabled")
    private boolean emailEnabled;
    @JsonProperty("push_enabled")
    private boolean pushEnabled;
    @JsonProperty("accepted_terms")
    private boolean hasAcceptedTerms;

    @JsonProperty("email_is_public")
    private boolean isEmailPublic;
    @JsonProperty("company_is_public")
    private boolean isCompanyPublic;
    @JsonProperty("bio_is_public")
    private boolean isBioPublic;
    @JsonProperty("location_is_public")
    private boolean isLocationPublic;
    @JsonProperty("interests_is_public")
    private boolean isInterestsPublic;
    @JsonProperty("questions_is_public")
    private boolean isQuestionsPublic;
    @JsonProperty("answers_is_public")
    private boolean isAnswersPublic;
    @JsonProperty("goals_is_public")
    private boolean isGoalsPublic;
    @JsonProperty("bookmark_is_public")
    private boolean isBookMarkPublic;

    public boolean hasAcceptedTerms() {
        return hasAcceptedTerms;
    }

    public void setHasAcceptedTerms(boolean hasAcceptedTerms) {
        this.hasAcceptedTerms = hasAcceptedTerms;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public boolean isEmailPublic() {
        return isEmailPublic;
    }

    public boolean isCompanyPublic() {
        return isCompanyPublic;
    }

    public boolean isBioPublic() {
        return isBioPublic;
    }

    public boolean isLocationPublic() {
        return isLocationPublic;
    }

    public boolean isInterestsPublic() {
        return isInterestsPublic;
    }

    public boolean isQuestionsPublic() {
        return isQuestionsPublic;
    }

    public boolean isAnswersPublic() {
        return isAnswersPublic;
    }

    public boolean isGoalsPublic() {
        return isGoalsPublic;
    }

    public boolean isBookMarkPublic() {
        return isBookMarkPublic;
    }

    /**
     * True when any of bio, email, location or interests is public. Every operand is a plain field
     * read, so the non-short-circuit | gives the same result as ||.
     */
    public boolean isAboutTabPublic() {
        return isBioPublic | isEmailPublic | isLocationPublic | isInterestsPublic;
    }

    public boolean isQnATabPublic() {
        return isQuestionsPublic | isAnswersPublic;
    }

    /**
     * Adds one for each tab that shows anything. Example: bio public, bookmarks public, goals
     * private and only answers public gives About 1 + Bookmarks 1 + Q&A 1 = 3.
     */
    public int getPublicTabCount() {
        int count = 0;

        if (isAboutTabPublic()) {
            count++;
        }
        if (isBookMarkPublic()) {
            count++;
        }
        if (isGoalsPublic) {
            count++;
        }
        if (isQnATabPublic()) {
            count++;
        }

        return count;
    }
}
