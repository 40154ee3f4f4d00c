/*
 * Returns one fixed sample YTChannel with id zero and literal name, avatar URL and subscriber
 * count.
 */
@file:JvmName("YTChannelKt")

package com.syrinia.gamelauncher.ui.youtube.list.data.models

fun fakeYTChannel(): YTChannel {
    return YTChannel(
        id = 0,
        name = "遊戲日記(youtube的名稱)",
        avatarUrl = "https://yt3.ggpht.com/ytc/AMLnZu-yF3327CFTiEYMW6ImaKQTfVXsSpFZ3SzjHXpdqg=s68-c-k-c0x00ffffff-no-rj",
        subscriberCount = 989898,
    )
}
