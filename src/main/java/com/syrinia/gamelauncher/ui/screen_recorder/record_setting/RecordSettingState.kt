/*
 * Holds what the recording settings screen displays: six settings each pair a current string with
 * a list of option pairs, plus one boolean toggle, all defaulting to empty or false.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class RecordSettingState(
    val videoResolution: String = "",
    val videoResolutionOptions: ImmutableList<Pair<String, String>> = persistentListOf(),
    val videoFPS: String = "",
    val videoFPSOptions: ImmutableList<Pair<String, String>> = persistentListOf(),
    val videoBitrate: String = "",
    val videoBitrateOptions: ImmutableList<Pair<String, String>> = persistentListOf(),
    val audioSource: String = "",
    val audioSourceOptions: ImmutableList<Pair<String, String>> = persistentListOf(),
    val audioBitrate: String = "",
    val audioBitrateOptions: ImmutableList<Pair<String, String>> = persistentListOf(),
    val audioSampleRate: String = "",
    val audioSampleRateOptions: ImmutableList<Pair<String, String>> = persistentListOf(),

    val isAmazingMomentEnabled: Boolean = false
)
