package floating

import com.syrinia.ui_floating.FloatingViewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The recording ticker: while its coroutine lives, shows the elapsed recording time on the bubble
 * and the controller twice a second.
 */
class TimerTickJob(private val manager: FloatingViewManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            manager.updateTimer(manager.getElapsedTimeMillis())
            delay(500)
        }
    }
}
