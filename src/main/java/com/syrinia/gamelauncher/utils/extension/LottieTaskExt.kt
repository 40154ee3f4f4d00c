package com.syrinia.gamelauncher.utils.extension

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.syrinia.core.extension.resumeIfActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Lottie task reports a composition to its success listener, then returns Unit.
 */
suspend fun LottieTask<LottieComposition>.await() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = LottieListener<LottieComposition> {
            cont.resumeIfActive(Unit)
        }
        // Registered before addListener, so a coroutine cancelled while waiting always detaches
        // the listener from the task.
        cont.invokeOnCancellation {
            removeListener(listener)
        }
        addListener(listener)
    }
}
