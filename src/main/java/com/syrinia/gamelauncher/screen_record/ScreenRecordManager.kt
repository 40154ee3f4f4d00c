package com.syrinia.gamelauncher.screen_record

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.Flow

interface ScreenRecordManager {
    fun setup(resultCode: Int, data: Intent)
    suspend fun prepareAndStartRecord()
    suspend fun stop(paths: List<String> = emptyList())
    suspend fun release()
    suspend fun takeScreenshot()
    fun observeError(): Flow<RecordState>
    fun observeOnInfo(): Flow<RecordState>

    fun observeRestart(): Flow<Boolean>

    /**
     * Callers must check the API level first, since MediaRecorder only supports pause and resume
     * from Android N (API 24).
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
