/*
 * Holds one banner parsed by Jackson from JSON, each field bound to its snake_case key and
 * nullable so a key may be absent or null.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MyHomeBanner(
	@JsonProperty("micro_site")   val micro_site: String?,
	@JsonProperty("title")   val title: String?,
	@JsonProperty("body")   val body: String?,
	@JsonProperty("cta")   val cta: String?,
	@JsonProperty("web_url")   val web_url: String?,
	@JsonProperty("language")   val language: MdrtUserLanguage?
) {

}
