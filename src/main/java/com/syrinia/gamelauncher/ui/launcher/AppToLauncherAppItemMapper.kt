/*
 * Wraps an App as a launcher app item, turning its icon path, if any, into a File.
 */
package com.syrinia.gamelauncher.ui.launcher

import com.syrinia.core_repo.app.entity.App

import java.io.File

import javax.inject.Inject

class AppToLauncherAppItemMapper @Inject constructor() {
    fun map(app: App) = LauncherItem.AppItem(
        app,
        app.iconFilePath?.let { File(it) }
    )
}
