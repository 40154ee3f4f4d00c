/*
 * Builds sample PlayedGame data with a fixed id, icon, name and GameInfo.fake() details, either
 * singly or as a list.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo

fun fakePlayedGame(): PlayedGame {
        return PlayedGame(
            gameId = "com.garena.game.kgtw",
            iconUrl = "https://play-lh.googleusercontent.com/GNqQdERj6GyyMzZTqw_oLV_A9rPUF8eKumZADiyWPxC8clSsoTC4vSYHTnpNwkM24Q",
            name = "傳說對決",
            gameInfo = GameInfo.fake()
        )
}

fun fakePlayedGames(): List<PlayedGame> {
    // Ten equal entries.
    return List(10) { fakePlayedGame() }
}
