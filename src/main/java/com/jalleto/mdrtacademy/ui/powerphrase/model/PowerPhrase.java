/*
 * Holds one phrase as Jackson parses it, mapping the snake_case keys source_name and source_info
 * onto fields that expose only getters.
 */
package com.jalleto.mdrtacademy.ui.powerphrase.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PowerPhrase {
  @JsonProperty("id")
  private String id;

  @JsonProperty("content")
  private String content;

  @JsonProperty("source_name")
  private String sourceName;

  @JsonProperty("source_info")
  private String sourceInfo;

  public String getId() {
    return id;
  }

  public String getContent() {
    return content;
  }

  public String getSourceName() {
    return sourceName;
  }

  public String getSourceInfo() {
    return sourceInfo;
  }
}
