package com.syrinia.gamelauncher

import android.os.Looper
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/** An [T] whose every member fails; tests delegate to it (`object : T by unused<T>()`) and override only what the job calls. */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

/** An [T] whose members answer what [answer] gives for their name and arguments (null for the ones it doesn't name). */
inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args ?: emptyArray())
    } as T

/**
 * Runs the main looper until [done] holds (view models collect on it while the backend answers on OkHttp threads),
 * for up to 20 s of real time: a loaded machine answers slower.
 */
fun awaitMain(done: () -> Boolean) {
    val end = System.nanoTime() + 20_000_000_000L
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met on the main looper")
}
