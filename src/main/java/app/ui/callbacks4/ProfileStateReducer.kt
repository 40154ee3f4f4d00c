/*
 * Replaces one list field of a profile state with the captured list: the game profile's posts when
 * i is 0, and the user profile's invites for any other i.
 */
package app.ui.callbacks4

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList

class ProfileStateReducer(
    val inner: List<*>,
    val i: Int
) : (Any?) -> Any?  {

    /**
     * The captured list is turned into a new immutable list on each call.
     */
    override fun invoke(instance: Any?): Any? = when (i) {
        0 -> (instance as GameProfileUiState).copy(posts = inner.toImmutableList())
        else -> (instance as UserProfileViewState).copy(invites = inner.toImmutableList())
    }
}
