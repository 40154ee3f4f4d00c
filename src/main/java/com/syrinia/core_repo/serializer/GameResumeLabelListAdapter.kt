/*
 * Converts lists of label names to GameResumeLabel lists and back; a null list stays null both
 * ways.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GameResumeLabelListAdapter {
    @FromJson
    @GameResumeLabelListQualifier
    fun fromJson(
        labels: List<String>?
    ): List<GameResumeLabel>? {
        val pickedLabel = GameResumeLabel.values()
        // Names with no matching constant are dropped, so a two-item list with one unknown name
        // yields a one-item list.
        return labels?.mapNotNull { item ->
            pickedLabel.firstOrNull { it.name == item }
        }
    }

    @ToJson
    fun toJson(
        @GameResumeLabelListQualifier labels: List<@JvmSuppressWildcards GameResumeLabel>?
    ): List<String>? {
        return labels?.map { it.name }
    }
}
