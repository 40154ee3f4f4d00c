/*
 * Combines a current state with a new value by tag. Tag 0 puts game posts into a
 * CommunityViewState. Any other tag copies SettingsState with isPremium taken from
 * PremiumState.isActive and leaves its other fields unchanged.
 */
package app.ui.lambdas5

import com.syrinia.core_repo.gamepost.model.GamePostModel
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.setting.SettingsState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import kotlinx.collections.immutable.ImmutableList

// Function2
class StateReducer(val tag: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            0 -> (p1 as CommunityViewState).updateGamePosts(p2 as ImmutableList<GamePostModel>)
            else -> (p1 as SettingsState).copy(isPremium = (p2 as PremiumState).isActive)
        }
    }
}
