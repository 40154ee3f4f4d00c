package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for DateTime
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DateTime
