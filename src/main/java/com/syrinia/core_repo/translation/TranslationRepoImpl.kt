/*
 * Translates text through a read-through cache. The locale is reduced to a language code, and the
 * Room table is checked first. Only on a miss is the remote API called, and its result is stored
 * before being returned.
 */
package com.syrinia.core_repo.translation

import com.syrinia.core_repo.api.TranslateApi
import com.syrinia.core_repo.db.AppDatabase
import java.util.Locale
import javax.inject.Inject

class TranslationRepoImpl @Inject constructor(
    private val translateApi: TranslateApi,
    appDatabase: AppDatabase
) : TranslationRepo {

    private val translationDao = appDatabase.translationDao()

    /**
     * 翻译给定的文本。
     *
     * @param text 要翻译的文本。
     * @param targetLocale 目标区域。
     * @return 翻译后的文本。
     */
    override suspend fun translate(text: String, targetLocale: Locale): String {
        // Only Chinese keeps a region: zh_TW becomes "zh-TW", any other Chinese locale becomes
        // "zh", and fr_CA is just "fr".
        val targetLanguage = when (targetLocale.language) {
            "zh" -> {
                when (targetLocale.country) {
                    "TW" -> "zh-TW"
                    else -> "zh"
                }
            }

            else -> targetLocale.language
        }
        val translation = translationDao.getTranslation(text, targetLanguage)
        if (translation != null) {
            return translation.translatedText
        }
        val response = translateApi.translate(text, targetLanguage)
        // Stored under the same text and language key used for the lookup, so the next identical
        // call is served from the table.
        translationDao.insert(
            TranslationEntity(
                originalText = text,
                targetLanguage = targetLanguage,
                translatedText = response.translatedText
            )
        )
        return response.translatedText
    }
}
