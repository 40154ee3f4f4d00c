/*
 * Holds one choice in a single-selection list: a display name and its value.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

data class SingleSelectionOption(
    val name: String,
    val value: String
)
