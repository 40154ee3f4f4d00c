/*
 * Qualifier that separates injected values of one type; it is kept at runtime for reflection and
 * marked documented for both Java and Kotlin tooling.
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
public @interface SimpleDate {
}
