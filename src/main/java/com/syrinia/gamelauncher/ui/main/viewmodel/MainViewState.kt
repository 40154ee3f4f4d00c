package com.syrinia.gamelauncher.ui.main.viewmodel

/**
 * isOnboardingShown starts as null, which is kept distinct from false.
 */
data class MainViewState(
    val initialScanned: Boolean = false,
    val showChatHint: Boolean = false,
    val isOnboardingShown: Boolean? = null,
    val showOnboarding: Boolean = false,
    val showCompletedHighlights: Boolean = false
)
