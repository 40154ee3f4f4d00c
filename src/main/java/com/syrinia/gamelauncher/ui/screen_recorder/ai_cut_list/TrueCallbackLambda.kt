package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.coroutines.CoroutineScope

// Coroutine body that reports `true` to the callback
class TrueCallbackLambda(private val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; every call reports true, never false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(true)
    }
}
