/*
 * Keeps pushed events in first-in, first-out order and exposes only the head as observable Compose
 * State. Handling the head removes it and moves the state to the next event, or to null once the
 * list is empty.
 */
package com.syrinia.core.compose.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class MutableEventQueue<T> : EventQueue<T>() {
    private val events = arrayListOf<Event<T>>()

    private val currentEvent = mutableStateOf<Event<T>?>(null)

    override fun next(): State<Event<T>?> = currentEvent

    override fun onHandled(event: Event<T>) {
        events.remove(event)
        currentEvent.value = events.firstOrNull()
    }

    fun push(e: T) {
        events.add(Event(e))
        currentEvent.value = events.firstOrNull()
    }
}
