package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App

/**
 * Stores each app's index in [apps] as its UI position.
 */
internal suspend fun AppRepo.updateAppPositions(apps: List<App>) {
    // Positions follow list order: the first app gets 0, the next gets 1, and so on. Each app is
    // written separately.
    apps.forEachIndexed { i, app -> appDao.updateAppUiPosition(app.pkgName, i) }
}
