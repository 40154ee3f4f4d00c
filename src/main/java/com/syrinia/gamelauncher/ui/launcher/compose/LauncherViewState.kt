package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.Immutable
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Immutable launcher screen snapshot. A null appItems is distinct from an empty list. A null
 * isUserLoggedIn means unknown, and AppLaunchLambda only blocks the launch on false.
 */
@Immutable
data class LauncherViewState(
    val audioOn: Boolean = true,
    val scanProgress: AppScanner.State = AppScanner.State.Idle,
    val appItems: ImmutableList<LauncherItem.AppItem>? = null,
    val hasNewNotification: Boolean = false,
    val isUserLoggedIn: Boolean? = null,
    val isPreparingLaunch: Boolean = false,
    val hotGameType: HotGameType = HotGameType.PLAYING,
    val hotGameLoading: Boolean = false,
    val hotGames: ImmutableList<LauncherItem.HotGameItem> = persistentListOf(),
    val categoryLoading: Boolean = false,
    val categoryGames: ImmutableList<LauncherItem.CategoryItem> = persistentListOf(),
    val shouldDisplayVIPBanner: Boolean = false,
    /** Today's play time in seconds and the status it earns (null until loaded). */
    val todayPlayDuration: Int = 0,
    val todayPlayStatus: PlayStatus? = null,
    /** The leaderboard icon's mark: the weekly board settled since it was last opened. */
    val isRankUpdatedIconHintShown: Boolean = false
)
