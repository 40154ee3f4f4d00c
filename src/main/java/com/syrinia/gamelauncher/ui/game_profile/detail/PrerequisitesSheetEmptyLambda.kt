/*
 * Emits no UI, for slots that require a composable but stay blank.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal val PrerequisitesSheetEmptyLambda: @Composable () -> Unit = {
}
