/*
 * Sorts game tags by each package name's index in the order map, letting the wrapped comparator
 * rank those indices.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.game.GameTag

private class GameTagPkgOrderComparator(
    private val comparator: Comparator<Int?>,
    private val order: Map<String, Int>
    ) : Comparator<GameTag> {
    override fun compare(o1: GameTag, o2: GameTag): Int {
        // Package names missing from the map give null, so the wrapped comparator must accept
        // nulls.
        val o1Index = order[o1.pkgName]
        val o2Index = order[o2.pkgName]
        return comparator.compare(o1Index, o2Index)
    }
}
