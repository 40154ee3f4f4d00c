package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for application version name
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersionName
