/*
 * Names the adjustable recording settings: video parameters first, then audio parameters.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting.model

enum class RecordSettingType {

    VideoResolution,
    VideoOrientation,
    VideoBitRate,
    VideoFrameRate,
    VideoEncoder,

    AudioSource,
    AudioBitRate,
    AudioSampleRate,
    AudioChannel,

}
