/*
 * Minute limits: full and short values for the uni and epic AI modes.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.runtime.Immutable

@Immutable
data class VideoDurationLimitInMinutes(
    val uniAi: Long,
    val uniAiShort: Long,
    val epicAi: Long,
    val epicAiShort: Long
)
