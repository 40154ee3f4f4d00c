/*
 * Once on entering composition, loads the tutorial banner's Lottie composition from its raw
 * resource and then collapses the bottom sheet, so the sheet collapses only after that load
 * completes.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

@Composable
fun ShowTutorialBannerThenCollapse(context: Context, state : BottomSheetState) {
    LaunchedEffect(Unit) {
        // Wait until the banner animation has loaded before collapsing the sheet
        LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
        state.collapse()
    }
}
