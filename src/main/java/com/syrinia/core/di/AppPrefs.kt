package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for application preferences data
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppPrefs
