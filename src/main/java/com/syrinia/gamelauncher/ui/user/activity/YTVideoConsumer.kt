/*
 * A file-private function object that takes a YTVideo and ignores it.
 */
package com.syrinia.gamelauncher.ui.user.activity

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

private object YTVideoConsumer : (YTVideo) -> Unit {

    override fun invoke(p1: YTVideo) {}
}
