/*
 * Keeps a user profile, a back callback and a flag word, and passes them to UserProfileAppBar
 * whenever it is invoked with a Composer.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.UserProfileAppBar

/**
 * Restarts [UserProfileAppBar] with the captured arguments on recomposition.
 */
class FriendshipTopBarContent(
    private val profile: UserProfile,
    private val onNavigateUp: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    /**
     * changedBits gets its lowest bit set first, so 2 is passed on as 3.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        UserProfileAppBar(
            profile = profile,
            onNavigateUp = onNavigateUp,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1)
        )
    }
}
