package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for application unique id
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationId
