/*
 * Jackson wrapper for the phrase reply: the phrase sits under the data key, with a success flag
 * beside it.
 */
package com.jalleto.mdrtacademy.ui.powerphrase.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.powerphrase.model.PowerPhrase;

public class PowerPhraseResponse {
  @JsonProperty("data")
  private PowerPhrase powerPhrase;

  @JsonProperty("success")
  private boolean success;

  public PowerPhrase getPowerPhrase() {
    return powerPhrase;
  }

  public boolean isSuccess() {
    return success;
  }
}
