/*
 * Holds every argument of a single ProfileContent call and repeats that call each time it is
 * invoked with a Composer. The suppression at the top is needed to reach updateChangedFlags, an
 * internal Compose runtime function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.profile.ProfileContent
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState

/**
 * Each property matches one ProfileContent parameter, in order. Three change bits for each of
 * eighteen parameters do not fit one Int, hence changedFlags and changedFlags1. defaultFlags is
 * forwarded as is, so defaulted parameters keep their defaults on replay.
 */
class ProfileContentFullLambda(
    val viewState: ProfileContentViewState,
    val text: String?,
    val showBadge: Boolean,
    val modifier: Modifier,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val hasError: Boolean,
    val onSelect: ((String) -> Unit)?,
    val onGoLauncher: () -> Unit,
    val onGameClick: (String) -> Unit,
    val onGoLeaderboard: () -> Unit,
    val onFilterClick: (() -> Unit)?,
    val onGameResumeLoadMore: () -> Unit,
    val onOpenGameResume: (String, String) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onEditProfile: (() -> Unit)?,
    val onRetry: () -> Unit,
    val onRefresh: (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Re-runs ProfileContent with the captured arguments when its scope recomposes.
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets bit 0 set, which forces the replayed call to execute
        // rather than skip.
        ProfileContent(
            viewState,
            text,
            showBadge,
            modifier,
            isLoading,
            isRefreshing,
            hasError,
            onSelect,
            onGoLauncher,
            onGameClick,
            onGoLeaderboard,
            onFilterClick,
            onGameResumeLoadMore,
            onOpenGameResume,
            onMoreResumeClick,
            onEditProfile,
            onRetry,
            onRefresh,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
