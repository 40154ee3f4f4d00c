/*
 * Pairs a remote category game with a flag telling whether it is installed.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.CategoryGame

@Immutable
data class CategoryGameItem(
    val categoryGame: CategoryGame,
    val isInstalled: Boolean,
)
