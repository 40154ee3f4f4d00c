/*
 * Dagger qualifier that tells apart bindings of the same type, kept at runtime through both the
 * Java and the Kotlin retention annotations.
 */
package com.syrinia.gamelauncher.ui.forum.news.provider;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface GoogleNews {
}
