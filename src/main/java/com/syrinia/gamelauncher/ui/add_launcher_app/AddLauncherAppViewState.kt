/*
 * Carries immutable state for the add-launcher-app screen: a selection query string and a list of
 * app items.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Both fields default to empty, so the no-argument constructor gives a blank state.
 */
data class AddLauncherAppViewState(
    val selectionQuery: String = "",
    val nonLauncherAppItems: ImmutableList<LauncherItem.AppItem> = persistentListOf(),
)
