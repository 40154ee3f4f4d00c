package com.syrinia.gamelauncher.ui.player

/** Clicks of the player activity's own views, handled by VideoPlayerViewModel.onAction. */
sealed class VideoPlayerAction {
    /** The banner's close button. */
    data object HideAdView : VideoPlayerAction()
    /** The banner's subscribe button. */
    data object ClickSubscribe : VideoPlayerAction()
    /** The player's menu icon. */
    data object ClickMenuAction : VideoPlayerAction()
}
