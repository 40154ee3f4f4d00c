/*
 * Holds a composable lambda that emits nothing, for slots needing no content.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable

internal val PublishPostPrerequisitesEmptyLambda: @Composable () -> Unit = {}
