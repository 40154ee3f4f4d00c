/*
 * Backs three state-reducer callbacks that each return a copy of the given state with one list
 * property swapped for items. Kind 0 handles ChannelViewState, kind 1 CommunityViewState and any
 * other kind GameProfileUiState. Every other property is passed through unchanged.
 */
package app.ui.lambdas2

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import kotlinx.collections.immutable.toImmutableList

// Several small lambdas share this class; kind selects which one runs.
class StateUpdateLambda(
    val items: List<*>,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // toImmutableList builds an immutable list from items. The generic cast is not
                // checked at runtime, so items must already hold GameInfo values or a later read
                // fails. Any property after the twelfth keeps its current value through copy's
                // defaults.
                val state = value as ChannelViewState
                // Only the twelfth property is replaced
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    state.component7(),
                    state.component8(),
                    state.component9(),
                    state.component10(),
                    state.component11(),
                    items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.core_repo.api.response.GameInfo>
                )
            }

            1 -> {
                // This is the same reducer for CommunityViewState, and items must again hold
                // GameInfo values.
                val state = value as CommunityViewState
                // Only the fourth property is replaced
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.core_repo.api.response.GameInfo>
                )
            }

            else -> {
                // Here items must hold GamePost values instead.
                val state = value as GameProfileUiState
                // Only the seventh property is replaced
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    items.toImmutableList() as kotlinx.collections.immutable.ImmutableList<com.syrinia.core_repo.post.GamePost>
                )
            }
        }
    }

}
