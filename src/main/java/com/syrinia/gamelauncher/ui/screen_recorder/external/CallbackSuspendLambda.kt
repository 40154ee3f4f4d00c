/*
 * Wraps a plain callback as a suspend lambda on CoroutineScope that only invokes it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import kotlinx.coroutines.CoroutineScope

internal fun CallbackSuspendLambda(onAction: () -> Unit): suspend CoroutineScope.() -> Unit = { onAction() }
