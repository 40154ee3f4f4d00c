/*
 * Builds sample Game categories from fake game info, either one fixed item or a list of the
 * requested size. A missing game type falls back to WebGame here, while YTVideoListMapper falls
 * back to Android.
 */
@file:JvmName("VideoCategoryKt")

package com.syrinia.gamelauncher.ui.youtube.list.data.models

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.fakeGameInfoList
import com.syrinia.core_repo.api.serialize.GameType

fun fakeCategory() = GameInfo.fake().copy(gameId = "123").run {
    VideoCategory.Game(
        id = gameId,
        name = name,
        iconUrl = icon,
        gameType = gameType ?: GameType.WebGame,
        gameInfo = this
    )
}

/**
 * Yields one category per fake game info, in the same order.
 */
fun fakeCategories(size: Int) = fakeGameInfoList(size).map {
    VideoCategory.Game(
        id = it.gameId,
        name = it.name,
        iconUrl = it.icon,
        gameType = it.gameType ?: GameType.WebGame,
        gameInfo = it
    )
}
