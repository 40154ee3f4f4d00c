/*
 * Picks a segment validator by game mode: FPSMode.CS gets the FPS validator, and any other mode
 * gets the MOBA one.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.api.serialize.FPSMode
import javax.inject.Inject

/**
 * dagger.Lazy defers building each validator until create first asks for it.
 */
class SegmentValidatorFactory @Inject constructor(
    private val fpsSegmentValidator: dagger.Lazy<FPSSegmentValidator>,
    private val mobaSegmentValidator: dagger.Lazy<MobaSegmentValidator>
) {
    fun create(mode: FPSMode): SegmentValidator {
        return when (mode) {
            FPSMode.CS -> fpsSegmentValidator.get()
            else -> mobaSegmentValidator.get()
        }
    }
}
