/*
 * Runs a captured function without taking an argument of its own. Indices 0 and 1 call it
 * directly. Every other index calls it as a one-argument function, passing FriendshipType.Friend.
 */
package app.ui.callbacks3

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

// Shared no-argument callback; caseIndex selects how the captured function is invoked.
public class ActionCallback0(
    public val action: Function<*>,
    public val caseIndex: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val onLoadBefore = action as () -> Unit
                onLoadBefore()
            }
            1 -> {
                val friendAddingResultAction = action as () -> Unit
                friendAddingResultAction()
            }
            else -> {
                // Any index other than 0 or 1 reaches this branch, so action must take exactly one
                // argument.
                val onRefresh = action as (FriendshipType) -> Unit
                onRefresh(FriendshipType.Friend)
            }
        }
    }
}
