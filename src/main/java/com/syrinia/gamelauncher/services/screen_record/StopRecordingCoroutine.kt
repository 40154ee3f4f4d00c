/*
 * Stops the recording, stores a row pointing at the resulting video and tagged with the recorded
 * games, then clears the game list, releases the recorder and broadcasts the release state,
 * logging errors instead of throwing them.
 */
package com.syrinia.gamelauncher.services.screen_record

import android.net.Uri

import com.syrinia.core_repo.recording.RecordingEntity
import com.syrinia.gamelauncher.bus.RecordServiceStateBus

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import timber.log.Timber

// A timeout counts as a failure; any other cancellation is passed on.
suspend fun ScreenRecordFloatingViewModel.stopRecordingCoroutine() {
    try {
        // A snapshot is taken before stopping, so the tags survive the clear below.
        val gamesOfRecording = gamesOfRecording.toList()
        val uri: Uri? = try {
            screenRecordManager.stop(gamesOfRecording)
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // No row is saved when stop failed.
        uri?.let {
            recordingDao.insert(
                RecordingEntity(videoUri = uri, gameTags = gamesOfRecording.joinToString(","))
            )
        }
        this.gamesOfRecording.clear()
        screenRecordManager.release()
        RecordServiceStateBus.produceState(ScreenRecordState.Release)
    } catch (error: TimeoutCancellationException) {
        Timber.e(error, "recorder error")
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Timber.e(error, "recorder error")
    }
}
