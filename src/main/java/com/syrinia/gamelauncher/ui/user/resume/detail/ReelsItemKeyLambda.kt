/*
 * Key lookup for the reels grid that passes the index and the reel at that index to onKey. Compose
 * expects these keys to be unique.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

class ReelsItemKeyLambda(
    private val onKey: (Int, SimpleReelModel) -> Any,
    private val list: List<SimpleReelModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return onKey(index, list[index])
    }
}
