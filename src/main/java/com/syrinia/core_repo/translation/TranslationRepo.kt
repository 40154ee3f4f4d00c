package com.syrinia.core_repo.translation

import java.util.Locale

/**
 * 翻译仓库接口。
 */
interface TranslationRepo {
    /**
     * 翻译给定的文本。
     *
     * @param text 要翻译的文本。
     * @param targetLocale 目标区域。
     * @return 翻译后的文本。
     */
    suspend fun translate(text: String, targetLocale: Locale): String
}
