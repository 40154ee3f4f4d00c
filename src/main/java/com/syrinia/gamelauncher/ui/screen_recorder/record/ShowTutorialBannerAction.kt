/*
 * Loads the tutorial banner's Lottie animation from raw resources and waits for that load before
 * collapsing the bottom sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

class ShowTutorialBannerAction(
    private val context: Context,
    private val sheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        // The sheet collapses only after this await returns.
        LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
        sheetState.collapse()
    }
}
