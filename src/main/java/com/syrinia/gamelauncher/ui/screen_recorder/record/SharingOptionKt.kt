/*
 * Fixed, ordered lists of sharing targets for videos, images and text. The image list drops
 * YouTube from the video list, and the text list also drops TikTok. All three keep the remaining
 * order and end with Other.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

val videoSharingOptions: List<SharingOption> = listOf(
    SharingOption.YouTube,
    SharingOption.TikTok,
    SharingOption.Instagram,
    SharingOption.Facebook,
    SharingOption.Twitter,
    SharingOption.Discord,
    SharingOption.Reddit,
    SharingOption.Other
)

val imageSharingOptions: List<SharingOption> = listOf(
    SharingOption.TikTok,
    SharingOption.Instagram,
    SharingOption.Facebook,
    SharingOption.Twitter,
    SharingOption.Discord,
    SharingOption.Reddit,
    SharingOption.Other
)

val textSharingOptions: List<SharingOption> = listOf(
    SharingOption.Instagram,
    SharingOption.Facebook,
    SharingOption.Twitter,
    SharingOption.Discord,
    SharingOption.Reddit,
    SharingOption.Other
)
