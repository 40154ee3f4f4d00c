/*
 * Reads a label by exact, case-sensitive match on the enum constant's name; an unknown name gives
 * null, and a null label writes JSON null.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GameResumeLabelAdapter {
    @FromJson
    @GameResumeLabelQualifier
    fun fromJson(
        label: String
    ): GameResumeLabel? {
        return GameResumeLabel.values().firstOrNull { it.name == label }
    }

    @ToJson
    fun toJson(@GameResumeLabelQualifier label: GameResumeLabel?): String? {
        return label?.name
    }
}
