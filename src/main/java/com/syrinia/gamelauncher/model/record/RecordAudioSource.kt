/*
 * Lists the audio sources a recording can use, each with a stored string value and a display-name
 * resource, and narrows the choice to what the running Android version offers.
 */
package com.syrinia.gamelauncher.model.record

import android.os.Build

import androidx.annotation.StringRes

import com.syrinia.gamelauncher.R

enum class RecordAudioSource(val value: String, @StringRes val displayNameStringRes: Int) {
    NONE("0", R.string.string_none),
    MIC("1", R.string.string_mic),
    INTERNAL_AUDIO("2", R.string.string_internal_sound),
    ;

    companion object {
        fun availableValues(): Array<RecordAudioSource> {
            // Below Android 10 (API 29), INTERNAL_AUDIO is left out, so only NONE and MIC are
            // offered.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RecordAudioSource.values()
            } else {
                arrayOf(NONE, MIC)
            }
        }
    }
}
