/*
 * Shares analytics records across the app through one relay: callers post typed Data values, and
 * subscribers get them through relay(). A PublishRelay does not replay, so a subscriber only
 * receives values posted after it subscribes. toSerialized serializes concurrent accept calls.
 */
package com.syrinia.core.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import org.threeten.bp.ZonedDateTime

object AnalyticsBus {
    /**
     * Declared var but assigned only here, so post and relay always use the same instance.
     */
    private var dataRelay: Relay<Data> = PublishRelay.create<Data>().toSerialized()

    fun post(data: Data) = dataRelay.accept(data)

    /**
     * Returns the relay itself, so holders can also accept values, not only subscribe.
     */
    fun relay(): Relay<Data> = dataRelay

    sealed class Data {
        data class ScreenView(val screenName:String,val className:String,val extra: Map<String, Any> = emptyMap()) :Data()
        data class Event(val name:String,val bundle: Map<String, Any> = emptyMap()):Data()
        data class PushToken(val token: String?):Data()
        data class NotificationPermission(val enabled:Boolean):Data()
        data class UsagePermission(val granted:Boolean):Data()
        data class BackgroundDetectEnabled(val enabled:Boolean):Data()
        data class UserData(val id:String,val createdAt: ZonedDateTime? = null):Data()
        data class InstalledGameCount(val count:Int):Data()
        data class UserType(val typeValue: UserTypeValue,val id: String? = null):Data()
        data class UserScreenView(val screenName:String,val userId:String) :Data()
        data class ReceivePlayingNotificationEnabled(val enabled:Boolean):Data()
        data class SendPlayingNotificationEnabled(val enabled:Boolean):Data()
        data class GameScreenView(val screenName:String,val gameId:String,val extra: Map<String, Any> = emptyMap()) :Data()
    }

    /**
     * value holds each type's lowercase string form.
     */
    enum class UserTypeValue(val value:String) {
        LOGIN("login"),VIP("vip"),VISITOR("visitor")
    }
}
