/*
 * Keeps a user-chosen subset of community languages; the full list is made of the
 * PredefinedLanguage entries that remote config also lists, with the device language marked as the
 * system item. The subset is saved in preferences as comma-joined ISO 639-2 codes and mirrored in
 * a state flow. That flow is loaded from preferences once at construction, then updated by each
 * set or clear call.
 */
package com.syrinia.gamelauncher.ui.setting.language

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.LocaleList
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LanguageRepoImpl @Inject constructor(
    @param:ProcessLifetime private val processScope: CoroutineScope,
    @AppPrefs private val prefs: SharedPreferences,
    internal val appConfig: AppConfig
) : LanguageRepo {
    /**
     * Built on first access and then reused, so config changes later in the process are not seen
     * here.
     */
    internal val languageMap = lazy {
        getForumLanguages()
    }
    private val filteredItems = MutableStateFlow<List<LanguageItem>>(emptyList())

    init {
        processScope.launch {
            // Any exception while reading the stored filter leaves the flow empty instead of
            // failing the launched job.
            filteredItems.value = runCatching { getFilteredLanguageItems() }.getOrDefault(emptyList())
        }
    }

    override suspend fun getFilteredLanguageItems(): List<LanguageItem> {
        val iso3Langs = prefs.getString(Key.FORUM_LANGUAGE_FILTER, null)?.split(",") ?: emptyList()
        val systemLangItem = getSystemLanguage()
        val langItems = getLanguageItems()
        // systemLang is iso3
        val result = iso3Langs.mapNotNull { iso3Lang -> langItems.find { it.locale.isO3Language == iso3Lang } }
        // True only when the system language's code is stored but absent from langItems; that item
        // is then put first.
        val needAddSystemLang =
            langItems.map { it.locale.isO3Language }.let { (iso3Langs.toSet() - it.toSet()).contains(systemLangItem.locale.isO3Language) }
        return if (needAddSystemLang) listOf(systemLangItem) + result else result
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun clearFilteredLanguageItems() {
        // The flow empties at once, while apply() writes the preference change in the background.
        filteredItems.value = emptyList()
        prefs.edit().remove(Key.FORUM_LANGUAGE_FILTER).apply()
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun setFilteredLanguageItems(items: List<LanguageItem>) {
        Timber.i("setSelectedLanguageItems ${items.map { it.locale.isO3Language }}")
        // The system item comes first because false sorts before true, then the rest by index:
        // items with index 3, 1 and the system item become system, 1, 3, and that order is saved.
        items.sortedWith(compareBy<LanguageItem> { !it.isSystemLang }.thenBy { it.index })
            .apply {
                filteredItems.value = this
                with(PreferenceHelper) {
                    prefs.set(
                        Key.FORUM_LANGUAGE_FILTER,
                        this@apply.joinToString(separator = ",") { it.locale.isO3Language }
                    )
                }
            }
    }

    override fun observeFilteredLanguageItems(): Flow<List<LanguageItem>> {
        return filteredItems
    }

    override fun getSystemLanguage(): LanguageItem {
        val defaultLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                // On API 24 and later, uses the first of the user's preferred locales.
                LocaleList.getDefault().get(0)
            else
                Locale.getDefault()
        val lang = PredefinedLanguage.values().find { lang -> lang.code == defaultLocale.isO3Language }
        // Prefers the config's Locale for a matching predefined language and falls back to the
        // device locale when there is none.
        val systemLocale = lang?.let { languageMap.value[it.code] } ?: defaultLocale!!
        // Int.MIN_VALUE for a language outside PredefinedLanguage, so sorting by index puts it
        // before every predefined one.
        val index = lang?.ordinal ?: Int.MIN_VALUE
        return LanguageItem(index, systemLocale, false, true)
    }

    /**
     * Puts the system language in place of its matching entry, or in front of the list
     * when it has no entry and [withSystemLang] is set.
     */
    override suspend fun getLanguageItems(withSystemLang: Boolean): List<LanguageItem> {
        return withContext(Dispatchers.Default) {
            val langListResult = fetchLanguageItems().toMutableList()
            val systemLangItem = getSystemLanguage()
            val index =
                langListResult.indexOfFirst { it.locale.isO3Language == systemLangItem.locale.isO3Language }
            // A device language missing from the list gives the system item followed by the list,
            // or the list unchanged when withSystemLang is false; a listed language keeps its slot
            // but is replaced by the system item.
            if (index == -1) {
                if (withSystemLang)
                    listOf(systemLangItem) + langListResult
                else langListResult
            } else {
                langListResult[index] = systemLangItem
                langListResult
            }
        }
    }

    private suspend fun fetchLanguageItems(): List<LanguageItem> {
        return withContext(Dispatchers.IO) {
            // Follows PredefinedLanguage order, skips languages the config lacks, and uses the
            // ordinal as index.
            PredefinedLanguage.values().mapNotNull { lang ->
                languageMap.value[lang.code]?.let { LanguageItem(lang.ordinal, it) }
            }
        }
    }

    /**
     * Remote config lists the community languages by their ISO 639-2 code ("eng"), as
     * PredefinedLanguage, the profile tab and the language list read them; they are keyed here by it.
     */
    private fun getForumLanguages(): Map<String, Locale> =
        appConfig.communityLanguages().map { Locale.forLanguageTag(it) }.associateBy { it.isO3Language }

    private object Key {
        const val FORUM_LANGUAGE_FILTER = "forum.language_filter"
    }
}
