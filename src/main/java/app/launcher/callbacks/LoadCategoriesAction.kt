/*
 * Runs as a suspend call against the launcher view model. It issues one setState before the
 * repository call and one after it, so the second update carries the result list even when loading
 * fails.
 */
package app.launcher.callbacks

import app.ui.lambdas6.UiCallbackDispatcher
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import ui.callbacks2.StateUpdateLambda

/**
 * Category loader. Updates the state before loading, fetches the game
 * categories (timeouts and failures become an empty list, other
 * cancellations propagate), and publishes the mapped [LauncherItem.CategoryItem]s.
 */
class LoadCategoriesAction(
    val launcherViewModel: LauncherViewModel
) {
    suspend operator fun invoke() {
        launcherViewModel.setState(UiCallbackDispatcher(5))
        val categories: ImmutableList<LauncherItem> = try {
            launcherViewModel.categoryGameRepo.getGameCategories()
                .map { LauncherItem.CategoryItem(it) }
                .toImmutableList()
        } catch (e: TimeoutCancellationException) {
            persistentListOf()
        } catch (e: CancellationException) {
            // TimeoutCancellationException is itself a CancellationException, so its clause must
            // come first for timeouts to yield an empty list instead of being rethrown.
            throw e
        } catch (e: Throwable) {
            // Any other error also becomes an empty list, so the final setState still runs.
            persistentListOf()
        }
        launcherViewModel.setState(
            StateUpdateLambda(categories, 3)
        )
    }
}
