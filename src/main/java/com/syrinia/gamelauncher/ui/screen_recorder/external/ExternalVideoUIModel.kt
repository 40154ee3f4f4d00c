/*
 * Immutable display data for one external video: name, URI string, millisecond duration, timestamp
 * and MediaStore id.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.runtime.Immutable

@Immutable
data class ExternalVideoUIModel(
        val filename: String,
        val videoUri: String,
        val durationMillis: Long,
        val timestamp: Long,
        val mediaStoreId: Long,
)
