/*
 * Pushes the background-detect hint event when the stored play-record count equals or exceeds the
 * configured threshold.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

suspend fun playCountCheckJob(model: LauncherViewModel) {
    val playCount = model.playRecordDao.getCount()
    if (playCount >= model.appConfig.playCountOfBackgroundDetectPrompt) {
        model.launcherEvents.push(LauncherEvent.ShowBackgroundDetectHint)
    }
}
