/*
 * Dependency-injection qualifier that picks one binding among several of the same type; it stays
 * visible at runtime and appears in generated documentation.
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
public @interface SimpleDateWithDash {
}
