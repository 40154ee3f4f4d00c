/*
 * Holds one serialized PublishRelay that post() feeds and relay() exposes; subscribers get only
 * Data posted after subscribing, and toSerialized lets any thread post.
 */
package com.syrinia.gamelauncher.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object AnalyticsBus {
    private var dataRelay: Relay<Data> = PublishRelay.create<Data>().toSerialized()
    fun post(data: Data) {
        dataRelay.accept(data)
    }

    fun relay(): Relay<Data> {
        return dataRelay
    }
    sealed class Data {
        data class Event(val name: String, val bundle: Map<String, Any>) : Data()
        data class UserData(val deviceId:String):Data()
        data class PushToken(val token: String?) : Data()
    }
}
