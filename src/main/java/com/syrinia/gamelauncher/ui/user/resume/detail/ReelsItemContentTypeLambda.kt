/*
 * Content-type lookup for the reels grid that always returns null, so every reel shares one
 * content type; it still reads list[index] first.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelsItemContentTypeLambda(
    private val list: List<SimpleReelModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
