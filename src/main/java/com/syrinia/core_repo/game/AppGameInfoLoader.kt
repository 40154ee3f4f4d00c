/*
 * Fetches an app's game info by passing its package name to getGameInfo.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.entity.App

suspend fun GameRepoImpl.loadAppGameInfo(app: App): GameInfo? {
    return getGameInfo(app.pkgName)
}
