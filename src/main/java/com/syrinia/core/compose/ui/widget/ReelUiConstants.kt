package com.syrinia.core.compose.ui.widget

import androidx.compose.ui.unit.dp

/**
 * Avatar sizes of the reel screens.
 */
object ReelUiConstants {
    object UserAvatarSizes {
        val Medium20 = 20.dp
    }
}

/**
 * Preview avatars: no image is fetched, so the previews show the default avatar.
 */
internal val defaultUrl: String? = null
internal val iconMaleUrl: String? = null
internal val iconFemaleUrl: String? = null
