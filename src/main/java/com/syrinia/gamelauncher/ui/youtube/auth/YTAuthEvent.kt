/*
 * Closed set of data-free singleton outcomes: cancelled, success, binding failed, no channel and
 * no videos.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

sealed class YTAuthEvent {
    object AuthCancelled : YTAuthEvent()

    object NoVideos : YTAuthEvent()

    object NoChannel : YTAuthEvent()

    object AuthSuccess : YTAuthEvent()

    object BindingFailed : YTAuthEvent()
}
