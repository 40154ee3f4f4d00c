/*
 * Lists the navigation actions the leaderboard screen can request, adding leaderboard destinations
 * to those inherited from UserActionNavigator.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface LeaderboardNavigator : UserActionNavigator {

    fun navigateUp()

    fun openGameProfile(gameInfo: GameInfo)

    fun openGameResume(gameResume: GameResumeUiModel, userId: String)

    fun openGameResumeList(userId: String)

    fun openLeaderboardInfo()

    /**
     * The friends and gamers variants take the same arguments; in LeaderboardNavigatorImpl they
     * differ only in the flag passed to LevelBoardGamersFragment, true here and false for gamers.
     */
    fun openMoreLevelFriends(
        gameId: String,
        userProfile: UserProfile,
        totalCompleteUsers: Long,
        userCompleteDate: String?,
    )

    fun openMoreLevelGamers(
        gameId: String,
        userProfile: UserProfile,
        totalCompleteUsers: Long,
        userCompleteDate: String?,
    )

    fun openPhotoPreview(photoUrl: String)

    fun openUserProfile(userId: String)
}
