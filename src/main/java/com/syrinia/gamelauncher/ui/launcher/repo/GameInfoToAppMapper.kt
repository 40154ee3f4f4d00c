package com.syrinia.gamelauncher.ui.launcher.repo

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import javax.inject.Inject

/**
 * 游戏信息到应用实体的映射器
 * 将远程游戏信息转换为本地应用实体
 */
class GameInfoToAppMapper @Inject constructor() {
    /**
     * 将游戏信息映射为应用实体
     * @param gameInfo 远程游戏信息对象
     * @return 转换后的应用实体对象
     */

    fun map(
        gameInfo: GameInfo,
        category: AppCategory,
        updateTime: Long,
        selectState: AppSelectState
    ): App {
        // The category is stored by its toString() form. The caller's updateTime becomes
        // timestamp, not a time taken from gameInfo.
        return App(
            pkgName = gameInfo.gameId,
            category = category.toString(),
            appName = gameInfo.name,
            storeImageUrl = gameInfo.icon,
            timestamp = updateTime,
            select = selectState,
            gameUrl = gameInfo.gameUrl,
            orientation = gameInfo.orientation
        )
    }
}
