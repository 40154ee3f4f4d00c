/*
 * Reads a package's player count from a Store, either the cached value or a fresh fetch, depending
 * on the flag. Any failure other than cancellation, timeouts included, is logged and becomes null,
 * so callers never see an exception from a lookup.
 */
package com.syrinia.core_repo.game

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GameTotalPlayerRepoImpl @Inject constructor(
    private val gameTotalPlayerStore: Store<String, Long>
) : GameTotalPlayerRepo {
    override suspend fun getTotalPlayer(pkgName: String, cached: Boolean): Long? {
        // Cancellation is rethrown, but a timeout counts as an ordinary failure.
        val result = try {
            Result.success(
                if (cached) {
                    // Returns the cached value when the Store has one and fetches only on a miss.
                    gameTotalPlayerStore.get(pkgName)
                } else {
                    // Skips the cache and always goes to the fetcher, which also refreshes the
                    // stored value.
                    gameTotalPlayerStore.fresh(pkgName)
                }
            )
        } catch (e: TimeoutCancellationException) {
            // Caught ahead of CancellationException, since the timeout type extends it and would
            // otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrElse {
            Timber.w(it, "get total player failed $pkgName")
            null
        }
    }
}
