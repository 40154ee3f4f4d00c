/*
 * Collects the view model's running package flow, passing every emitted package name to one
 * ForegroundEmitter, and suspends until the flow completes or the coroutine is cancelled.
 */
package gaming

import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel

class ForegroundWatcher2(
    private val viewModel: GamingServiceViewModel,
) {

    suspend fun execute() {
        viewModel.runningPkgFlow.collect(
            ForegroundEmitter(viewModel)
        )
    }
}
