/*
 * Passes config update events from any poster to all current subscribers through one shared relay.
 */
package com.syrinia.gamelauncher.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object ConfigUpdateBus {
    /**
     * Serialized so that posts from several threads reach subscribers one at a time.
     */
    private val eventRelay = PublishRelay.create<Event>().toSerialized()

    enum class Event {
        FETCHED,
        FORCE
    }

    fun post(event: Event) = eventRelay.accept(event)

    fun relay(): Relay<Event> = eventRelay
}
