/*
 * Turns one AI-cut entity into its display model on the IO dispatcher. It adds an icon and name
 * from the game repository or, failing that, from the app store. It also adds the source video's
 * file name, found by resolving the stored video URI through the content resolver. Progress,
 * failure, done state and cut id come straight from the entity.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import android.content.Context
import android.net.Uri
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

class AICutOngoingMapper @Inject constructor(
    private val gameRepo: GameRepo,
    private val videoDao: VideoDao,
    private val appStore: AppStore,
    @param:ApplicationContext
    private val context: Context
) {

    suspend fun map(aiCutEntity: AICutEntity): AICutOngoingModel {
        return withContext(Dispatchers.IO) {
            Timber.d("map originalVideoId ${aiCutEntity.originalVideoId}")
            // get icon and name
            val gameId = aiCutEntity.gameId
            // timeouts count as failure, other cancellations are rethrown
            val (icon, name) = try {
                // A null game info throws here and is caught by the Throwable branch, so an
                // unknown game falls back to the app store.
                val gameInfo = requireNotNull(gameRepo.getGameInfo(gameId))
                Result.success(gameInfo.icon to gameInfo.name)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                // This catch must come after the timeout catch: a timeout is also a cancellation
                // and would otherwise be rethrown here.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.getOrElse {
                // get app name and icon
                Timber.d("game not found: $gameId, use default app icon")
                // If the app store has no entry either, icon and name both become empty strings.
                appStore.getApp(gameId).let { app ->
                    app?.iconFilePath.orEmpty() to app?.appName.orEmpty()
                }
            }

            // get filename
            val videoEntity = requireNotNull(videoDao.getVideoEntity(aiCutEntity.originalVideoId))
            val uri = Uri.parse(videoEntity.videoUri)
            // A null path gives a null file, which becomes an empty filename below; a missing
            // video entity, by contrast, throws out of map uncaught.
            val videoFile = MediaStoreUtils.getRealVideoPathFromURI(
                context.contentResolver,
                uri
            )?.let { File(it) }

            Timber.d("aiCutEntity $aiCutEntity video file: $videoFile")

            AICutOngoingModel(
                entityId = aiCutEntity.id,
                icon = icon,
                gameName = name,
                filename = videoFile?.name.orEmpty(),
                updateTime = aiCutEntity.timestamp.toZonedDateTime().toReadableString(context),
                progress = aiCutEntity.progress,
                isFailed = aiCutEntity.isFailed(),
                cutId = aiCutEntity.cutId,
                isDone = aiCutEntity.isDone()
            )
        }
    }
}
