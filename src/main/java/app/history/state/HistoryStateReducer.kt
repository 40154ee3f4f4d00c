/*
 * Applies one of several state transforms, chosen by branch, to the invoke argument, using payload
 * as input. Branches 0 to 2 return a modified copy of a UI state, and every other branch value
 * builds a new Throwable. Both payload and value are cast without checks, so a type that does not
 * match the branch throws ClassCastException.
 */
package app.history.state

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.toImmutableList

class HistoryStateReducer(
    val payload: Any?,
    val branch: Int,
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (branch) {
        0 -> {
            // Only the isActive flag of the premium state is carried into the history state, and
            // every other field keeps its current value.
            val premiumState = payload as PremiumState
            (value as HistoryUiState).copy(isPremium = premiumState.isActive)
        }

        1 -> {
            val items = payload as List<ReelModel>
            (value as ReelsViewState).copy(
                reels = items.toImmutableList(),
            )
        }
        2 -> {
            val profile = payload as UserProfile
            (value as UserProfileBottomSheetViewState).copy(
                // Same profile with its 22nd property cleared
                userProfile = profile.copy(
                    profile.component1(), profile.component2(), profile.component3(), profile.component4(),
                    profile.component5(), profile.component6(), profile.component7(), profile.component8(),
                    profile.component9(), profile.component10(), profile.component11(), profile.component12(),
                    profile.component13(), profile.component14(), profile.component15(), profile.component16(),
                    profile.component17(), profile.component18(), profile.component19(), profile.component20(),
                    profile.component21(), null, profile.component23(), profile.component24(),
                ),
            )
        }
        else -> {
            // The constructor is called reflectively with the message and then the cause, so it
            // must accept a String and a Throwable in that order, or newInstance throws.
            val ctor = payload as Constructor<*>
            val th = value as Throwable
            ctor.newInstance(th.message, th) as Throwable
        }
    }
}
