package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for user preferences data
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class UserPrefs
