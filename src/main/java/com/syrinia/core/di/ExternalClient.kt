package com.syrinia.core.di

import javax.inject.Qualifier

/**
 * Qualifier for the external client instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalClient
