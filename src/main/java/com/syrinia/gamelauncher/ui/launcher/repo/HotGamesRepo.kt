/*
 * Declares a suspending lookup of hot games for one HotGameType.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import com.syrinia.core_repo.api.response.HotGame

interface HotGamesRepo {
    suspend fun getHotGames(type : HotGameType) : List<HotGame>
}
