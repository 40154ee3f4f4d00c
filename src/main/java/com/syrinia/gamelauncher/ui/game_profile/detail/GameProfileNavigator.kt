/*
 * Declares the navigation actions that game profile screens call, from opening or installing a
 * game to showing posts, media, leaderboards and user profiles. An implementer must also provide
 * every action of UserActionNavigator and ForumReelsNavigator.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface GameProfileNavigator : UserActionNavigator, ForumReelsNavigator {
    fun installGame(game: GameInfo)
    fun openGame(game: GameInfo)
    fun openGameProfile(gameId: String, gameName: String)
    fun openGameWithBoost(game: GameInfo)
    fun showPlayers(game: GameInfo)
    fun navigateToPublishPage(gameId: String)
    fun openLink(linkInfo: LinkInfo)
    fun openForumReels()
    fun openPost(post: GamePost)
    fun openPhotoPreview(photoUrl: String)
    fun openYTPlayer(videoId: String)
    fun openUserProfile(userId: String)
    fun navigateUp()
    fun navigateToUserYTTab()
    fun openLeaderboard(gameId: String)
    /**
     * index is a position within mediaList, so it should lie between 0 and the list size minus
     * one.
     */
    fun openMediaBanner(mediaList: List<CarouselMedia>, index: Int)
    fun openGameResumeList(userId: String)
    fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String)
    fun openZendeNex()
}
