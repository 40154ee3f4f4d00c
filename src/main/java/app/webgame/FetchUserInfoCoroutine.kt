/*
 * Fetches the current user from the user session and stores it in the view model state inside a
 * coroutine.
 */
package app.webgame

import com.syrinia.gamelauncher.webgame.WebGameViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FetchUserInfoCoroutine(
    val viewModel: WebGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Fetch user info")
        val currentUser = viewModel.userSession.getCurrentUser()
        // Only the user field changes; the rest of the state is kept by copy.
        viewModel.setState { copy(user = currentUser) }
    }
}
