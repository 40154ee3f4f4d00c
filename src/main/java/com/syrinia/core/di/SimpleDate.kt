package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for SimpleDate
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SimpleDate
