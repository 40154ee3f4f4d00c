/*
 * Suspend callback that ignores its coroutine scope and always passes false to onResult.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.coroutines.CoroutineScope

private class DismissFalseCallback(
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onResult(false)
    }

}
