/*
 * Wraps a stored App into a launcher app item. Its optional icon path becomes a File, or null when
 * no path is stored.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import java.io.File
import javax.inject.Inject

/**
 * 应用实体到启动器应用项的映射器
 */
class AppToLauncherAppItemMapper @Inject constructor() {
    fun map(app: App) : LauncherItem.AppItem {
        return LauncherItem.AppItem(
            app = app,
            iconFile = app.iconFilePath?.let { path -> File(path) }
        )
    }
}
