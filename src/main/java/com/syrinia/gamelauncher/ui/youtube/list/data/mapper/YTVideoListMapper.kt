/*
 * Turns one user's list of repository videos into UI video models, resolving each video's category
 * through the game repository and filling the author fields from that user's profile. The profile
 * is loaded once and shared by every video in the list, so all results carry the same author name,
 * avatar and subscription and official flags.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.mapper

import com.syrinia.core_repo.api.response.YTVideo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.mappers.Mapper
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo as ElkYTVideo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class YTVideoListMapper @Inject constructor(
    private val gameRepo: GameRepo,
    private val userRepo: UserRepo
) : Mapper<Pair<String, List<YTVideo>>, List<ElkYTVideo>> {

    override suspend fun map(from: Pair<String, List<YTVideo>>): List<ElkYTVideo> {
        val (userUid, ytVideos) = from
        // The pair's first element is taken as the author of every video; an unknown uid makes
        // requireNotNull throw IllegalArgumentException before any video is mapped.
        val userProfile = requireNotNull(userRepo.getUser(userUid))
        return ytVideos.map {
            val category = if (it.gameId != null) {
                // A gameId with no matching game info throws NullPointerException and aborts
                // mapping of the whole list, not just this video.
                val gameInfo = gameRepo.getGameInfo(it.gameId!!)!!
                VideoCategory.Game(
                    id = gameInfo.gameId,
                    name = gameInfo.name,
                    iconUrl = gameInfo.icon,
                    gameType = gameInfo.gameType ?: GameType.Android,
                    gameInfo = gameInfo
                )
            } else {
                // Without a game, only UNCLASSIFIED videos get the Unclassified category; any
                // other state leaves the category null.
                if (it.state == YtVideoState.UNCLASSIFIED) VideoCategory.Unclassified
                else null
            }

            ElkYTVideo(
                id = it.id,
                ytVideoId = it.ytVideoId,
                userId = userProfile.uid,
                userName = userProfile.displayName,
                avatarUrl = userProfile.photoUrl ?: "",
                uploadedAt = it.uploadDate,
                content = it.content,
                thumbnailUrl = it.photoUrl ?: "",
                category = category,
                commentCount = it.commentCount,
                likeCount = it.likeCount,
                likeState = it.likeState,
                state = it.state,
                isAuthorSubscribed = userProfile.isSubscribed,
                isAuthorOfficial = userProfile.isOfficial,
                isBanned = it.isBanned
            )
        }
    }

}
