package com.syrinia.gamelauncher.usecase

import com.syrinia.core.di.DateTime
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.user.GameProfileState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import com.syrinia.gamelauncher.ui.user.toGameProfileState
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import org.threeten.bp.format.DateTimeFormatter

class GetProfileContentViewStateUseCase @Inject constructor(
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
    @DateTime private val dateTimeFormatter: DateTimeFormatter,
) {
    /**
     * Only the first value of each flow is read, so later profile updates are not observed.
     */
    private suspend fun fetchGameProfile(
        userId: String,
        isBottomSheet: Boolean,
    ): GameProfileState = coroutineScope {
        // The bottom sheet loads the profile for userId; otherwise the local user's own profile
        // loads and userId is ignored.
        if (isBottomSheet) {
            gameRepo.getLocalUserProfileById(userId).first().toGameProfileState()
        } else {
            gameRepo.getLocalUserProfile().first().toGameProfileState()
        }
    }

    suspend operator fun invoke(
        userId: String,
        isBottomSheet: Boolean = false
    ): ProfileContentViewState {
        val leaderboardSettledDate = appConfig.settledDate.format(dateTimeFormatter)

        // Only the profile fetch goes through retry; the settled date is formatted once
        // beforehand.
        val gameProfileState = retry(3) {
            fetchGameProfile(userId, isBottomSheet)
        }
        val state = ProfileContentViewState(
            gameProfileState,
            leaderboardSettledDate,
            8,
            false
        )
        return state
    }
}
