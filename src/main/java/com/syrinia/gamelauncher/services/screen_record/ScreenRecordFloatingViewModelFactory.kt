/*
 * Creates ScreenRecordFloatingViewModel with the audio source and collaborators this factory
 * holds, since that view model needs constructor arguments the default factory can't supply. It
 * ignores modelClass and always returns this one view model. The result is cast to T without a
 * check, so a request for any other class fails only where the caller uses the result.
 */
package com.syrinia.gamelauncher.services.screen_record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.screen_record.ScreenRecordManager
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher

class ScreenRecordFloatingViewModelFactory(
    private val audioSource: RecordAudioSource?,
    private val screenRecordManager: ScreenRecordManager,
    private val foregroundWatcher: ForegroundWatcher,
    private val appStore: AppStore,
    private val recordingDao: RecordingDao
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return ScreenRecordFloatingViewModel(
            audioSource,
            screenRecordManager,
            foregroundWatcher,
            appStore,
            recordingDao
        ) as T
    }

}
