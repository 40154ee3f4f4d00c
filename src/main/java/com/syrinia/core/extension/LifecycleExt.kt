/*
 * Suspends or runs coroutine work around a LifecycleOwner reaching RESUMED. awaitResumeBack
 * registers a one-shot observer and removes it either on resume or on cancellation.
 * launchWhenResumed runs its block at most once inside repeatOnLifecycle.
 */
package com.syrinia.core.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 等待 Lifecycle 從 Resume 回背景再恢復時繼續。
 *
 * @param lifecycleOwner [LifecycleOwner]
 */
suspend fun awaitResumeBack(lifecycleOwner: LifecycleOwner) {
    suspendCancellableCoroutine { c: CancellableContinuation<Unit> ->
        var lastState: Lifecycle.State = lifecycleOwner.lifecycle.currentState
        val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // If the owner is already RESUMED, the catch-up onResume that addObserver
                // dispatches sees lastState as RESUMED and is ignored. Only a resume after
                // onPause, which records STARTED, resumes the caller. From a lower state, the
                // first resume counts.
                if (lastState != Lifecycle.State.RESUMED) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    c.resumeIfActive(Unit)
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                lastState = lifecycleOwner.lifecycle.currentState
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        c.invokeOnCancellation {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@JvmName("awaitResumeBackOf")
suspend fun LifecycleOwner.awaitResumeBack() = awaitResumeBack(this)

/**
 * [Lifecycle.State] 參照為 [Lifecycle.State.RESUMED] 時執行 [block]，只會執行一次。
 *
 * @param block 需要執行的區塊
 */
fun LifecycleOwner.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        var finished = false
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (finished) return@repeatOnLifecycle
            try {
                block()
                // Cancelling the outer launch ends repeatOnLifecycle instead of waiting for
                // further resumes.
                this@launch.cancel()
            } finally {
                // This is set even when the block is cancelled by leaving RESUMED, so a later
                // resume skips the block instead of rerunning it.
                finished = true
            }
        }
    }
}
