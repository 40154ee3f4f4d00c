/*
 * Finishes the service whenever both the boosting flow and the recording-hint flow are false.
 */
package app.ui.lambdas6

import com.syrinia.gamelauncher.services.BoosterLaunchService
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class ObserveOverlayStateLambda(private val service: BoosterLaunchService) {
    suspend operator fun invoke() {
        // Emits only after both flows have emitted at least once. Active false with hint true
        // yields true, so nothing finishes.
        combine(
            service.boostingActive,
            service.recordingHintShown
        ) { active, hint -> active || hint }
            .collect { hasOverlay ->
                if (!hasOverlay) {
                    Timber.d("No active overlay, finish service")
                    service.finish()
                }
            }
    }
}
