/*
 * Checks SingleLiveEvent under Robolectric. A set value reaches only one of two observers, call()
 * sends a null event, and an observer added later receives none of the events already delivered.
 */
package com.syrinia.core.livedata

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * The owner is RESUMED from the start, so its observers are active and receive values
         * without the lifecycle being driven.
         */
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun eachEventReachesOneObserverOnceAndALaterObserverGetsNoOldEvent() {
        val event = SingleLiveEvent<String>()
        val owner = Owner()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observe(owner) { first += it }
        event.observe(owner) { second += it }
        event.value = "a"
        event.call()
        // Runs the queued main-looper work so that every pending delivery happens before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // Joining the two lists checks the events in total, not which observer got them: "a" and
        // then null, each delivered once.
        assertEquals(listOf("a", null), first + second)

        val late = mutableListOf<String?>()
        event.observe(owner) { late += it }
        // Observing after the delivery replays nothing.
        assertEquals(emptyList<String?>(), late)
    }
}
