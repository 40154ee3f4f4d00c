/*
 * Builds a fresh two-entry status list, battery first and sound second, each time boosterStateList
 * is read. The mute flag and battery percent are read once per call. Each entry pairs an icon, a
 * label, a value text and a tint string taken from colour resources.
 */
package com.syrinia.gamelauncher.ui.booster

import android.content.Context
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.model.launch.BoosterState
import com.syrinia.gamelauncher.utils.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StatusUseCaseImpl
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val audioHelper: AudioHelper
) : StatusUseCase {
    // A getter with no caching, so every access queries the audio helper and battery again and
    // allocates a new list.
    override val boosterStateList: List<BoosterState> get() {
        val isMute = audioHelper.isMute()
        val batteryPercent = AppUtils.getBatteryPercent(context)

        return mutableListOf<BoosterState>().apply {
            // Battery state
            run {
                val name = context.getString(R.string.string_battery)
                // Shown as a plain percentage, e.g. a reading of 75 becomes "75%".
                val value = "$batteryPercent%"
                // The cutoff is inclusive: 30 gets white, 29 gets xColor.
                val tint = if (batteryPercent >= 30) {
                    context.getString(R.color.white)
                } else {
                    context.getString(R.color.xColor)
                }
                add(BoosterState(R.drawable.ic_battery, name, value, tint))
            }

            // Sound state
            run {
                val name = context.getString(R.string.string_sound)
                val value = if (!isMute) {
                    context.getString(R.string.string_on)
                } else {
                    context.getString(R.string.string_off)
                }
                // The tint follows the opposite rule to the value text: muted shows "off" in
                // white, unmuted shows "on" in xColor.
                val tint = if (isMute) {
                    context.getString(R.color.white)
                } else {
                    context.getString(R.color.xColor)
                }
                add(BoosterState(R.drawable.ic_sound, name, value, tint))
            }
        }
    }
}
