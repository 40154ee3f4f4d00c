package com.syrinia.gamelauncher.ui.reels

/**
 * Cancels any pending video pre-caching.
 */
suspend fun ReelsViewModel.cancelPreCaches() = exoplayerProvider.cancelPreCaches()
