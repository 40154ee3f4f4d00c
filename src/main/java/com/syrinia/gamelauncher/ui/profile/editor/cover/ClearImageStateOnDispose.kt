/*
 * Effect result that calls clearImageState on the view model whenever its DisposableEffect is
 * disposed, whether by leaving composition or by a key change.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.runtime.DisposableEffectResult

class ClearImageStateOnDispose(
    private val model: CoverPickerViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        model.clearImageState()
    }
}
