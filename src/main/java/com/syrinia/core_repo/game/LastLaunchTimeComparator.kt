/*
 * Orders apps by last launch time, looked up in a map by package name and compared by the supplied
 * comparator.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.app.entity.App

class LastLaunchTimeComparator<T>(
    private val comparator: Comparator<Int?>,
    private val lastLaunchTimes: Map<String, Int>
): Comparator<App> {
    override fun compare(o1: App, o2: App): Int {
        // An app missing from the map yields null, and the wrapped comparator decides where nulls
        // sort.
        val lastLaunchTime1 = lastLaunchTimes[o1.pkgName]
        val lastLaunchTime2 = lastLaunchTimes[o2.pkgName]
        return comparator.compare(lastLaunchTime1, lastLaunchTime2)
    }
}
