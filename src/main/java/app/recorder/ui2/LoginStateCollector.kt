/*
 * Passes the session's logged-in flow, with ScreenStateCopier(2), to the view model's
 * collectAndSetState; being suspend, it needs a coroutine.
 */
package app.recorder.ui2

import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel
import app.leaderboard.lambdas.ScreenStateCopier

suspend fun LoginStateCollector(viewModel: ExternalVideoViewModel) {
    viewModel.apply {
        collectAndSetState(
            viewModel.userSession.userLoggedInFlow(),
            ScreenStateCopier(2)
        )
    }
}
