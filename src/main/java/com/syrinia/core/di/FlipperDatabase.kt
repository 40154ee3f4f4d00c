package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for the database used with flipper.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FlipperDatabase
