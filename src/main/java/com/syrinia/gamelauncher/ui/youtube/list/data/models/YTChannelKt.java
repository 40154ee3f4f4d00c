/*
 * Provides one fixed sample YTChannel with id 0, a set name, an avatar URL and 989898 subscribers.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.models;

import org.jetbrains.annotations.NotNull;

public final class YTChannelKt {
    @NotNull
    public static final YTChannel fakeYTChannel() {
        return new YTChannel(
                0,
                "遊戲日記(youtube的名稱)",
                "https://yt3.ggpht.com/ytc/AMLnZu-yF3327CFTiEYMW6ImaKQTfVXsSpFZ3SzjHXpdqg=s68-c-k-c0x00ffffff-no-rj",
                989898
        );
    }
}
