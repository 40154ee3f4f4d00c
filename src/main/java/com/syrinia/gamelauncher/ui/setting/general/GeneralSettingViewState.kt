/*
 * Immutable snapshot the general settings screen renders from.
 */
package com.syrinia.gamelauncher.ui.setting.general

import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GeneralSettingViewState(
	val newsNotificationEnabled: Boolean,
	val keepBackgroundDetecting: Boolean,
	val forumLanguages: ImmutableList<LanguageItem> = persistentListOf(),
	val showConsentOption: Boolean = false
) {
	/**
	 * Recomputed on each read from each locale's language name; English and French items give
	 * "English/French".
	 */
	val displayLanguages: String
		get() = forumLanguages.map { it.locale.displayLanguage }
			.joinToString("/")
}
