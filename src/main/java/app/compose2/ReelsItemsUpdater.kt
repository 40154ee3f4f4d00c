/*
 * Copies a reel list, as an immutable list, into either the header reels of a reels screen state
 * or the reels of a reels view state, depending on the variant.
 */
package app.compose2

import com.syrinia.gamelauncher.ui.forum.reels.ForumReel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import kotlinx.collections.immutable.toImmutableList

internal class ReelsItemsUpdater(
    private val items: List<ForumReel>,
    private val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any =
        when (variant) {
            // Setting the header reels also clears reelsLoading in the same copy.
            0 -> {
                (input as ForumReelsViewState).copy(
                    reelsLoading = false,
                    headerReels = items.toImmutableList(),
                ) as Any
            }
            else -> {
                (input as ReelsViewState).copy(reels = items.toImmutableList()) as Any
            }
        } as Any
}
