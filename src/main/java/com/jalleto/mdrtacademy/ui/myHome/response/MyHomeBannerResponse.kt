/*
 * Wraps a banner reply: a success flag plus an optional banner payload.
 */
package com.jalleto.mdrtacademy.ui.myHome.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MyHomeBannerResponse(
	@JsonProperty("success")   val success: Boolean,
	@JsonProperty("data")   val data: MyHomeBanner?
) {

}
