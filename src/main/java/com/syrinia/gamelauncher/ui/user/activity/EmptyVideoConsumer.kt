/*
 * Private consumer that takes a YTVideo and does nothing with it.
 */
package com.syrinia.gamelauncher.ui.user.activity

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

private object EmptyVideoConsumer : (YTVideo) -> Unit {
    override fun invoke(video: YTVideo) {}
}
