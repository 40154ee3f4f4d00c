/*
 * Declares a screen-recording contract: callers set it up from a projection permission result,
 * start, pause or resume and stop recording, with stop giving a nullable Uri, while limit, error
 * and restart events arrive as flows.
 */
package com.syrinia.gamelauncher.screen_record

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import kotlinx.coroutines.flow.Flow

interface ScreenRecordManager {
    fun isProjectionGranted(): Boolean
    fun setup(resultCode: Int, resultData: Intent, audioSource: RecordAudioSource? = null)
    suspend fun prepareAndStartRecord()
    suspend fun stop(gameTags: List<String> = emptyList()): Uri?
    suspend fun release()
    suspend fun takeScreenshot()
    fun observeError(): Flow<RecordState>
    fun observeOnInfo(): Flow<RecordState>

    fun observeRestart(): Flow<Boolean>

    /**
     * Both pause and resumeRecord are annotated for API level N, so callers must check the SDK
     * version before calling them.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun pause()

    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun resumeRecord()

    enum class RecordState {
        MAX_FILE,
        MAX_DURATION,
        ERROR
    }
}
