/*
 * Moshi model for a JSON object holding one required string array.
 */
package com.syrinia.gamelauncher.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostWhiteList(val boostWhiteList: List<String>)
