/*
 * Started once by the observers launcher; loaders run as async children of the scope passed in,
 * and run returns without awaiting them.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore

/**
 * 啟動後台預取：等待網路可用 -> 使用者登入 -> gameIdReady 完成，之後為每個 tag 各啟動一個載入任務（共用 Semaphore(2)）。
 */
class ReelsStartupPrefetch(
    private val model: ForumReelsViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        // The three waits run one after another, so an unavailable network holds back the whole
        // prefetch.
        model.networkMonitor.awaitNetworkAvailable()
        model.userSession.awaitUserSignedIn(true)
        model.gameIdReady.await()

        val globalSem = Semaphore(2)
        // Tags are read once from the current state, so tags added later get no loader, and an
        // empty list starts none.
        val tags = model.state.value.gameTags

        tags.map { tag ->
            scope.async {
                GameInfoLoader(globalSem, model, tag).load()
            }
        }
    }
}
