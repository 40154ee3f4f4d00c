/*
 * Holds the display data for one user row in friendship screens, plus a friend flag derived from
 * the channel id. It also offers a generator of sample rows.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import kotlin.random.Random

data class UserItemUiModel(
    val userId: String,
    val name: String,
    val avatar: String?,
    val isFollowing: Boolean,
    val isSubscribed: Boolean,
    val isOfficial: Boolean,
    val playingGameName: String?,
    val recentPlayingGameName: String?,
    val isUserMe: Boolean,
    val channelId: String? = null
) {
    /**
     * The value is computed once at construction. Null or empty channelId gives false, and "abc"
     * gives true. Because it is declared in the class body, it is excluded from equals, hashCode
     * and toString.
     */
    val isFriend: Boolean = !channelId.isNullOrEmpty()

    companion object {
        // Produces exactly four rows that share userId "123". Their flags are random, and each
        // avatar URL embeds the current time, so results differ between calls.
        fun fakes() = (0 until 4).map {
            val userNames = listOf(
                "Sam Rivera",
                "Jordan Blake",
                "Lena Park",
                "Omar Reyes"
            );val gameNames = listOf(
            "Crossy Road",
            "League of Legends",
            "Pokemon GO",
            "FIFA 2022"
        )
            UserItemUiModel(
                userId = "123",
                name = userNames[it],
                avatar = "https://i.pravatar.cc/100?time=${System.currentTimeMillis()}",
                isFollowing = Random.nextBoolean(),
                isSubscribed = Random.nextBoolean(),
                playingGameName = gameNames[it],
                isOfficial = Random.nextBoolean(),
                recentPlayingGameName = null,
                isUserMe = false
            )
        }
    }
}
