/*
 * Holds the language screen's state; it starts as loading, with no divider index and empty lists,
 * and its persistent lists let Compose treat it as stable.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class LanguageSelectionState(
    val isLoading: Boolean = true,
    val dividerIndex: Int? = null,
    val languageItems: ImmutableList<LanguageItem> = persistentListOf(),
    val initialSelectedItems: ImmutableList<LanguageItem> = persistentListOf()
)
