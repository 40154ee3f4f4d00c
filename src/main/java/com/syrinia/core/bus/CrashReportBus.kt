/*
 * Shares throwables across the app: post wraps them in Error on a serialized PublishRelay, and
 * relay() subscribers receive only later posts.
 */
package com.syrinia.core.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object CrashReportBus {
    private var errorRelay: Relay<Error> = PublishRelay.create<Error>().toSerialized()

    fun post(data: Error) = errorRelay.accept(data)

    fun relay(): Relay<Error> = errorRelay

    data class Error(val throwable: Throwable)
}
