/*
 * Checks each app's package name with repo.isInstalled and forwards the surviving apps in their
 * original order.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.FlowCollector

/**
 * checkInstalled가 true이면 설치된 앱만 남기고, 아니면 목록을 그대로 내보냄
 */
class NonLauncherAppsFilterCollector(
    private val collector: FlowCollector<List<App>>,
    private val checkInstalled: Boolean,
    private val repo: AppRepo
): FlowCollector<List<App>> {

    override suspend fun emit(value: List<App>) {
        // When the check is off, the very same list instance is forwarded, with no per-app work.
        if (!checkInstalled) {
            collector.emit(value)
            return
        }

        val filtered = mutableListOf<App>()

        // Each app is checked on every emission; if none is installed, an empty list is still
        // emitted rather than skipped.
        for (app in value) {
            val pkgName = app.pkgName
            if (repo.isInstalled(pkgName))
                filtered.add(app)
        }

        collector.emit(filtered)
    }
}
