/*
 * Dagger map-key annotation that keys multibinding map entries by an OXNotification subclass;
 * runtime retention keeps it readable through reflection, and it may only be placed on methods.
 */
package com.syrinia.gamelauncher.notification.di;

import com.syrinia.gamelauncher.notification.base.OXNotification;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER})
public @interface NotificationKey {
    // The Class itself becomes the key of the map entry.
    Class<? extends OXNotification> value();
}
