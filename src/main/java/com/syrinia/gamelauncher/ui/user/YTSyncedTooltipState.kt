/*
 * Immutable holder for whether the synced tooltip shows; hidden by default.
 */
package com.syrinia.gamelauncher.ui.user

data class YTSyncedTooltipState(val show: Boolean = false)
