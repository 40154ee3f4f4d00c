/*
 * Looks up game info for the app by passing its package name to getGameInfo.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.app.entity.App

class FetchGameInfoByPkgNameLambda(private val impl: GameRepoImpl, private val app: App) {
    suspend operator fun invoke() = impl.getGameInfo(app.pkgName)
}
