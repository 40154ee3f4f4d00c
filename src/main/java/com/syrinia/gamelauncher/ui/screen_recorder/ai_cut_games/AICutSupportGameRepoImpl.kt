/*
 * Serves the supported-games list from a Store and single-game checks from the highlight API,
 * memoizing each check's result in a map guarded by a mutex.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.response.HighlightGameData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.ansman.dagger.auto.AutoBind

@Singleton
@AutoBind
class AICutSupportGameRepoImpl @Inject constructor(
    private val highlightApi: HighlightApi,
    private val aiCutSupportGameStore: Store<Unit, List<HighlightGameData>>
) : AICutSupportGameRepo {

    private val mutex = Mutex()
    /**
     * Maps game id to its support result; it is only read or written while holding the mutex.
     */
    private val supportCache = mutableMapOf<String, Boolean>()

    override suspend fun getSupportedGames(
        cacheFirst: Boolean,
        cursor: String?,
        pageSize: Int
    ): List<HighlightGameData> {
        // cursor and pageSize are not used; cacheFirst chooses Store.get, which may return cached
        // data, over Store.fresh, which fetches anew.
        return if (cacheFirst) aiCutSupportGameStore.get(Unit) else aiCutSupportGameStore.fresh(Unit)
    }

    override suspend fun isGameSupported(gameId: String?): Boolean {
        // A null id is reported as unsupported without calling the API.
        if (gameId == null) {
            return false
        }
        // The lock spans the API call, so concurrent checks run one at a time; a call that throws
        // caches nothing, so a later call retries.
        return mutex.withLock {
            if (supportCache.containsKey(gameId)) {
                supportCache[gameId] == true
            } else {
                highlightApi.isGameSupported(gameId).also { supportCache[gameId] = it }
            }
        }
    }
}
