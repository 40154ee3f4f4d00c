/*
 * Turns a list of forum reels into a view-state update: variant 0 replaces the reels of a reels
 * view state, and any other variant fills the launcher's hot games.
 */
package app.compose2

import com.syrinia.gamelauncher.ui.forum.reels.ForumReel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import kotlinx.collections.immutable.toImmutableList

internal class ReelsListUpdater(
    private val `$updatedReels`: List<ForumReel>,
    private val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any =
        when (variant) {
            0 -> {
                (input as ForumReelsViewState).copy(reels = `$updatedReels`.toImmutableList()) as Any
            }
            else -> {
                (input as LauncherViewState).copy(
                    hotGameLoading = false,
                    hotGames = `$updatedReels`.toImmutableList(),
                ) as Any
            }
        } as Any
}
