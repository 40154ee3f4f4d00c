package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for video record preferences data
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RecordPrefs
