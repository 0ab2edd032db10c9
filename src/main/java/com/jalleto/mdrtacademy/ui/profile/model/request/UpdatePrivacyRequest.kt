/*
 * Request body of eight visibility flags for profile fields; when the mapper wraps root values,
 * Jackson nests them under a user_settings key.
 */
package com.jalleto.mdrtacademy.ui.profile.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * Every flag is a required constructor argument, so callers must send all eight, not only the
 * changed ones.
 */
@JsonRootName("user_settings")
class UpdatePrivacyRequest(
  @JsonProperty("email_is_public") var email_is_public: Boolean,
  @JsonProperty("company_is_public") var company_is_public: Boolean,
  @JsonProperty("bio_is_public") var bio_is_public: Boolean,
  @JsonProperty("location_is_public") var location_is_public: Boolean,
  @JsonProperty("interests_is_public") var interests_is_public: Boolean,
  @JsonProperty("questions_is_public") var questions_is_public: Boolean,
  @JsonProperty("answers_is_public") var answers_is_public: Boolean,
  @JsonProperty("goals_is_public") var goals_is_public: Boolean
)
