/*
 * Loads the tutorial banner's Lottie composition from a raw resource, then collapses the bottom
 * sheet, and run must be called from a coroutine.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

internal class ShowTutorialBanner(
    private val context: Context,
    private val sheetState: BottomSheetState
) {
    suspend fun run() {
        // Waits for the banner animation to load before collapsing the sheet
        LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
        // Not reached if await throws.
        sheetState.collapse()
    }
}
