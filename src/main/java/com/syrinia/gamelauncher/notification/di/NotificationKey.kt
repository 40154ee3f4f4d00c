/*
 * Dagger map key that tags a provider with the OXNotification subclass it supplies. The tagged
 * providers form the class-keyed map that OXNotificationFactory searches.
 */
package com.syrinia.gamelauncher.notification.di

import com.syrinia.gamelauncher.notification.base.OXNotification

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class NotificationKey(val value: KClass<out OXNotification>)
