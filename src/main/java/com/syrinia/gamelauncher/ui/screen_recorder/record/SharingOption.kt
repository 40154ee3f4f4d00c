/*
 * Fixed set of share targets, each with a display name, a drawable icon resource and an Android
 * package name.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.gamelauncher.R

/**
 * Sealed with data objects only, so a when over SharingOption is exhaustive and each option prints
 * a readable toString.
 */
sealed class SharingOption(
    val name: String,
    val iconRes: Int,
    val packageName: String
) {
    data object Reddit : SharingOption("Reddit", R.drawable.ic_reddit, "com.reddit.frontpage")
    data object Twitter : SharingOption("Twitter (X)", R.drawable.ic_twitter, "com.twitter.android")
    data object Instagram : SharingOption("Instagram", R.drawable.ic_instagram, "com.instagram.android")
    data object Facebook : SharingOption("Facebook", R.drawable.ic_facebook, "com.facebook.katana")
    data object Discord : SharingOption("Discord", R.drawable.ic_discord, "com.discord")
    data object YouTube : SharingOption("YouTube", R.drawable.ic_youtube_circle, "com.google.android.youtube")
    data object TikTok : SharingOption("TikTok", R.drawable.ic_tiktok, "com.zhiliaoapp.musically")
    /**
     * Other is the only option with no package name, and its label reads More.
     */
    data object Other : SharingOption("More", R.drawable.ic_more, "")
}
