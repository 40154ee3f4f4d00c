/*
 * Holds Compose-observable tooltip state: visibility, which starts true, and an optional target,
 * which stays null until one is assigned.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class HighlightTooltipState(val isShowing: MutableState<Boolean> = mutableStateOf(true),
                                 val target: MutableState<HighlightTooltipTarget?> = mutableStateOf(null))
