/*
 * Resolves the reel the screen was opened with and builds the paginator from that single reel or
 * from the default reels. It then completes dataReady. If a comment id was saved, it waits for
 * initialDelayDone and then asks the UI to open that comment.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun InitialReelsLoader(
    model: ReelsViewModel,
    factory: ReelsPaginator.Factory,
    handle: SavedStateHandle,
) {
    val initialReelId = model.state.value.initialReelId
    val initialReel = model.state.value.initialReel
    var sharedReel: SimpleReelModel? = null
    if (initialReelId != null) {
        // Any failure other than a plain cancellation leaves the shared reel unresolved
        sharedReel = try {
            model.reelRepo.getReel(initialReelId)?.run {
                model.reelMapper.map(this)
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }
    // The single-reel list is used only when an id is given without a preloaded reel; otherwise
    // the default reels are paged.
    val sharedList = if (initialReelId != null
        && initialReel == null
    ) {
        Timber.d("fetch initialReel: $initialReelId")
        if (sharedReel == null) {
            Timber.e("reel not found: $initialReelId")
            model.setState { copy(initialReelNotFound = true) }
            // Returning here skips creating the paginator and never completes dataReady.
            return
        }
        listOf(sharedReel)
    } else model.state.value.defaultReels

    model.paginator = factory.create(
        scope = model.viewModelScope,
        defaultReels = sharedList,
        initialReelId = initialReelId,
        userId = model.state.value.initialUser,
        gameId = model.gameId,
        filter = model.state.value.reelFilter,
        sortType = model.sortType,
        webReel = model.isWebReel,
    )
    // Completed only after paginator is assigned, so anything awaiting dataReady can read it.
    model.dataReady.complete(Unit)

    val initialCommentId = handle.get<String>("KEY_INITIAL_COMMENT_ID")
        ?: return

    model.initialDelayDone.await()

    // Nothing is pushed when no reel was resolved, for example when there was no initial id or the
    // fetch failed.
    sharedReel?.run {
        model.events.push(ReelsEvent.ShowComment(reelId = reelId, commentId = initialCommentId))
    }
}
