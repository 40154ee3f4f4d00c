/*
 * Reports the latest foreground app package, either once or as a repeating stream of package
 * names.
 */
package com.syrinia.gamelauncher.services.gaming

import kotlinx.coroutines.flow.Flow

interface ForegroundWatcher {

    /**
     * 获取最后一次记录到的前台应用
     */
    suspend fun getCurrentRunningApp(excludeOXO: Boolean): String

    /**
     * 监测前台应用包名变化
     */
    fun monitorRunningApp(excludeOXO: Boolean): Flow<String>
}
