package com.syrinia.gamelauncher.ui.reels

/**
 * Cancels any pending video pre-caching.
 */
private suspend fun ReelsViewModel.cancelPreCaches() = exoplayerProvider.cancelPreCaches()
