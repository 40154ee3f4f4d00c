/*
 * Contract for reading the language list and the device language, and for storing, clearing and
 * observing a chosen subset of those languages.
 */
package com.syrinia.gamelauncher.ui.setting.language

import kotlinx.coroutines.flow.Flow

interface LanguageRepo {
    suspend fun getFilteredLanguageItems(): List<LanguageItem>
    suspend fun setFilteredLanguageItems(items: List<LanguageItem>)
    suspend fun clearFilteredLanguageItems()
    fun observeFilteredLanguageItems(): Flow<List<LanguageItem>>
    fun getSystemLanguage(): LanguageItem
    suspend fun getLanguageItems(withSystemLang: Boolean = true): List<LanguageItem>
}
