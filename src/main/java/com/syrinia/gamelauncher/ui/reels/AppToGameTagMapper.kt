package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameTag
import javax.inject.Inject

class AppToGameTagMapper @Inject constructor() {

    /**
     * The package name becomes pkgName and the app name becomes the tag name.
     */
    fun map(app: App): GameTag = GameTag(name = app.appName, pkgName = app.pkgName)
}
