/*
 * Maps fetched GameInfo entries to unselected GameTags, using each gameId as the package name.
 */
@file:JvmName("GameTagKt")

package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo

fun List<GameInfo>.toGameTags(): List<GameTag> = map {
    GameTag(name = it.name, pkgName = it.gameId)
}
