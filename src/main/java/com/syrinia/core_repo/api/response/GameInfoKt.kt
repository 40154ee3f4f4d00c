/*
 * Builds an immutable list of fake GameInfo entries for indices 1 to limit-1, so limit 5 yields
 * four.
 */
@file:JvmName("GameInfoKt")

package com.syrinia.core_repo.api.response

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

fun fakeGameInfoList(
    limit: Int
): ImmutableList<GameInfo> {
    return (1 until limit)
        .map { GameInfo.fake(it) }
        .toPersistentList()
}
