/*
 * Plain data holder for a single translated text string, without Moshi annotations.
 */
package com.syrinia.core_repo.api.response

data class TranslateResponse(
    val translatedText: String
)
