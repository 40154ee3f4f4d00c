/*
 * One cached translation; the composite key allows one translated text per source text and target
 * language.
 */
package com.syrinia.core_repo.translation

import androidx.room.Entity

@Entity(tableName = "translation", primaryKeys = ["originalText", "targetLanguage"])
data class TranslationEntity(
    val originalText: String,
    val targetLanguage: String,
    val translatedText: String
)
