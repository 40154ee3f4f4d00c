/*
 * Reads the friend limit from the policy once per observe() call and writes it into the view model
 * state through a ViewStateUpdater; no flow is collected.
 */
package app.resume.detail

import app.reels.callbacks.ViewStateUpdater
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel

internal class FriendLimitObserver(private val viewModel: GameResumeDetailViewModel) {
    suspend fun observe() {
        viewModel.setState(
            ViewStateUpdater(
                viewModel.friendIntroPolicy.getFriendLimit(),
                1
            )
        )
    }
}
