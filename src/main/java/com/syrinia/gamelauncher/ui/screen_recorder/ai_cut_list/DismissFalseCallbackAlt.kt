/*
 * Same shape as DismissFalseCallback: when invoked, it ignores the scope and reports false to
 * onResult.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.coroutines.CoroutineScope

private class DismissFalseCallbackAlt(
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onResult(false)
    }

}
