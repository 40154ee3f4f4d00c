/*
 * Dependency-injection qualifier that separates same-typed bindings; it is kept at runtime for
 * reflection and documented through both Java and Kotlin markers.
 */
package com.syrinia.core.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Qualifier
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ProcessLifetime {
}
