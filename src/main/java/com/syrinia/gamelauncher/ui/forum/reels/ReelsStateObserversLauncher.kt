/*
 * Starts the long-running reels observers and the startup prefetch, each in its own coroutine in
 * the given scope, so every suspending collector runs alongside the others.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReelsStateObserversLauncher(
    private val model: ForumReelsViewModel
) {

    fun start(scope: CoroutineScope) {
        run state@{

            scope.launch {
                observeStateOne(model)
            }

            scope.launch {
                observeStateTwo(model)
            }

            // Checked only once, at start: with a target game set, the third observer and the
            // prefetch never start, even if the id is cleared later.
            if (model.state.value.targetGameId == null) {
                scope.launch {
                    observeStateThree(model)
                }
                scope.launch {
                    // Passing this makes the prefetch's async loaders children of this launched
                    // job.
                    ReelsStartupPrefetch(model).run(this)
                }
            }

            scope.launch {
                ReelUploadProgressObserver(model).run()
            }
            // 監聽 Reel 刪除事件並更新狀態
            scope.launch {
                ReelDeletedObserver(model).run()
            }

            // 監聽隱藏內容事件並更新狀態
            scope.launch {
                HiddenContentObserver(model).run()
            }
        }
    }
}
