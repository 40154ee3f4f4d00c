/*
 * Waits until the tutorial banner Lottie composition has loaded from raw resources, and only then
 * collapses the bottom sheet.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

internal suspend fun LoadTutorialBannerAndCollapse(context: Context, sheetState: BottomSheetState) {
    LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
    sheetState.collapse()
}
