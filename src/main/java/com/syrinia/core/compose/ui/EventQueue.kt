package com.syrinia.core.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Events handed one at a time to an EventHandler: next() is the current one, onHandled() takes it off.
 */
abstract class EventQueue<T> {
    internal abstract fun next(): State<Event<T>?>

    internal abstract fun onHandled(event: Event<T>)
}

@Composable
fun <T> EventHandler(
  eventQueue: EventQueue<T>,
  handler: suspend CoroutineScope.(T) -> Unit
) {
  val id = eventQueue.next().value
  // Keyed on the head event, so a new head cancels this effect and launches another.
  LaunchedEffect(id) {
    if (id != null) {
      handler(id.value)
      eventQueue.onHandled(id)
    }
  }
}

/** The same, called on the queue. */
@Composable
@JvmName("EventHandlerOn")
fun <T> EventQueue<T>.EventHandler(handler: suspend CoroutineScope.(T) -> Unit) = EventHandler(this, handler)

fun <T> mutableEventQueue() = MutableEventQueue<T>()
