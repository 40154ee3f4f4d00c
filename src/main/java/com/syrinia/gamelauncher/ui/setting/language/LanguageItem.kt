/*
 * Immutable value for one language entry: its sort index, its locale, and its selection and
 * system-language flags.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.runtime.Immutable
import java.util.Locale

@Immutable
data class LanguageItem(
    val index: Int,
    val locale: Locale,
    val selected: Boolean = false,
    val isSystemLang: Boolean = false
)
