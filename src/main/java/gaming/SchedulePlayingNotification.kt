/*
 * For a game package only, waits 300000 ms (five minutes) and then tells the repository to notify
 * playing; cancelling the coroutine during the delay skips the notification.
 */
package gaming

import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel
import kotlinx.coroutines.delay
import timber.log.Timber

class SchedulePlayingNotification(
    private val viewModel: GamingServiceViewModel,
    val currentPackageName: String,
) {

    suspend fun execute() {
        if (viewModel.appStore.isGame(currentPackageName)) {
            Timber.d("GamingService schedulePlayingNotification")
            delay(300000L)

            Timber.d("GamingService notifyPlaying")
            viewModel.repo.notifyPlaying()
        }
    }
}
