package com.syrinia.gamelauncher.ui.reels.publish

import android.content.Context

import com.airbnb.lottie.LottieCompositionFactory
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.extension.await

// Waits for the tutorial banner animation to load, then collapses the sheet
internal suspend fun LoadTutorialBannerCoroutine(context: Context, state: BottomSheetState) {
    LottieCompositionFactory.fromRawRes(context, R.raw.ai_cut_tutorial_banner).await()
    // Ordered after await so the collapse waits for the banner to load; if loading throws,
    // collapse never runs.
    state.collapse()
}
