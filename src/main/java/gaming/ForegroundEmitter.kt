/*
 * Handles each foreground package name from a flow by recording it on the view model and counting
 * consecutive reports of packages that are neither launcher games nor OXO. Once the count reaches
 * 300 and background detection is not kept on, monitoring stops.
 */
package gaming

import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ForegroundEmitter(
    private val viewModel: GamingServiceViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onPackageForeground(value)
    }

    private suspend fun onPackageForeground(packageName: String) {
        viewModel.currentPkgName = packageName
        val isOXO = viewModel.appStore.isOXO(packageName)
        // A package missing from the launcher game list counts as not a game.
        val isGame = viewModel.appStore.getLauncherGameApps()
            .find { it.pkgName == packageName }?.isGame() ?: false

        Timber.d("GamingService foreground : $packageName, isGameInLauncher $isGame isOXO $isOXO")

        val stopAllowed = !viewModel.appConfig.keepBackgroundDetectEnabled
        if (stopAllowed) {
            Timber.d("GamingService stopCounter : $packageName, ${viewModel.stopCount}")
        }
        // With keepBackgroundDetectEnabled on, the count keeps growing past 300 but never stops
        // monitoring, and a game or OXO package resets it to 0.
        if (viewModel.stopCount >= 300 && stopAllowed) {
            viewModel.stopMonitor()
            Timber.d("GamingService stop now : $packageName")
        } else {
            if (!isGame && !isOXO) {
                viewModel.stopCount++
            } else {
                viewModel.stopCount = 0
            }
        }
    }
}
