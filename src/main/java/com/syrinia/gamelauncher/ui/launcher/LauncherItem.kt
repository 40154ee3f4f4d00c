/*
 * Models the kinds of launcher entry as a sealed hierarchy, so a `when` over LauncherItem can
 * cover category, installed-app and hot-game cases exhaustively.
 */
package com.syrinia.gamelauncher.ui.launcher

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.HotGame
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.ui.launcher.repo.GameCategory
import java.io.File

/**
 * Compose may treat equal items as unchanged and skip recomposing them.
 */
@Immutable
sealed class LauncherItem {
    data class CategoryItem(
        val gameCategory: GameCategory,
    ) : LauncherItem()

    data class AppItem(
        val app: App,
        val iconFile: File?,
    ) : LauncherItem()

    data class HotGameItem(
        val game: HotGame,
        val isInstalled: Boolean,
        val isOXOGame: Boolean,
    ) : LauncherItem()
}
