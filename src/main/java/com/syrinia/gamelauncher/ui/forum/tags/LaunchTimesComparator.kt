/*
 * Orders App items by launch count, highest first, by swapping the arguments to compareValues; any
 * item that is not an App throws ClassCastException.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import com.syrinia.core_repo.app.entity.App
import kotlin.comparisons.compareValues

class LaunchTimesComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        p0 as App
        p1 as App
        return compareValues(p1.launchTimes, p0.launchTimes)
    }
}
