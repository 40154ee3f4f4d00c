/*
 * Keeps the recording settings screen state in step with RecordConfig. On creation it copies each
 * current value and its option list into RecordSettingState. Each setter then writes one chosen
 * value to RecordConfig before putting it into state. Frame rate, video bitrate and sample rate
 * are turned into strings with toString, so these fields hold text like the setters' arguments.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.config.RecordConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RecordSettingViewModel @Inject constructor(
    val recordConfig: RecordConfig,
    val appConfig: AppConfig
) : ReduxViewModel<RecordSettingState>(RecordSettingState()) {


    init {
        // All twelve fields are set in a single copy, so no field is changed apart from the
        // others.
        viewModelScope.launchSetState {
            copy(
                videoResolution = recordConfig.getResolution(),
                videoResolutionOptions = recordConfig.getResolutionOptions(),
                videoFPS = recordConfig.getFrameRate().toString(),
                videoFPSOptions = recordConfig.getFrameRateOptions(),
                videoBitrate = recordConfig.getBitRate().toString(),
                videoBitrateOptions = recordConfig.getBitRateOptions(),
                audioSource = recordConfig.getAudioSource(),
                audioSourceOptions = recordConfig.getAudioSourceOptions(),
                audioSampleRate = recordConfig.getAudioSampleRate().toString(),
                audioSampleRateOptions = recordConfig.getAudioSampleRateOptions(),
                audioBitrate = recordConfig.getAudioBitRate(),
                audioBitrateOptions = recordConfig.getAudioBitRateOptions()
            )
        }
    }

    fun setVideoResolution(value: String) {
        Timber.d("setVideoResolution $value")
        // The write to recordConfig runs before setState in the same coroutine. If that write
        // throws, the copy is never reached and state keeps the old value. defaultErrorHandler is
        // passed as the coroutine's context.
        viewModelScope.launch(defaultErrorHandler) {
            recordConfig.setResolution(value)
            setState {
                copy(videoResolution = value)
            }
        }
    }

    fun setVideoFPS(value: String) {
        viewModelScope.launch(defaultErrorHandler) {
            // The raw string goes to setFrameRate; state keeps the same string, matching the text
            // form set in init.
            recordConfig.setFrameRate(value)
            setState {
                copy(videoFPS = value)
            }
        }
    }

    fun setVideoBitrate(value: String) {
        viewModelScope.launch(defaultErrorHandler) {
            recordConfig.setBitRate(value)
            setState {
                copy(videoBitrate = value)
            }
        }
    }

    fun setAudioSource(value: String) {
        viewModelScope.launch(defaultErrorHandler) {
            recordConfig.setAudioSource(value)
            setState {
                copy(audioSource = value)
            }
        }
    }

    fun setAudioSampleRate(value: String) {
        viewModelScope.launch(defaultErrorHandler) {
            recordConfig.setAudioSampleRate(value)
            setState {
                copy(audioSampleRate = value)
            }
        }
    }

    fun setAudioBitrate(value: String) {
        viewModelScope.launch(defaultErrorHandler) {
            recordConfig.setAudioBitRate(value)
            // Unlike the other numeric values, init stores audioBitrate without a toString call.
            setState {
                copy(audioBitrate = value)
            }
        }
    }

}
