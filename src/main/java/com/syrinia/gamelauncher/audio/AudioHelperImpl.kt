/*
 * Implements AudioHelper on the music stream of an injected AudioManager, treating a volume of
 * zero as mute.
 */
package com.syrinia.gamelauncher.audio

import android.media.AudioManager
import javax.inject.Inject

class AudioHelperImpl @Inject constructor(
    private val audioManager: AudioManager
): AudioHelper {

    override fun getVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    override fun isMute(): Boolean {
        return getVolume() == 0
    }

    override fun toggleVolume() {
        // Either the mute flag or a zero level counts as silent; restoring then sets half the
        // maximum by integer division, so a maximum of 15 gives 7, with the system volume UI
        // shown.
        if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC) || getVolume() == 0) {
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val halfVolume = maxVolume / 2 // 取最大音量的一半
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, halfVolume, AudioManager.FLAG_SHOW_UI)
        } else {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE,
                AudioManager.FLAG_SHOW_UI
            )
        }
    }
}
