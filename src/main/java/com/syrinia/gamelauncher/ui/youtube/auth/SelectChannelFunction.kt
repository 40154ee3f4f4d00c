/*
 * Exposes the view model's channel selection as a function value that forwards each YTChannel
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import com.syrinia.core_repo.api.response.YTChannel

internal class SelectChannelFunction(private val model: YTAuthViewModel) : (YTChannel) -> Unit {

    override fun invoke(channel: YTChannel) {
        model.selectChannel(channel)
    }
}
