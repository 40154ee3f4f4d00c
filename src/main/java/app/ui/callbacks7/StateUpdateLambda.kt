/*
 * One-argument callback that, depending on kind, either performs a side effect and returns Unit or
 * builds a new value from its argument and target. Kinds 3 to 6 act as state reducers: each copies
 * the incoming view state and replaces one field with data from target. The last branch constructs
 * a throwable through a no-argument constructor and sets the argument as its cause.
 */
package app.ui.callbacks7

import androidx.compose.ui.layout.Placeable
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.YTSyncedTooltipState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber
import java.lang.reflect.Constructor

// kind selects which captured callback this instance performs on its argument
class StateUpdateLambda(private val target: Any, private val kind: Int) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when(kind)
        {
            0 -> {
                val hours = p1 as Int
                Timber.d("setOnCompleteListener $hours")
                (target as AdFreeActivity).viewModel.increaseAdFreeHourBy(hours)
                Unit
            }
            1 -> {
                // Inside the placement scope, the target is placed at offset 0,0, which is
                // mirrored in right-to-left layouts.
                with(p1 as Placeable.PlacementScope) {
                    (target as Placeable).placeRelative(0, 0)
                }
            }
            2 -> {
                // Target runs only when the flag is true, and Unit is returned either way.
                if (p1 as Boolean) {
                    (target as () -> Any?)()
                }
                Unit
            }
            3 -> (p1 as PublishViewState).copy(content = (target as String))
            4 -> (p1 as ReelsViewState).copy(reels = (target as ImmutableList<Nothing>))
            // The nested activityState is rebuilt from the view model's current state rather than
            // from p1, with only ytTooltipState replaced.
            5 -> (p1 as UserProfileViewState).copy(activityState = (target as UserProfileViewModel).state.value.activityState
                .copy(ytContentState = (target as UserProfileViewModel).state.value.activityState.ytContentState
                    .copy(ytTooltipState = YTSyncedTooltipState(false))))
            6 -> (p1 as GameResumeDetailViewState).copy(userMe = (target as UserProfile).copy(isSubscribed = false))
            else -> (target as Constructor<out Throwable>).newInstance().apply { initCause(p1 as Throwable) }
        }
    }
}
