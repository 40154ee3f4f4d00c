/*
 * Qualifier annotation, kept at runtime, that tells apart otherwise identical injected bindings.
 */
package com.syrinia.core.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessLifetime
