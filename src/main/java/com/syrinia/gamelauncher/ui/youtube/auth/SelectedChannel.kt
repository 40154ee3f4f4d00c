/*
 * Holds one YTChannel as a value, compared by that channel.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import com.syrinia.core_repo.api.response.YTChannel

data class SelectedChannel(
	val channel: YTChannel,
)
