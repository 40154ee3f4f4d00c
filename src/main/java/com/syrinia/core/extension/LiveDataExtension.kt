package com.syrinia.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 将一个[MutableLiveData]变为只读的[LiveData]
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Suspends until this [LiveData] holds a non-null value and returns it; call on the main thread.
 */
suspend fun <T> LiveData<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            continuation.resumeIfActive(value)
        }
    }
    observeForever(observer)
    continuation.invokeOnCancellation { removeObserver(observer) }
}
