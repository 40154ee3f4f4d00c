package com.syrinia.gamelauncher.audio

/**
 * Abstracts reading, checking and toggling the device media volume for callers.
 */
interface AudioHelper {
    fun getVolume(): Int
    fun isMute(): Boolean
    fun toggleVolume()
}
