/*
 * Suspends for 120,000 ms, then finishes the service. Cancelling the calling coroutine during the
 * delay skips the finish.
 */
package app.ui.lambdas6

import com.syrinia.gamelauncher.services.BoosterLaunchService
import kotlinx.coroutines.delay
import timber.log.Timber

class AutoShutdownLambda(private val service: BoosterLaunchService) {
    suspend operator fun invoke() {
        delay(2 * 60 * 1000L) // 2 min timeout
        Timber.d("Auto-shutdown timer expired")
        service.finish()
    }
}
