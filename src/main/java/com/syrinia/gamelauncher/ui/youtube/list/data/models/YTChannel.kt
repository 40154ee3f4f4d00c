/*
 * Holds a channel's display data; marked Immutable so Compose can treat it as stable.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.models

import androidx.compose.runtime.Immutable

@Immutable
data class YTChannel(
    val id: Int,
    val name: String,
    val avatarUrl: String,
    val subscriberCount: Int,
)
