/*
 * Keeps apps that are installed non-OXO-play apps when checkInstalled is set, plus OXO play games
 * when includeOxoGames is set, then orders them by their position in the play records list.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.play_record.PlayRecordResult
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import timber.log.Timber

suspend fun filterAndSortLauncherApps(
    checkInstalled: Boolean,
    repo: AppRepo,
    includeOxoGames: Boolean,
    apps: List<App>,
    records: List<PlayRecordResult>
): List<App> {
    Timber.d("records $records")
    val filteredApps = apps.filter {
        (checkInstalled && !it.isOXOPlayGame() && repo.isInstalled(it.pkgName))
                || (includeOxoGames && it.isOXOPlayGame())
    }
    // Maps each record's package name to its index; if a package name repeats, toMap keeps the
    // last index.
    val map = records.mapIndexed { index, playRecordResult ->
        Pair(playRecordResult.packageName, index)
    }.toMap()

    // Apps with a record sort by ascending index, and apps without one go last; the sort is
    // stable, so for records [b, a] and apps [a, c, b] the result is [b, a, c].
    return filteredApps.sortedWith(compareBy(nullsLast(naturalOrder())) { map[it.pkgName] })
}
