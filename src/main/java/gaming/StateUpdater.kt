/*
 * Acts as a one-argument function whose behaviour is chosen by type, with owner holding the
 * captured value for that branch. Branches 0, 1, 6 and 7 act on owner for side effects and return
 * Unit. Branches 2, 3, 4, 5 and 8, and the default branch, return a copy of the state passed in
 * with one or two fields replaced, so they map an old state to a new one. Both owner and p1 are
 * cast unchecked, so a mismatched type code fails with ClassCastException.
 */
package gaming

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.services.gaming.GamingServiceViewModel
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlin.NoWhenBranchMatchedException
import timber.log.Timber

class StateUpdater(
    owner: Any,
    type: Int,
) : Function1<Any?, Any?> {
    /**
     * Captured object that each branch casts to its own type.
     */
    val owner: Any
    /**
     * Selects the branch in invoke; values 0 to 8 are matched, and any other value falls to the
     * default branch.
     */
    val type: Int

    init {
        this.owner = owner
        this.type = type
    }

    override operator fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val gamingService = owner as GamingService
                p1 as GamingServiceViewModel.GamingEvent
                // Only Stop events are handled, and any other GamingEvent throws
                // NoWhenBranchMatchedException.
                if (p1 !is GamingServiceViewModel.GamingEvent.Stop) {
                    throw NoWhenBranchMatchedException()
                }
                Timber.d("stop now.")
                gamingService.notificationHelper.showGamingServiceStopped()
                gamingService.stopSelf()
                return Unit
            }

            1 -> {
                val adFreeActivity = owner as AdFreeActivity
                // Cast as Int, so a null or non-Int argument throws before the text is set.
                p1 as Int
                val intValue: Int = p1
                // The hour count is shown as plain decimal text, for example 5 becomes "5".
                adFreeActivity.binding.remainingHour.setText("$intValue")
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val immutableList = owner as ImmutableList<Nothing>
                // copy returns a new state, so p1 itself is left unchanged.
                p1 as PostDetailUiState
                // Only the eighth field is replaced; the others keep their current values.
                return p1.copy(
                    p1.component1(),
                    p1.component2(),
                    p1.component3(),
                    p1.component4(),
                    p1.component5(),
                    p1.component6(),
                    p1.component7(),
                    immutableList
                )
            }

            3 -> {
                val forumReelsViewModel = owner as ForumReelsViewModel
                p1 as ForumReelsViewState
                val forumReelsViewState: ForumReelsViewState = p1
                // Reels are read from the view model's current state rather than from p1, so the
                // eighth field is true exactly when that list is empty; the ninth is always set to
                // false.
                val reels = forumReelsViewModel.state.value.reels
                // Only the eighth and ninth fields are replaced.
                return forumReelsViewState.copy(
                    forumReelsViewState.component1(),
                    forumReelsViewState.component2(),
                    forumReelsViewState.component3(),
                    forumReelsViewState.component4(),
                    forumReelsViewState.component5(),
                    forumReelsViewState.component6(),
                    forumReelsViewState.component7(),
                    reels.isEmpty(),
                    false
                )
            }

            4 -> {
                val userState4 = owner as UserState
                p1 as ReelCommentsViewState
                // Only the third field is replaced.
                return p1.copy(p1.component1(), p1.component2(), userState4)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val iterable = owner as List<Nothing>
                // The plain list is converted to a persistent list before being stored, so the new
                // state holds an immutable copy of its elements.
                p1 as PlayersUiState
                // Only the second field is replaced.
                return p1.copy(p1.component1(), iterable.toPersistentList())
            }

            6 -> {
                val mutableIntState = owner as MutableIntState
                val intValue2: Int = p1 as Int
                // Writes through the targetGroupPage state delegate.
                mutableIntState.intValue = intValue2
                return Unit
            }

            7 -> {
                val customGSYVideoPlayer = owner as CustomGSYVideoPlayer
                // The lifecycle owner argument is only type-checked, and the player is paused
                // whatever owner is passed.
                p1 as LifecycleOwner
                customGSYVideoPlayer.onVideoPause()
                return Unit
            }

            8 -> {
                val languageItem = owner as LanguageItem
                p1 as PublishViewState
                // Only the eighth field is replaced.
                return p1.copy(
                    p1.component1(),
                    p1.component2(),
                    p1.component3(),
                    p1.component4(),
                    p1.component5(),
                    p1.component6(),
                    p1.component7(),
                    languageItem
                )
            }

            else -> {
                // Reached for every type other than 0 to 8; the fifth field takes the premium
                // state's isActive value at the moment of the call.
                val premiumState = owner as PremiumState
                p1 as ScreenRecorderState
                val screenRecorderState: ScreenRecorderState = p1
                // Only the fifth field is replaced.
                return screenRecorderState.copy(
                    screenRecorderState.component1(),
                    screenRecorderState.component2(),
                    screenRecorderState.component3(),
                    screenRecorderState.component4(),
                    premiumState.isActive
                )
            }
        }
    }
}
