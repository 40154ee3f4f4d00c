/*
 * Dependency-injection qualifier that separates bindings of the same type; it is kept in class
 * files but not visible to runtime reflection.
 */
package com.syrinia.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ApiClient {
}
